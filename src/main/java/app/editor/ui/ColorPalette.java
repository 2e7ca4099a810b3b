package app.editor.ui;

/**
 * Static sets the editors hand to their sticker and colour grids: colour ints for the swatch
 * grids (StickerGridAdapter modes 0 and 1) and drawable ids for the sticker categories.
 */
public abstract class ColorPalette {
    /** Mode 0 colour grid: the "none" marker first, then the swatches. */
    public static final int[] colors = StickerResources.colors;
    /** Mode 1 colour grid: picker and "none" markers first, then the swatches. */
    public static final int[] textColors = StickerResources.textColors;

    /** Emoji sticker category. */
    public static final int[] primary = StickerResources.primary;
    /** Love sticker category. */
    public static final int[] secondary = StickerResources.secondary;
    public static final int[] stickerItems = StickerResources.primary;
    public static final int[] defaultSelection = StickerResources.primary;
    /** The full sticker set. */
    public static final int[] DEFAULT = StickerResources.stickerIds;
}
