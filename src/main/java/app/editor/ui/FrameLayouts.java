package app.editor.ui;

/**
 * Slot geometry of the HD editors' frames, in the same 480 x 853 space as FrameApp. Each editor's
 * frame strip offers its own set of frames (firstFrameIds for CollageEditorActivity, up to
 * ninthFrameIds for BackgroundEditorActivity); a frame id is a drawable id. The slots of a frame
 * tile the frame in rows: the frame at position i of its set has 1 + i % 6 slots, laid out as one
 * row of one, two rows of one, one over two, two over two, two over three, or three rows of two.
 * An id that belongs to no set gets a single slot covering the whole frame.
 */
public final class FrameLayouts {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 853;
    /** Gap around every slot, so the frame shows between neighbouring photos. */
    public static final float GAP = 12.0f;

    public static final int[] firstFrameIds = IdGroups.firstIconIds;
    public static final int[] secondFrameIds = IdGroups.secondIconIds;
    public static final int[] thirdFrameIds = IdGroups.thirdIconIds;
    public static final int[] fourthFrameIds = IdGroups.fourthIconIds;
    public static final int[] fifthFrameIds = IdGroups.fifthIconIds;
    public static final int[] sixthFrameIds = IdGroups.sixthIconIds;
    public static final int[] seventhFrameIds = IdGroups.seventhIconIds;
    public static final int[] eighthFrameIds = IdGroups.eighthIconIds;
    public static final int[] ninthFrameIds = IdGroups.ninthIconIds;

    /** Photos per row, top to bottom, for 1 to 6 slots. */
    public static final int[][] ROWS = {{1}, {1, 1}, {1, 2}, {2, 2}, {2, 3}, {2, 2, 2}};

    /**
     * The number of slots of a frame: 1 + its position in its set modulo 6, or 1 for an unknown
     * id.
     */
    public static int slotCount(int frameId) {
        int[][] sets = {firstFrameIds, secondFrameIds, thirdFrameIds, fourthFrameIds, fifthFrameIds,
                sixthFrameIds, seventhFrameIds, eighthFrameIds, ninthFrameIds};
        for (int[] set : sets) {
            for (int i = 0; i < set.length; i++) {
                if (set[i] == frameId) {
                    return 1 + i % ROWS.length;
                }
            }
        }
        return 1;
    }

    /**
     * One closed polygon per slot, as x,y points with the first point repeated at the end, slots
     * ordered row by row from the top left.
     */
    public static float[][][] getPaths(int frameId) {
        int[] rows = ROWS[slotCount(frameId) - 1];
        int total = 0;
        for (int r : rows) {
            total += r;
        }
        float[][][] paths = new float[total][][];
        float rowHeight = (float) HEIGHT / rows.length;
        int slot = 0;
        for (int row = 0; row < rows.length; row++) {
            float colWidth = (float) WIDTH / rows[row];
            float top = row * rowHeight + GAP;
            float bottom = (row + 1) * rowHeight - GAP;
            for (int col = 0; col < rows[row]; col++) {
                float left = col * colWidth + GAP;
                float right = (col + 1) * colWidth - GAP;
                paths[slot++] = new float[][]{{left, top}, {right, top}, {right, bottom}, {left, bottom}, {left, top}};
            }
        }
        return paths;
    }

    /**
     * The centre of each slot, in the order of getPaths. The add-photo button of a slot sits
     * here, and a photo put into the slot is centred here.
     */
    public final float[][] getCenters(int frameId) {
        float[][][] paths = getPaths(frameId);
        float[][] centers = new float[paths.length][];
        for (int i = 0; i < paths.length; i++) {
            float[][] p = paths[i];
            centers[i] = new float[]{(p[0][0] + p[2][0]) / 2, (p[0][1] + p[2][1]) / 2};
        }
        return centers;
    }
}
