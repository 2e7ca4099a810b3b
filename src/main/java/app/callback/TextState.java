/*
 * Holds static state and resource tables for the editor: the current text string, a bitmap slot,
 * and ordered arrays of drawable ids for textures, collage frames and picture-in-picture frames.
 * Entry order is what links a thumbnail to its frame and a mask to its pip frame. SwatchPopulator
 * copies the collage array references into its own fields, so both classes point at these same
 * arrays. TextConfirmListener writes text.
 */
package app.callback;

import android.graphics.Bitmap;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public abstract class TextState {
    /**
     * Starts as "Text Collage" and is replaced by TextConfirmListener on every confirm tap,
     * including rejected ones. Being static, it keeps its value as long as the class stays loaded.
     */
    public static String text = "Text Collage";
    /**
     * Null until some code assigns it. Being static, any bitmap stored here stays referenced, and
     * so stays in memory, until it is replaced or set back to null.
     */
    public static Bitmap cachedBitmap = null;

    /**
     * Texture background drawables, 31 entries in all.
     */
    public static final int[] textureIds;

    /**
     * Full-size collage frame drawables. showCollageFrames stores this reference in
     * SwatchPopulator.collageIds, and a tapped swatch with view id i passes entry i to
     * onStateChanged.
     */
    public static final int[] collageFrameIds;

    /**
     * Thumbnails shown in the frame picker, index for index with collageFrameIds.
     * showCollageFrames loops over the frame array's length and reads this array at each index. A
     * frame added without its thumbnail throws ArrayIndexOutOfBoundsException, and reordering
     * either array pairs thumbnails with the wrong frames.
     */
    public static final int[] collageThumbIds;

    /**
     * Picture-in-picture frame drawables.
     */
    public static final int[] pipFrameIds;

    /**
     * Picture-in-picture thumbnails, with the same length and order as pipFrameIds.
     */
    public static final int[] pipThumbIds;

    /**
     * Picture-in-picture mask drawables, with the same length and order as pipFrameIds.
     */
    public static final int[] pipMaskIds;

    static {
        // Java runs the static initializer once, when the class is first initialized, so every
        // table exists before any read. Index 0 holds changebackground, and colorfulltexture1 to
        // colorfulltexture30 follow, so texture n sits at index n.
        textureIds = new int[]{
                R.drawable.changebackground,
                R.drawable.colorfulltexture1,
                R.drawable.colorfulltexture2,
                R.drawable.colorfulltexture3,
                R.drawable.colorfulltexture4,
                R.drawable.colorfulltexture5,
                R.drawable.colorfulltexture6,
                R.drawable.colorfulltexture7,
                R.drawable.colorfulltexture8,
                R.drawable.colorfulltexture9,
                R.drawable.colorfulltexture10,
                R.drawable.colorfulltexture11,
                R.drawable.colorfulltexture12,
                R.drawable.colorfulltexture13,
                R.drawable.colorfulltexture14,
                R.drawable.colorfulltexture15,
                R.drawable.colorfulltexture16,
                R.drawable.colorfulltexture17,
                R.drawable.colorfulltexture18,
                R.drawable.colorfulltexture19,
                R.drawable.colorfulltexture20,
                R.drawable.colorfulltexture21,
                R.drawable.colorfulltexture22,
                R.drawable.colorfulltexture23,
                R.drawable.colorfulltexture24,
                R.drawable.colorfulltexture25,
                R.drawable.colorfulltexture26,
                R.drawable.colorfulltexture27,
                R.drawable.colorfulltexture28,
                R.drawable.colorfulltexture29,
                R.drawable.colorfulltexture30
        };
        // The collage frame array has 51 entries. Index 0 is the blank whitenone entry, and
        // collage1_1 to collage1_50 fill indices 1 to 50, so frame n sits at index n.
        collageFrameIds = new int[]{
                R.drawable.whitenone,
                R.drawable.collage1_1,
                R.drawable.collage1_2,
                R.drawable.collage1_3,
                R.drawable.collage1_4,
                R.drawable.collage1_5,
                R.drawable.collage1_6,
                R.drawable.collage1_7,
                R.drawable.collage1_8,
                R.drawable.collage1_9,
                R.drawable.collage1_10,
                R.drawable.collage1_11,
                R.drawable.collage1_12,
                R.drawable.collage1_13,
                R.drawable.collage1_14,
                R.drawable.collage1_15,
                R.drawable.collage1_16,
                R.drawable.collage1_17,
                R.drawable.collage1_18,
                R.drawable.collage1_19,
                R.drawable.collage1_20,
                R.drawable.collage1_21,
                R.drawable.collage1_22,
                R.drawable.collage1_23,
                R.drawable.collage1_24,
                R.drawable.collage1_25,
                R.drawable.collage1_26,
                R.drawable.collage1_27,
                R.drawable.collage1_28,
                R.drawable.collage1_29,
                R.drawable.collage1_30,
                R.drawable.collage1_31,
                R.drawable.collage1_32,
                R.drawable.collage1_33,
                R.drawable.collage1_34,
                R.drawable.collage1_35,
                R.drawable.collage1_36,
                R.drawable.collage1_37,
                R.drawable.collage1_38,
                R.drawable.collage1_39,
                R.drawable.collage1_40,
                R.drawable.collage1_41,
                R.drawable.collage1_42,
                R.drawable.collage1_43,
                R.drawable.collage1_44,
                R.drawable.collage1_45,
                R.drawable.collage1_46,
                R.drawable.collage1_47,
                R.drawable.collage1_48,
                R.drawable.collage1_49,
                R.drawable.collage1_50
        };
        // The thumbnail array follows the same layout: whitenone75 at index 0, then collagetiny1_1
        // to collagetiny1_50 at indices 1 to 50, for 51 entries to match the frame array.
        collageThumbIds = new int[]{
                R.drawable.whitenone75,
                R.drawable.collagetiny1_1,
                R.drawable.collagetiny1_2,
                R.drawable.collagetiny1_3,
                R.drawable.collagetiny1_4,
                R.drawable.collagetiny1_5,
                R.drawable.collagetiny1_6,
                R.drawable.collagetiny1_7,
                R.drawable.collagetiny1_8,
                R.drawable.collagetiny1_9,
                R.drawable.collagetiny1_10,
                R.drawable.collagetiny1_11,
                R.drawable.collagetiny1_12,
                R.drawable.collagetiny1_13,
                R.drawable.collagetiny1_14,
                R.drawable.collagetiny1_15,
                R.drawable.collagetiny1_16,
                R.drawable.collagetiny1_17,
                R.drawable.collagetiny1_18,
                R.drawable.collagetiny1_19,
                R.drawable.collagetiny1_20,
                R.drawable.collagetiny1_21,
                R.drawable.collagetiny1_22,
                R.drawable.collagetiny1_23,
                R.drawable.collagetiny1_24,
                R.drawable.collagetiny1_25,
                R.drawable.collagetiny1_26,
                R.drawable.collagetiny1_27,
                R.drawable.collagetiny1_28,
                R.drawable.collagetiny1_29,
                R.drawable.collagetiny1_30,
                R.drawable.collagetiny1_31,
                R.drawable.collagetiny1_32,
                R.drawable.collagetiny1_33,
                R.drawable.collagetiny1_34,
                R.drawable.collagetiny1_35,
                R.drawable.collagetiny1_36,
                R.drawable.collagetiny1_37,
                R.drawable.collagetiny1_38,
                R.drawable.collagetiny1_39,
                R.drawable.collagetiny1_40,
                R.drawable.collagetiny1_41,
                R.drawable.collagetiny1_42,
                R.drawable.collagetiny1_43,
                R.drawable.collagetiny1_44,
                R.drawable.collagetiny1_45,
                R.drawable.collagetiny1_46,
                R.drawable.collagetiny1_47,
                R.drawable.collagetiny1_48,
                R.drawable.collagetiny1_49,
                R.drawable.collagetiny1_50
        };
        // The pip frame array has 20 entries and no blank first slot. pipframe1 is at index 0 and
        // pipframe20 at index 19, so frame n sits at index n - 1, unlike the collage arrays.
        pipFrameIds = new int[]{
                R.drawable.pipframe1,
                R.drawable.pipframe2,
                R.drawable.pipframe3,
                R.drawable.pipframe4,
                R.drawable.pipframe5,
                R.drawable.pipframe6,
                R.drawable.pipframe7,
                R.drawable.pipframe8,
                R.drawable.pipframe9,
                R.drawable.pipframe10,
                R.drawable.pipframe11,
                R.drawable.pipframe12,
                R.drawable.pipframe13,
                R.drawable.pipframe14,
                R.drawable.pipframe15,
                R.drawable.pipframe16,
                R.drawable.pipframe17,
                R.drawable.pipframe18,
                R.drawable.pipframe19,
                R.drawable.pipframe20
        };
        // The pip thumbnail array runs from pipframetiny1 at index 0 to pipframetiny20 at index
        // 19, lining up with pipFrameIds entry by entry.
        pipThumbIds = new int[]{
                R.drawable.pipframetiny1,
                R.drawable.pipframetiny2,
                R.drawable.pipframetiny3,
                R.drawable.pipframetiny4,
                R.drawable.pipframetiny5,
                R.drawable.pipframetiny6,
                R.drawable.pipframetiny7,
                R.drawable.pipframetiny8,
                R.drawable.pipframetiny9,
                R.drawable.pipframetiny10,
                R.drawable.pipframetiny11,
                R.drawable.pipframetiny12,
                R.drawable.pipframetiny13,
                R.drawable.pipframetiny14,
                R.drawable.pipframetiny15,
                R.drawable.pipframetiny16,
                R.drawable.pipframetiny17,
                R.drawable.pipframetiny18,
                R.drawable.pipframetiny19,
                R.drawable.pipframetiny20
        };
        // The pip mask array runs from pipmask1 at index 0 to pipmask20 at index 19, so mask n
        // sits at the same index as pip frame n.
        pipMaskIds = new int[]{
                R.drawable.pipmask1,
                R.drawable.pipmask2,
                R.drawable.pipmask3,
                R.drawable.pipmask4,
                R.drawable.pipmask5,
                R.drawable.pipmask6,
                R.drawable.pipmask7,
                R.drawable.pipmask8,
                R.drawable.pipmask9,
                R.drawable.pipmask10,
                R.drawable.pipmask11,
                R.drawable.pipmask12,
                R.drawable.pipmask13,
                R.drawable.pipmask14,
                R.drawable.pipmask15,
                R.drawable.pipmask16,
                R.drawable.pipmask17,
                R.drawable.pipmask18,
                R.drawable.pipmask19,
                R.drawable.pipmask20
        };
    }

}
