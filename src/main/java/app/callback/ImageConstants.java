package app.callback;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Static state of the picture-in-picture screen: the frame and mask in use and the tables its two
 * swatch rows are built from. Tapping a frame swatch sets currentMask to frameMasks[id] and reports
 * frameItems[id]; a style swatch reports styleIcons[id]. The tables start as the TextState PIP and
 * texture tables, and PhotoCollageActivity assigns them again when it builds the rows.
 */
public abstract class ImageConstants {
    public static int currentFrame = R.drawable.pipframe1;
    public static int currentMask = R.drawable.pipmask1;
    public static int[] frameItems = TextState.pipFrameIds;
    public static int[] frameIcons = TextState.pipThumbIds;
    public static int[] frameMasks = TextState.pipMaskIds;
    public static int[] styleIcons = TextState.textureIds;
}
