package app.editor.ui;

import android.graphics.Color;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Static tables behind the sticker and colour grids. The sticker sets hold drawable ids and feed
 * StickerGridAdapter in its image mode (2); the colour sets hold colour ints for its swatch modes.
 * A mode 0 grid shows a "none" cell first (#123123, the marker the editors test for); a mode 1
 * grid shows a picker cell (#f2f1f0) and a "none" cell (#123123) before the swatches.
 */
public abstract class StickerResources {
    /** Plain swatch colours shared by all colour grids. */
    private static final int[] palette = {
            Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF9C27B0, 0xFF795548,
            0xFFE91E63, 0xFF009688, 0xFF3F51B5, 0xFF8BC34A};

    /** Every sticker the sticker dialog offers. */
    public static final int[] stickerIds = {R.drawable.e1, R.drawable.e2, R.drawable.e3,
            R.drawable.e4, R.drawable.e5, R.drawable.e6, R.drawable.e7, R.drawable.e8,
            R.drawable.e9};
    /** The emoji category. */
    public static final int[] primary = {R.drawable.e1, R.drawable.e2, R.drawable.e3,
            R.drawable.e4, R.drawable.e5};
    /** The love category. */
    public static final int[] secondary = {R.drawable.e6, R.drawable.e7, R.drawable.e8,
            R.drawable.e9};

    public static final int[] stickers = stickerIds;
    public static final int[] defaultStickers = primary;
    public static final int[] ids = stickerIds;
    public static final int[] extraStickers = secondary;
    public static final int[] items = primary;
    public static final int[] emojiIds = primary;
    public static final int[] stickerIdsA = primary;
    public static final int[] firstStickerSet = primary;
    public static final int[] defaultIndex = primary;
    public static final int[] alternateIds = secondary;
    public static final int[] defaultIds = secondary;
    public static final int[] stickerIdsB = secondary;
    public static final int[] shapeIds = secondary;
    public static final int[] secondStickerSet = secondary;

    /** Mode 0 grids (text colour): "none" marker, then the swatches. */
    public static final int[] colors = withMarkers(false);
    public static final int[] stickerItems = colors;
    public static final int[] textStyleItems = colors;
    public static final int[] stickerIdsC = colors;
    /** Mode 1 grids (text background): picker and "none" markers, then the swatches. */
    public static final int[] textColors = withMarkers(true);
    public static final int[] textureIds = textColors;
    public static final int[] gridStickerIds = textColors;

    /** The swatch row of the texture panels, as strings Color.parseColor accepts. */
    public static final String[] colorCodes = {"#000000", "#FFFFFF", "#FF0000", "#00FF00",
            "#0000FF", "#FFFF00", "#00FFFF", "#FF00FF", "#888888", "#FF9800", "#9C27B0",
            "#795548", "#E91E63", "#009688", "#3F51B5", "#8BC34A"};
    public static final String[] colorHexes = colorCodes;

    /** MIME type handed to an image picker. */
    public static final String pickerInput = "image/*";

    private static int[] withMarkers(boolean picker) {
        int lead = picker ? 2 : 1;
        int[] out = new int[lead + palette.length];
        if (picker) {
            out[0] = 0xFFF2F1F0;
        }
        out[lead - 1] = 0xFF123123;
        System.arraycopy(palette, 0, out, lead, palette.length);
        return out;
    }
}
