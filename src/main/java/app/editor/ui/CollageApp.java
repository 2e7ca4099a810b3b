/*
 * Keeps lookup tables for fifty collage drawables and resolves a drawable resource id to its data.
 * getSize and getTemplate each switch on the id. getSize maps collage1_n to its own row
 * sizes[n-1], while getTemplate maps every one of the fifty ids to the single shared templates[0].
 * Both return null for any other id, so callers must check. sizes belongs to each instance, so
 * getSize needs an object of this class, whereas templates, collageIds and getTemplate are static
 * and are filled when the class loads.
 */
package app.editor.ui;

import android.app.Application;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class CollageApp extends Application {

    /**
     * Fifty rows, one per collage drawable in collageIds order; each row is an array holding one
     * pair of floats. Most pairs are 300,300. Indices 14, 24, 34 and 44 hold 300,330, and indices
     * 45, 47 and 48 hold 377,233, 280,346 and 301,197. Adding a frame needs a row here at the same
     * position as its id and a matching case in getSize; a case that points past the last row
     * throws ArrayIndexOutOfBoundsException.
     */
    public final float[][][] sizes = {
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 330}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 330}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 330}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 300}},
            {{300, 330}},
            {{377, 233}},
            {{300, 300}},
            {{280, 346}},
            {{301, 197}},
            {{300, 300}},

    };

    /**
     * Lists the fifty collage drawable ids in order, collage1_1 to collage1_50, so collageIds[i]
     * is the id that getSize resolves to sizes[i]. For example, collageIds[47] is collage1_48,
     * whose pair is 280,346.
     */
    public static final int[] collageIds = {
            R.drawable.collage1_1, R.drawable.collage1_2, R.drawable.collage1_3, R.drawable.collage1_4, R.drawable.collage1_5, R.drawable.collage1_6
            , R.drawable.collage1_7, R.drawable.collage1_8, R.drawable.collage1_9, R.drawable.collage1_10, R.drawable.collage1_11, R.drawable.collage1_12
            , R.drawable.collage1_13, R.drawable.collage1_14, R.drawable.collage1_15, R.drawable.collage1_16, R.drawable.collage1_17, R.drawable.collage1_18
            , R.drawable.collage1_19, R.drawable.collage1_20, R.drawable.collage1_21, R.drawable.collage1_22, R.drawable.collage1_23, R.drawable.collage1_24
            , R.drawable.collage1_25, R.drawable.collage1_26, R.drawable.collage1_27, R.drawable.collage1_28, R.drawable.collage1_29, R.drawable.collage1_30
            , R.drawable.collage1_31, R.drawable.collage1_32, R.drawable.collage1_33, R.drawable.collage1_34, R.drawable.collage1_35, R.drawable.collage1_36
            , R.drawable.collage1_37, R.drawable.collage1_38, R.drawable.collage1_39, R.drawable.collage1_40, R.drawable.collage1_41, R.drawable.collage1_42
            , R.drawable.collage1_43, R.drawable.collage1_44, R.drawable.collage1_45, R.drawable.collage1_46, R.drawable.collage1_47, R.drawable.collage1_48
            , R.drawable.collage1_49, R.drawable.collage1_50
    };
    /**
     * Static and shared by all callers: fifty slots are allocated but only slot 0 is filled. The
     * other 49 stay null, and getTemplate never returns them.
     */
    public static final float[][][][] templates;

    static {
        // Sized to match the fifty ids in collageIds and the fifty rows of sizes.
        templates = new float[50][][][];
        // Slot 0 holds one array of five float pairs. The first and last pairs are both 600,600
        // and the middle three are 600,0, 0,0 and 0,600, so the list visits the four corners of a
        // 600 by 600 square and ends where it started.
        templates[0] = new float[][][]{{{600, 600}, {600, 0}, {0, 0}, {0, 600}, {600, 600}}};
    }


    /**
     * Gives all fifty collage ids the same template: each case returns the one templates[0] array
     * object, so a change a caller makes to the returned arrays is seen by every later caller, for
     * any frame. An int that is not one of the fifty ids, including 0, falls through to the
     * default branch and the method returns null.
     */
    public static float[][][] getTemplate(final int frame) {

        switch (frame) {
            case R.drawable.collage1_1:
                return templates[0];
            case R.drawable.collage1_2:
                return templates[0];
            case R.drawable.collage1_3:
                return templates[0];
            case R.drawable.collage1_4:
                return templates[0];
            case R.drawable.collage1_5:
                return templates[0];
            case R.drawable.collage1_6:
                return templates[0];
            case R.drawable.collage1_7:
                return templates[0];
            case R.drawable.collage1_8:
                return templates[0];
            case R.drawable.collage1_9:
                return templates[0];
            case R.drawable.collage1_10:
                return templates[0];
            case R.drawable.collage1_11:
                return templates[0];
            case R.drawable.collage1_12:
                return templates[0];
            case R.drawable.collage1_13:
                return templates[0];
            case R.drawable.collage1_14:
                return templates[0];
            case R.drawable.collage1_15:
                return templates[0];
            case R.drawable.collage1_16:
                return templates[0];
            case R.drawable.collage1_17:
                return templates[0];
            case R.drawable.collage1_18:
                return templates[0];
            case R.drawable.collage1_19:
                return templates[0];
            case R.drawable.collage1_20:
                return templates[0];
            case R.drawable.collage1_21:
                return templates[0];
            case R.drawable.collage1_22:
                return templates[0];
            case R.drawable.collage1_23:
                return templates[0];
            case R.drawable.collage1_24:
                return templates[0];
            case R.drawable.collage1_25:
                return templates[0];
            case R.drawable.collage1_26:
                return templates[0];
            case R.drawable.collage1_27:
                return templates[0];
            case R.drawable.collage1_28:
                return templates[0];
            case R.drawable.collage1_29:
                return templates[0];
            case R.drawable.collage1_30:
                return templates[0];
            case R.drawable.collage1_31:
                return templates[0];
            case R.drawable.collage1_32:
                return templates[0];
            case R.drawable.collage1_33:
                return templates[0];
            case R.drawable.collage1_34:
                return templates[0];
            case R.drawable.collage1_35:
                return templates[0];
            case R.drawable.collage1_36:
                return templates[0];
            case R.drawable.collage1_37:
                return templates[0];
            case R.drawable.collage1_38:
                return templates[0];
            case R.drawable.collage1_39:
                return templates[0];
            case R.drawable.collage1_40:
                return templates[0];
            case R.drawable.collage1_41:
                return templates[0];
            case R.drawable.collage1_42:
                return templates[0];
            case R.drawable.collage1_43:
                return templates[0];
            case R.drawable.collage1_44:
                return templates[0];
            case R.drawable.collage1_45:
                return templates[0];
            case R.drawable.collage1_46:
                return templates[0];
            case R.drawable.collage1_47:
                return templates[0];
            case R.drawable.collage1_48:
                return templates[0];
            case R.drawable.collage1_49:
                return templates[0];
            case R.drawable.collage1_50:
                return templates[0];
            default:
                break;
        }
        // Reached only for ids outside the fifty cases, so callers get null rather than an
        // exception.
        return null;
    }


    /**
     * Resolves collage1_n to sizes[n-1] through one case per id. For example, collage1_46 gives
     * sizes[45], the single pair 377,233, and collage1_15 gives sizes[14], the pair 300,330. The
     * returned array is the table's own row, so writing into it changes what later calls return.
     * An unknown id falls to the default branch and yields null.
     */
    public final float[][] getSize(final int frame) {
        switch (frame) {
            case R.drawable.collage1_1:
                return sizes[0];
            case R.drawable.collage1_2:
                return sizes[1];
            case R.drawable.collage1_3:
                return sizes[2];
            case R.drawable.collage1_4:
                return sizes[3];
            case R.drawable.collage1_5:
                return sizes[4];
            case R.drawable.collage1_6:
                return sizes[5];
            case R.drawable.collage1_7:
                return sizes[6];
            case R.drawable.collage1_8:
                return sizes[7];
            case R.drawable.collage1_9:
                return sizes[8];
            case R.drawable.collage1_10:
                return sizes[9];
            case R.drawable.collage1_11:
                return sizes[10];
            case R.drawable.collage1_12:
                return sizes[11];
            case R.drawable.collage1_13:
                return sizes[12];
            case R.drawable.collage1_14:
                return sizes[13];
            case R.drawable.collage1_15:
                return sizes[14];
            case R.drawable.collage1_16:
                return sizes[15];
            case R.drawable.collage1_17:
                return sizes[16];
            case R.drawable.collage1_18:
                return sizes[17];
            case R.drawable.collage1_19:
                return sizes[18];
            case R.drawable.collage1_20:
                return sizes[19];
            case R.drawable.collage1_21:
                return sizes[20];
            case R.drawable.collage1_22:
                return sizes[21];
            case R.drawable.collage1_23:
                return sizes[22];
            case R.drawable.collage1_24:
                return sizes[23];
            case R.drawable.collage1_25:
                return sizes[24];
            case R.drawable.collage1_26:
                return sizes[25];
            case R.drawable.collage1_27:
                return sizes[26];
            case R.drawable.collage1_28:
                return sizes[27];
            case R.drawable.collage1_29:
                return sizes[28];
            case R.drawable.collage1_30:
                return sizes[29];
            case R.drawable.collage1_31:
                return sizes[30];
            case R.drawable.collage1_32:
                return sizes[31];
            case R.drawable.collage1_33:
                return sizes[32];
            case R.drawable.collage1_34:
                return sizes[33];
            case R.drawable.collage1_35:
                return sizes[34];
            case R.drawable.collage1_36:
                return sizes[35];
            case R.drawable.collage1_37:
                return sizes[36];
            case R.drawable.collage1_38:
                return sizes[37];
            case R.drawable.collage1_39:
                return sizes[38];
            case R.drawable.collage1_40:
                return sizes[39];
            case R.drawable.collage1_41:
                return sizes[40];
            case R.drawable.collage1_42:
                return sizes[41];
            case R.drawable.collage1_43:
                return sizes[42];
            case R.drawable.collage1_44:
                return sizes[43];
            case R.drawable.collage1_45:
                return sizes[44];
            case R.drawable.collage1_46:
                return sizes[45];
            case R.drawable.collage1_47:
                return sizes[46];
            case R.drawable.collage1_48:
                return sizes[47];
            case R.drawable.collage1_49:
                return sizes[48];
            case R.drawable.collage1_50:
                return sizes[49];
            default:
                break;
        }
        // Any id not matched above, such as a drawable outside the collage1 set, yields null.
        return null;
    }
}
