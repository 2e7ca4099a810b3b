package app.editor.ui;

/**
 * The frame strip of CollageTextEditorActivity: frameIds holds the frame drawables and thumbIds
 * the matching thumbnails, both filled by the activity before the strip is built. The strip's
 * click listener reads a frame from frameIds at the clicked view's id.
 */
public abstract class TextureFrameConfig {
    public static int[] frameIds;
    public static int[] thumbIds;
}
