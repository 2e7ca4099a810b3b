/*
 * Keeps a fixed catalogue of 110 frame drawables and, for each frame, a list of (x, y) points and
 * a set of polygon outlines, all in a 480 by 853 coordinate space. A caller takes a drawable id,
 * for example from frameImageIds, and passes it to getFramePoints and getFramePaths, which map it
 * through switch statements to a slot in the point table and a slot in the path table. For every
 * frame the number of points equals the number of polygons: frames 1 to 103 get one point and the
 * shared full-canvas rectangle, while frames 104 to 110 get two to seven points and as many
 * polygons. The path table is static and built once when the class loads, whereas the point table
 * is an instance field that exists only on the Application object. Neither lookup copies what it
 * returns, so callers share the stored arrays and can alter them for everyone.
 */
package app.editor.ui;

import android.app.Application;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/** Holds the photo frame drawables together with their polygon paths and point lists. */
public final class FrameApp extends Application {

    /**
     * Indexed by frame position 0 to 109, each entry is a list of (x, y) pairs in the same 480 by
     * 853 space as framePaths. Slots 0 to 102 hold a single point, and slots 103 to 109 hold 2, 4,
     * 4, 5, 6, 7 and 7 points, which equals the polygon count of the path used for the same frame.
     * For slot 103, (288, 344) falls inside the first polygon of framePaths[103] and (252, 628)
     * inside the second, so point k lines up with polygon k there. Because the field is not
     * static, code needs the FrameApp instance to reach it, unlike framePaths.
     */
    public final float[][][] framePoints = {
            new float[][]{new float[]{251.0f, 397.0f}},
            new float[][]{new float[]{276.0f, 338.0f}},
            new float[][]{new float[]{251.0f, 260.0f}},
            new float[][]{new float[]{240.0f, 446.0f}},
            new float[][]{new float[]{245.0f, 376.0f}},
            new float[][]{new float[]{254.0f, 393.0f}},
            new float[][]{new float[]{258.0f, 298.0f}},
            new float[][]{new float[]{246.0f, 319.0f}},
            new float[][]{new float[]{250.0f, 316.0f}},
            new float[][]{new float[]{244.0f, 384.0f}},
            new float[][]{new float[]{254.0f, 364.0f}},
            new float[][]{new float[]{262.0f, 301.0f}},
            new float[][]{new float[]{264.0f, 302.0f}},
            new float[][]{new float[]{261.0f, 350.0f}},
            new float[][]{new float[]{234.0f, 317.0f}},
            new float[][]{new float[]{240.0f, 409.0f}},
            new float[][]{new float[]{257.0f, 390.0f}},
            new float[][]{new float[]{243.0f, 367.0f}},
            new float[][]{new float[]{252.0f, 323.0f}},
            new float[][]{new float[]{245.0f, 382.0f}},
            new float[][]{new float[]{250.0f, 432.0f}},
            new float[][]{new float[]{254.0f, 376.0f}},
            new float[][]{new float[]{255.0f, 382.0f}},
            new float[][]{new float[]{252.0f, 358.0f}},
            new float[][]{new float[]{233.0f, 263.0f}},
            new float[][]{new float[]{220.0f, 148.0f}},
            new float[][]{new float[]{245.0f, 350.0f}},
            new float[][]{new float[]{237.0f, 328.0f}},
            new float[][]{new float[]{234.0f, 238.0f}},
            new float[][]{new float[]{241.0f, 358.0f}},
            new float[][]{new float[]{238.0f, 464.0f}},
            new float[][]{new float[]{237.0f, 443.0f}},
            new float[][]{new float[]{246.0f, 456.0f}},
            new float[][]{new float[]{250.0f, 435.0f}},
            new float[][]{new float[]{270.0f, 406.0f}},
            new float[][]{new float[]{231.0f, 465.0f}},
            new float[][]{new float[]{251.0f, 370.0f}},
            new float[][]{new float[]{238.0f, 382.0f}},
            new float[][]{new float[]{243.0f, 395.0f}},
            new float[][]{new float[]{239.0f, 480.0f}},
            new float[][]{new float[]{221.0f, 223.0f}},
            new float[][]{new float[]{228.0f, 254.0f}},
            new float[][]{new float[]{311.0f, 241.0f}},
            new float[][]{new float[]{259.0f, 538.0f}},
            new float[][]{new float[]{217.0f, 214.0f}},
            new float[][]{new float[]{246.0f, 242.0f}},
            new float[][]{new float[]{262.0f, 245.0f}},
            new float[][]{new float[]{286.0f, 437.0f}},
            new float[][]{new float[]{271.0f, 218.0f}},
            new float[][]{new float[]{237.0f, 431.0f}},
            new float[][]{new float[]{248.0f, 352.0f}},
            new float[][]{new float[]{238.0f, 353.0f}},
            new float[][]{new float[]{250.0f, 385.0f}},
            new float[][]{new float[]{239.0f, 304.0f}},
            new float[][]{new float[]{229.0f, 399.0f}},
            new float[][]{new float[]{286.0f, 412.0f}},
            new float[][]{new float[]{230.0f, 369.0f}},
            new float[][]{new float[]{251.0f, 296.0f}},
            new float[][]{new float[]{253.0f, 357.0f}},
            new float[][]{new float[]{166.0f, 236.0f}},
            new float[][]{new float[]{230.0f, 356.0f}},
            new float[][]{new float[]{253.0f, 405.0f}},
            new float[][]{new float[]{269.0f, 394.0f}},
            new float[][]{new float[]{239.0f, 401.0f}},
            new float[][]{new float[]{246.0f, 394.0f}},
            new float[][]{new float[]{231.0f, 401.0f}},
            new float[][]{new float[]{249.0f, 421.0f}},
            new float[][]{new float[]{273.0f, 394.0f}},
            new float[][]{new float[]{243.0f, 402.0f}},
            new float[][]{new float[]{270.0f, 441.0f}},
            new float[][]{new float[]{234.0f, 436.0f}},
            new float[][]{new float[]{227.0f, 411.0f}},
            new float[][]{new float[]{242.0f, 330.0f}},
            new float[][]{new float[]{232.0f, 352.0f}},
            new float[][]{new float[]{289.0f, 406.0f}},
            new float[][]{new float[]{204.0f, 518.0f}},
            new float[][]{new float[]{261.0f, 374.0f}},
            new float[][]{new float[]{242.0f, 358.0f}},
            new float[][]{new float[]{248.0f, 367.0f}},
            new float[][]{new float[]{253.0f, 387.0f}},
            new float[][]{new float[]{253.0f, 327.0f}},
            new float[][]{new float[]{301.0f, 371.0f}},
            new float[][]{new float[]{260.0f, 394.0f}},
            new float[][]{new float[]{254.0f, 400.0f}},
            new float[][]{new float[]{203.0f, 365.0f}},
            new float[][]{new float[]{227.0f, 362.0f}},
            new float[][]{new float[]{245.0f, 385.0f}},
            new float[][]{new float[]{229.0f, 257.0f}},
            new float[][]{new float[]{239.0f, 416.0f}},
            new float[][]{new float[]{233.0f, 442.0f}},
            new float[][]{new float[]{241.0f, 403.0f}},
            new float[][]{new float[]{278.0f, 431.0f}},
            new float[][]{new float[]{280.0f, 307.0f}},
            new float[][]{new float[]{260.0f, 444.0f}},
            new float[][]{new float[]{270.0f, 370.0f}},
            new float[][]{new float[]{250.0f, 393.0f}},
            new float[][]{new float[]{232.0f, 375.0f}},
            new float[][]{new float[]{258.0f, 413.0f}},
            new float[][]{new float[]{214.0f, 365.0f}},
            new float[][]{new float[]{252.0f, 385.0f}},
            new float[][]{new float[]{310.0f, 545.0f}},
            new float[][]{new float[]{232.0f, 384.0f}},
            new float[][]{new float[]{255.0f, 455.0f}},
            new float[][]{new float[]{288.0f, 344.0f}, new float[]{252.0f, 628.0f}},
            new float[][]{new float[]{105.0f, 329.0f}, new float[]{230.0f, 202.0f}, new float[]{381.0f, 146.0f}, new float[]{252.0f, 363.0f}},
            new float[][]{new float[]{129.0f, 133.0f}, new float[]{339.0f, 333.0f}, new float[]{123.0f, 580.0f}, new float[]{307.0f, 685.0f}},
            new float[][]{new float[]{332.0f, 244.0f}, new float[]{185.0f, 413.0f}, new float[]{332.0f, 437.0f}, new float[]{165.0f, 593.0f}, new float[]{334.0f, 627.0f}},
            new float[][]{new float[]{86.0f, 110.0f}, new float[]{110.0f, 335.0f}, new float[]{250.0f, 256.0f}, new float[]{395.0f, 154.0f}, new float[]{110.0f, 580.0f}, new float[]{387.0f, 474.0f}},
            new float[][]{new float[]{123.0f, 95.0f}, new float[]{88.0f, 242.0f}, new float[]{308.0f, 181.0f}, new float[]{419.0f, 130.0f}, new float[]{332.0f, 390.0f}, new float[]{406.0f, 489.0f}, new float[]{243.0f, 677.0f}},
            new float[][]{new float[]{56.0f, 196.0f}, new float[]{181.0f, 181.0f}, new float[]{297.0f, 193.0f}, new float[]{428.0f, 194.0f}, new float[]{118.0f, 406.0f}, new float[]{370.0f, 405.0f}, new float[]{240.0f, 641.0f}},
    };

    /**
     * Indexed like framePoints; each non-null slot is an array of polygons, and each polygon is an
     * array of (x, y) pairs given in drawing order. The field is final, so the outer reference is
     * fixed once the static block assigns it, but the nested arrays stay writable by any code
     * holding them.
     */
    public static final float[][][][] framePaths;

    static {
        // Only the full-frame rectangle (slot 0) and the multi-photo frames (slots 103-109) have paths; other slots stay null.
        float[][][][] paths = new float[110][][][];
        // The single polygon walks the four canvas corners from (480, 853) back to itself, so it
        // spans x 0 to 480 and y 0 to 853. Every single-point entry of framePoints, such as (251,
        // 397) for slot 0, lies inside it, and getFramePaths hands this one array object to 103
        // different frames.
        paths[0] = new float[][][]{{{480.0f, 853.0f}, {480.0f, 0.0f}, {0.0f, 0.0f}, {0.0f, 853.0f}, {480.0f, 853.0f}}};
        // Two polygons that divide the canvas into an upper and a lower region, matching the two
        // points of framePoints[103]. Their borders overlap between about y 438 and y 506 instead
        // of meeting on one shared line, and the lower one reaches all four bottom and side edges
        // of the canvas.
        paths[103] = new float[][][]{{{54.0f, 61.0f}, {122.0f, 468.0f}, {224.0f, 493.0f}, {478.0f, 486.0f}, {470.0f, 11.0f}, {54.0f, 61.0f}},
                {{90.0f, 445.0f}, {195.0f, 487.0f}, {477.0f, 506.0f}, {480.0f, 853.0f}, {0.0f, 853.0f}, {0.0f, 438.0f}, {90.0f, 445.0f}}};
        // Four polygons, matching the four points of framePoints[104]: three upper pieces and one
        // large region that covers the bottom of the canvas and climbs the right side up to y 271.
        // Neighbouring pieces use near-equal corners such as (294, 91) and (294, 92), or (330,
        // 292) and (330, 295), rather than identical ones.
        paths[104] = new float[][][]{{{25.0f, 225.0f}, {153.0f, 232.0f}, {172.0f, 317.0f}, {187.0f, 319.0f}, {175.0f, 439.0f}, {6.0f, 429.0f}, {25.0f, 225.0f}},
                {{137.0f, 121.0f}, {294.0f, 92.0f}, {330.0f, 292.0f}, {168.0f, 320.0f}, {137.0f, 121.0f}},
                {{294.0f, 91.0f}, {330.0f, 295.0f}, {477.0f, 282.0f}, {473.0f, 0.0f}, {280.0f, 0.0f}, {294.0f, 91.0f}},
                {{0.0f, 853.0f}, {480.0f, 853.0f}, {480.0f, 271.0f}, {328.0f, 295.0f}, {180.0f, 317.0f}, {174.0f, 438.0f}, {0.0f, 430.0f}, {0.0f, 853.0f}}};
        // Four polygons for the four points of framePoints[105]. The second follows the right edge
        // of the canvas from (480, 20) down to (480, 853) and winds inward, leaving the first,
        // third and fourth pieces as separate regions to its left; point (123, 580), for example,
        // sits in the third.
        paths[105] = new float[][][]{{{52.0f, 7.0f}, {233.0f, 28.0f}, {201.0f, 262.0f}, {21.0f, 238.0f}, {52.0f, 7.0f}},
                {{480.0f, 20.0f}, {228.0f, 58.0f}, {200.0f, 259.0f}, {108.0f, 251.0f}, {112.0f, 439.0f}, {259.0f, 449.0f}, {252.0f, 557.0f}, {390.0f, 535.0f}, {450.0f, 843.0f}, {480.0f, 853.0f}, {480.0f, 20.0f}},
                {{29.0f, 435.0f}, {258.0f, 446.0f}, {251.0f, 558.0f}, {185.0f, 572.0f}, {216.0f, 737.0f}, {0.0f, 724.0f}, {29.0f, 435.0f}},
                {{184.0f, 572.0f}, {391.0f, 535.0f}, {442.0f, 831.0f}, {235.0f, 849.0f}, {184.0f, 572.0f}}};
        // Five polygons for the five points of framePoints[106]. None of them touches x 0, x 480,
        // y 0 or y 853, so a border of the canvas lies outside all five; their combined extent is
        // roughly x 54 to 455 and y 118 to 745.
        paths[106] = new float[][][]{{{256.0f, 118.0f}, {433.0f, 139.0f}, {397.0f, 365.0f}, {276.0f, 355.0f}, {267.0f, 286.0f}, {143.0f, 285.0f}, {256.0f, 118.0f}},
                {{100.0f, 292.0f}, {272.0f, 288.0f}, {280.0f, 520.0f}, {101.0f, 526.0f}, {100.0f, 292.0f}},
                {{274.0f, 353.0f}, {398.0f, 368.0f}, {455.0f, 467.0f}, {292.0f, 557.0f}, {275.0f, 517.0f}, {274.0f, 353.0f}},
                {{54.0f, 553.0f}, {107.0f, 522.0f}, {252.0f, 524.0f}, {233.0f, 665.0f}, {139.0f, 712.0f}, {54.0f, 553.0f}},
                {{252.0f, 524.0f}, {278.0f, 516.0f}, {291.0f, 558.0f}, {435.0f, 478.0f}, {415.0f, 745.0f}, {231.0f, 731.0f}, {252.0f, 524.0f}}};
        // Six polygons for the six points of framePoints[107]. The fifth and sixth are
        // near-rectangles spanning x 17 to 220 and x 304 to 471, while the third and fourth are
        // slanted four-sided shapes between the left column and the top right corner.
        paths[107] = new float[][][]{{{12.0f, 1.0f}, {172.0f, 2.0f}, {170.0f, 236.0f}, {11.0f, 236.0f}, {12.0f, 1.0f}},
                {{13.0f, 256.0f}, {155.0f, 222.0f}, {231.0f, 465.0f}, {7.0f, 465.0f}, {13.0f, 256.0f}},
                {{154.0f, 222.0f}, {230.0f, 452.0f}, {385.0f, 337.0f}, {273.0f, 117.0f}, {157.0f, 222.0f}},
                {{258.0f, 85.0f}, {398.0f, 365.0f}, {477.0f, 303.0f}, {474.0f, 9.0f}, {258.0f, 85.0f}},
                {{17.0f, 460.0f}, {220.0f, 459.0f}, {220.0f, 748.0f}, {18.0f, 748.0f}, {17.0f, 460.0f}},
                {{304.0f, 360.0f}, {471.0f, 363.0f}, {470.0f, 678.0f}, {304.0f, 678.0f}, {304.0f, 360.0f}}};
        // Seven polygons for the seven points of framePoints[108]. The fourth has only three
        // distinct corners, (304, 41), (445, 379) and (476, 6), so a consumer cannot assume every
        // outline has four or more sides.
        paths[108] = new float[][][]{{{46.0f, 7.0f}, {213.0f, 5.0f}, {213.0f, 175.0f}, {45.0f, 175.0f}, {46.0f, 7.0f}},
                {{17.0f, 167.0f}, {197.0f, 175.0f}, {189.0f, 390.0f}, {8.0f, 386.0f}, {17.0f, 167.0f}},
                {{218.0f, 100.0f}, {228.0f, 295.0f}, {426.0f, 279.0f}, {326.0f, 83.0f}, {218.0f, 100.0f}},
                {{304.0f, 41.0f}, {445.0f, 379.0f}, {476.0f, 6.0f}, {304.0f, 41.0f}},
                {{253.0f, 298.0f}, {437.0f, 298.0f}, {437.0f, 407.0f}, {250.0f, 500.0f}, {253.0f, 298.0f}},
                {{249.0f, 501.0f}, {437.0f, 406.0f}, {474.0f, 453.0f}, {449.0f, 742.0f}, {249.0f, 501.0f}},
                {{94.0f, 513.0f}, {350.0f, 511.0f}, {351.0f, 853.0f}, {92.0f, 853.0f}, {94.0f, 513.0f}}};
        // Seven polygons for framePoints[109]: four columns about 118 units wide across the top
        // band from y 90 to 300, two boxes in the middle band from y 284 to 504, and one wide box
        // from y 495 to 836.
        paths[109] = new float[][][]{{{0.0f, 93.0f}, {119.0f, 90.0f}, {119.0f, 298.0f}, {0.0f, 298.0f}, {0.0f, 93.0f}},
                {{123.0f, 90.0f}, {240.0f, 91.0f}, {240.0f, 300.0f}, {122.0f, 298.0f}, {123.0f, 90.0f}},
                {{242.0f, 92.0f}, {360.0f, 91.0f}, {361.0f, 299.0f}, {242.0f, 298.0f}, {242.0f, 92.0f}},
                {{360.0f, 92.0f}, {477.0f, 91.0f}, {477.0f, 300.0f}, {359.0f, 300.0f}, {360.0f, 92.0f}},
                {{53.0f, 284.0f}, {190.0f, 284.0f}, {187.0f, 504.0f}, {34.0f, 504.0f}, {53.0f, 284.0f}},
                {{291.0f, 284.0f}, {444.0f, 284.0f}, {446.0f, 503.0f}, {291.0f, 504.0f}, {291.0f, 284.0f}},
                {{15.0f, 496.0f}, {448.0f, 495.0f}, {446.0f, 835.0f}, {15.0f, 836.0f}, {15.0f, 496.0f}}};
        // A static final field may be assigned only once and only in an initializer, so the table
        // is filled through the local variable first and published here as a whole.
        framePaths = paths;
    }

    /**
     * Lists the 110 frame drawables in order, so frameImageIds[i] is photoframebig(i + 1). Passing
     * it to getFramePoints yields framePoints[i], and to getFramePaths yields framePaths[0] for i
     * up to 102 and framePaths[i] from 103 on. Both lookups switch on the id itself, so reordering
     * this array changes which drawable sits at a position but not what either lookup returns for
     * a given id.
     */
    public static final int[] frameImageIds = {
            R.drawable.photoframebig1, R.drawable.photoframebig2, R.drawable.photoframebig3, R.drawable.photoframebig4,
            R.drawable.photoframebig5, R.drawable.photoframebig6, R.drawable.photoframebig7, R.drawable.photoframebig8,
            R.drawable.photoframebig9, R.drawable.photoframebig10, R.drawable.photoframebig11, R.drawable.photoframebig12,
            R.drawable.photoframebig13, R.drawable.photoframebig14, R.drawable.photoframebig15, R.drawable.photoframebig16,
            R.drawable.photoframebig17, R.drawable.photoframebig18, R.drawable.photoframebig19, R.drawable.photoframebig20,
            R.drawable.photoframebig21, R.drawable.photoframebig22, R.drawable.photoframebig23, R.drawable.photoframebig24,
            R.drawable.photoframebig25, R.drawable.photoframebig26, R.drawable.photoframebig27, R.drawable.photoframebig28,
            R.drawable.photoframebig29, R.drawable.photoframebig30, R.drawable.photoframebig31, R.drawable.photoframebig32,
            R.drawable.photoframebig33, R.drawable.photoframebig34, R.drawable.photoframebig35, R.drawable.photoframebig36,
            R.drawable.photoframebig37, R.drawable.photoframebig38, R.drawable.photoframebig39, R.drawable.photoframebig40,
            R.drawable.photoframebig41, R.drawable.photoframebig42, R.drawable.photoframebig43, R.drawable.photoframebig44,
            R.drawable.photoframebig45, R.drawable.photoframebig46, R.drawable.photoframebig47, R.drawable.photoframebig48,
            R.drawable.photoframebig49, R.drawable.photoframebig50, R.drawable.photoframebig51, R.drawable.photoframebig52,
            R.drawable.photoframebig53, R.drawable.photoframebig54, R.drawable.photoframebig55, R.drawable.photoframebig56,
            R.drawable.photoframebig57, R.drawable.photoframebig58, R.drawable.photoframebig59, R.drawable.photoframebig60,
            R.drawable.photoframebig61, R.drawable.photoframebig62, R.drawable.photoframebig63, R.drawable.photoframebig64,
            R.drawable.photoframebig65, R.drawable.photoframebig66, R.drawable.photoframebig67, R.drawable.photoframebig68,
            R.drawable.photoframebig69, R.drawable.photoframebig70, R.drawable.photoframebig71, R.drawable.photoframebig72,
            R.drawable.photoframebig73, R.drawable.photoframebig74, R.drawable.photoframebig75, R.drawable.photoframebig76,
            R.drawable.photoframebig77, R.drawable.photoframebig78, R.drawable.photoframebig79, R.drawable.photoframebig80,
            R.drawable.photoframebig81, R.drawable.photoframebig82, R.drawable.photoframebig83, R.drawable.photoframebig84,
            R.drawable.photoframebig85, R.drawable.photoframebig86, R.drawable.photoframebig87, R.drawable.photoframebig88,
            R.drawable.photoframebig89, R.drawable.photoframebig90, R.drawable.photoframebig91, R.drawable.photoframebig92,
            R.drawable.photoframebig93, R.drawable.photoframebig94, R.drawable.photoframebig95, R.drawable.photoframebig96,
            R.drawable.photoframebig97, R.drawable.photoframebig98, R.drawable.photoframebig99, R.drawable.photoframebig100,
            R.drawable.photoframebig101, R.drawable.photoframebig102, R.drawable.photoframebig103, R.drawable.photoframebig104,
            R.drawable.photoframebig105, R.drawable.photoframebig106, R.drawable.photoframebig107, R.drawable.photoframebig108,
            R.drawable.photoframebig109, R.drawable.photoframebig110,
    };

    /**
     * Maps a frame drawable id to its point list by returning framePoints[N - 1] for
     * photoframebigN, with N from 1 to 110. For example, photoframebig104 gives framePoints[103],
     * whose two points match the two polygons that getFramePaths returns for the same id. The
     * result is the stored array itself, so edits made by a caller persist for every later lookup.
     */
    public final float[][] getFramePoints(int frameId) {
        // The case labels are resource ids, so the mapping follows the name of each drawable, not
        // the numeric value of its id or its place in frameImageIds.
        switch (frameId) {
            // photoframebig1 through photoframebig103 all land on single-point slots 0 to 102;
            // here slot 0 holds (251, 397).
            case R.drawable.photoframebig1: return this.framePoints[0];
            case R.drawable.photoframebig2: return this.framePoints[1];
            case R.drawable.photoframebig3: return this.framePoints[2];
            case R.drawable.photoframebig4: return this.framePoints[3];
            case R.drawable.photoframebig5: return this.framePoints[4];
            case R.drawable.photoframebig6: return this.framePoints[5];
            case R.drawable.photoframebig7: return this.framePoints[6];
            case R.drawable.photoframebig8: return this.framePoints[7];
            case R.drawable.photoframebig9: return this.framePoints[8];
            case R.drawable.photoframebig10: return this.framePoints[9];
            case R.drawable.photoframebig11: return this.framePoints[10];
            case R.drawable.photoframebig12: return this.framePoints[11];
            case R.drawable.photoframebig13: return this.framePoints[12];
            case R.drawable.photoframebig14: return this.framePoints[13];
            case R.drawable.photoframebig15: return this.framePoints[14];
            case R.drawable.photoframebig16: return this.framePoints[15];
            case R.drawable.photoframebig17: return this.framePoints[16];
            case R.drawable.photoframebig18: return this.framePoints[17];
            case R.drawable.photoframebig19: return this.framePoints[18];
            case R.drawable.photoframebig20: return this.framePoints[19];
            case R.drawable.photoframebig21: return this.framePoints[20];
            case R.drawable.photoframebig22: return this.framePoints[21];
            case R.drawable.photoframebig23: return this.framePoints[22];
            case R.drawable.photoframebig24: return this.framePoints[23];
            case R.drawable.photoframebig25: return this.framePoints[24];
            case R.drawable.photoframebig26: return this.framePoints[25];
            case R.drawable.photoframebig27: return this.framePoints[26];
            case R.drawable.photoframebig28: return this.framePoints[27];
            case R.drawable.photoframebig29: return this.framePoints[28];
            case R.drawable.photoframebig30: return this.framePoints[29];
            case R.drawable.photoframebig31: return this.framePoints[30];
            case R.drawable.photoframebig32: return this.framePoints[31];
            case R.drawable.photoframebig33: return this.framePoints[32];
            case R.drawable.photoframebig34: return this.framePoints[33];
            case R.drawable.photoframebig35: return this.framePoints[34];
            case R.drawable.photoframebig36: return this.framePoints[35];
            case R.drawable.photoframebig37: return this.framePoints[36];
            case R.drawable.photoframebig38: return this.framePoints[37];
            case R.drawable.photoframebig39: return this.framePoints[38];
            case R.drawable.photoframebig40: return this.framePoints[39];
            case R.drawable.photoframebig41: return this.framePoints[40];
            case R.drawable.photoframebig42: return this.framePoints[41];
            case R.drawable.photoframebig43: return this.framePoints[42];
            case R.drawable.photoframebig44: return this.framePoints[43];
            case R.drawable.photoframebig45: return this.framePoints[44];
            case R.drawable.photoframebig46: return this.framePoints[45];
            case R.drawable.photoframebig47: return this.framePoints[46];
            case R.drawable.photoframebig48: return this.framePoints[47];
            case R.drawable.photoframebig49: return this.framePoints[48];
            case R.drawable.photoframebig50: return this.framePoints[49];
            case R.drawable.photoframebig51: return this.framePoints[50];
            case R.drawable.photoframebig52: return this.framePoints[51];
            case R.drawable.photoframebig53: return this.framePoints[52];
            case R.drawable.photoframebig54: return this.framePoints[53];
            case R.drawable.photoframebig55: return this.framePoints[54];
            case R.drawable.photoframebig56: return this.framePoints[55];
            case R.drawable.photoframebig57: return this.framePoints[56];
            case R.drawable.photoframebig58: return this.framePoints[57];
            case R.drawable.photoframebig59: return this.framePoints[58];
            case R.drawable.photoframebig60: return this.framePoints[59];
            case R.drawable.photoframebig61: return this.framePoints[60];
            case R.drawable.photoframebig62: return this.framePoints[61];
            case R.drawable.photoframebig63: return this.framePoints[62];
            case R.drawable.photoframebig64: return this.framePoints[63];
            case R.drawable.photoframebig65: return this.framePoints[64];
            case R.drawable.photoframebig66: return this.framePoints[65];
            case R.drawable.photoframebig67: return this.framePoints[66];
            case R.drawable.photoframebig68: return this.framePoints[67];
            case R.drawable.photoframebig69: return this.framePoints[68];
            case R.drawable.photoframebig70: return this.framePoints[69];
            case R.drawable.photoframebig71: return this.framePoints[70];
            case R.drawable.photoframebig72: return this.framePoints[71];
            case R.drawable.photoframebig73: return this.framePoints[72];
            case R.drawable.photoframebig74: return this.framePoints[73];
            case R.drawable.photoframebig75: return this.framePoints[74];
            case R.drawable.photoframebig76: return this.framePoints[75];
            case R.drawable.photoframebig77: return this.framePoints[76];
            case R.drawable.photoframebig78: return this.framePoints[77];
            case R.drawable.photoframebig79: return this.framePoints[78];
            case R.drawable.photoframebig80: return this.framePoints[79];
            case R.drawable.photoframebig81: return this.framePoints[80];
            case R.drawable.photoframebig82: return this.framePoints[81];
            case R.drawable.photoframebig83: return this.framePoints[82];
            case R.drawable.photoframebig84: return this.framePoints[83];
            case R.drawable.photoframebig85: return this.framePoints[84];
            case R.drawable.photoframebig86: return this.framePoints[85];
            case R.drawable.photoframebig87: return this.framePoints[86];
            case R.drawable.photoframebig88: return this.framePoints[87];
            case R.drawable.photoframebig89: return this.framePoints[88];
            case R.drawable.photoframebig90: return this.framePoints[89];
            case R.drawable.photoframebig91: return this.framePoints[90];
            case R.drawable.photoframebig92: return this.framePoints[91];
            case R.drawable.photoframebig93: return this.framePoints[92];
            case R.drawable.photoframebig94: return this.framePoints[93];
            case R.drawable.photoframebig95: return this.framePoints[94];
            case R.drawable.photoframebig96: return this.framePoints[95];
            case R.drawable.photoframebig97: return this.framePoints[96];
            case R.drawable.photoframebig98: return this.framePoints[97];
            case R.drawable.photoframebig99: return this.framePoints[98];
            case R.drawable.photoframebig100: return this.framePoints[99];
            case R.drawable.photoframebig101: return this.framePoints[100];
            case R.drawable.photoframebig102: return this.framePoints[101];
            // photoframebig103 is the last frame with a single point, framePoints[102] being (255,
            // 455).
            case R.drawable.photoframebig103: return this.framePoints[102];
            // From photoframebig104 onward the slots hold several points each, two here and up to
            // seven for the last frames.
            case R.drawable.photoframebig104: return this.framePoints[103];
            case R.drawable.photoframebig105: return this.framePoints[104];
            case R.drawable.photoframebig106: return this.framePoints[105];
            case R.drawable.photoframebig107: return this.framePoints[106];
            case R.drawable.photoframebig108: return this.framePoints[107];
            case R.drawable.photoframebig109: return this.framePoints[108];
            case R.drawable.photoframebig110: return this.framePoints[109];
            // Any id outside the 110 frames, including 0, yields null, so a caller must check the
            // result before reading points from it.
            default: return null;
        }
    }

    /**
     * Static counterpart of getFramePoints that picks the polygon set for a frame id. It does not
     * follow the N - 1 rule for the first 103 frames: photoframebig1 to photoframebig103 all share
     * framePaths[0], the full-canvas rectangle, and only photoframebig104 to photoframebig110 get
     * their own slots 103 to 109. As a result no known id reaches the null slots 1 to 102. Every
     * single-photo frame receives the same array object, so altering it changes the outline for
     * all of them.
     */
    public static float[][][] getFramePaths(int frameId) {
        // Worked example: photoframebig57 returns framePaths[0], one polygon, and getFramePoints
        // returns framePoints[56], the single point (230, 369), which lies inside that rectangle,
        // so one point pairs with one polygon.
        switch (frameId) {
            case R.drawable.photoframebig1: return framePaths[0];
            case R.drawable.photoframebig2: return framePaths[0];
            case R.drawable.photoframebig3: return framePaths[0];
            case R.drawable.photoframebig4: return framePaths[0];
            case R.drawable.photoframebig5: return framePaths[0];
            case R.drawable.photoframebig6: return framePaths[0];
            case R.drawable.photoframebig7: return framePaths[0];
            case R.drawable.photoframebig8: return framePaths[0];
            case R.drawable.photoframebig9: return framePaths[0];
            case R.drawable.photoframebig10: return framePaths[0];
            case R.drawable.photoframebig11: return framePaths[0];
            case R.drawable.photoframebig12: return framePaths[0];
            case R.drawable.photoframebig13: return framePaths[0];
            case R.drawable.photoframebig14: return framePaths[0];
            case R.drawable.photoframebig15: return framePaths[0];
            case R.drawable.photoframebig16: return framePaths[0];
            case R.drawable.photoframebig17: return framePaths[0];
            case R.drawable.photoframebig18: return framePaths[0];
            case R.drawable.photoframebig19: return framePaths[0];
            case R.drawable.photoframebig20: return framePaths[0];
            case R.drawable.photoframebig21: return framePaths[0];
            case R.drawable.photoframebig22: return framePaths[0];
            case R.drawable.photoframebig23: return framePaths[0];
            case R.drawable.photoframebig24: return framePaths[0];
            case R.drawable.photoframebig25: return framePaths[0];
            case R.drawable.photoframebig26: return framePaths[0];
            case R.drawable.photoframebig27: return framePaths[0];
            case R.drawable.photoframebig28: return framePaths[0];
            case R.drawable.photoframebig29: return framePaths[0];
            case R.drawable.photoframebig30: return framePaths[0];
            case R.drawable.photoframebig31: return framePaths[0];
            case R.drawable.photoframebig32: return framePaths[0];
            case R.drawable.photoframebig33: return framePaths[0];
            case R.drawable.photoframebig34: return framePaths[0];
            case R.drawable.photoframebig35: return framePaths[0];
            case R.drawable.photoframebig36: return framePaths[0];
            case R.drawable.photoframebig37: return framePaths[0];
            case R.drawable.photoframebig38: return framePaths[0];
            case R.drawable.photoframebig39: return framePaths[0];
            case R.drawable.photoframebig40: return framePaths[0];
            case R.drawable.photoframebig41: return framePaths[0];
            case R.drawable.photoframebig42: return framePaths[0];
            case R.drawable.photoframebig43: return framePaths[0];
            case R.drawable.photoframebig44: return framePaths[0];
            case R.drawable.photoframebig45: return framePaths[0];
            case R.drawable.photoframebig46: return framePaths[0];
            case R.drawable.photoframebig47: return framePaths[0];
            case R.drawable.photoframebig48: return framePaths[0];
            case R.drawable.photoframebig49: return framePaths[0];
            case R.drawable.photoframebig50: return framePaths[0];
            case R.drawable.photoframebig51: return framePaths[0];
            case R.drawable.photoframebig52: return framePaths[0];
            case R.drawable.photoframebig53: return framePaths[0];
            case R.drawable.photoframebig54: return framePaths[0];
            case R.drawable.photoframebig55: return framePaths[0];
            case R.drawable.photoframebig56: return framePaths[0];
            case R.drawable.photoframebig57: return framePaths[0];
            case R.drawable.photoframebig58: return framePaths[0];
            case R.drawable.photoframebig59: return framePaths[0];
            case R.drawable.photoframebig60: return framePaths[0];
            case R.drawable.photoframebig61: return framePaths[0];
            case R.drawable.photoframebig62: return framePaths[0];
            case R.drawable.photoframebig63: return framePaths[0];
            case R.drawable.photoframebig64: return framePaths[0];
            case R.drawable.photoframebig65: return framePaths[0];
            case R.drawable.photoframebig66: return framePaths[0];
            case R.drawable.photoframebig67: return framePaths[0];
            case R.drawable.photoframebig68: return framePaths[0];
            case R.drawable.photoframebig69: return framePaths[0];
            case R.drawable.photoframebig70: return framePaths[0];
            case R.drawable.photoframebig71: return framePaths[0];
            case R.drawable.photoframebig72: return framePaths[0];
            case R.drawable.photoframebig73: return framePaths[0];
            case R.drawable.photoframebig74: return framePaths[0];
            case R.drawable.photoframebig75: return framePaths[0];
            case R.drawable.photoframebig76: return framePaths[0];
            case R.drawable.photoframebig77: return framePaths[0];
            case R.drawable.photoframebig78: return framePaths[0];
            case R.drawable.photoframebig79: return framePaths[0];
            case R.drawable.photoframebig80: return framePaths[0];
            case R.drawable.photoframebig81: return framePaths[0];
            case R.drawable.photoframebig82: return framePaths[0];
            case R.drawable.photoframebig83: return framePaths[0];
            case R.drawable.photoframebig84: return framePaths[0];
            case R.drawable.photoframebig85: return framePaths[0];
            case R.drawable.photoframebig86: return framePaths[0];
            case R.drawable.photoframebig87: return framePaths[0];
            case R.drawable.photoframebig88: return framePaths[0];
            case R.drawable.photoframebig89: return framePaths[0];
            case R.drawable.photoframebig90: return framePaths[0];
            case R.drawable.photoframebig91: return framePaths[0];
            case R.drawable.photoframebig92: return framePaths[0];
            case R.drawable.photoframebig93: return framePaths[0];
            case R.drawable.photoframebig94: return framePaths[0];
            case R.drawable.photoframebig95: return framePaths[0];
            case R.drawable.photoframebig96: return framePaths[0];
            case R.drawable.photoframebig97: return framePaths[0];
            case R.drawable.photoframebig98: return framePaths[0];
            case R.drawable.photoframebig99: return framePaths[0];
            case R.drawable.photoframebig100: return framePaths[0];
            case R.drawable.photoframebig101: return framePaths[0];
            case R.drawable.photoframebig102: return framePaths[0];
            // photoframebig103 still uses the shared rectangle; its point list, framePoints[102],
            // has one point, so its polygon count of one still equals its point count.
            case R.drawable.photoframebig103: return framePaths[0];
            // The per-frame slots start here: photoframebig104 uses framePaths[103], the
            // two-region split, just as getFramePoints uses framePoints[103] with its two points.
            case R.drawable.photoframebig104: return framePaths[103];
            case R.drawable.photoframebig105: return framePaths[104];
            case R.drawable.photoframebig106: return framePaths[105];
            case R.drawable.photoframebig107: return framePaths[106];
            case R.drawable.photoframebig108: return framePaths[107];
            case R.drawable.photoframebig109: return framePaths[108];
            // The last frame maps to the last slot, 109, the seven-polygon grid, paired with the
            // seven points of framePoints[109].
            case R.drawable.photoframebig110: return framePaths[109];
            // Unknown ids yield null, as in getFramePoints, so for an id outside the catalogue
            // both lookups return null together.
            default: return null;
        }
    }
}
