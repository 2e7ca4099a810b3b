/*
 * Holds up to 20 points, each with an x, y, weight and id, plus a center and span taken from the
 * first two points and several flags. setup fills an instance from parallel arrays. copyFrom
 * copies another instance field by field into this instance's own arrays, which are reused rather
 * than replaced.
 */
package app.editor.ui;

public final class LayerItem2 {
    public final float[] xs = new float[20];
    public final float[] ys = new float[20];
    public final float[] weights = new float[20];
    public final int[] ids = new int[20];

    public int count;
    public float centerX, centerY, spanX, spanY;
    public float scale, offset, rotation;
    public boolean closed, paired, locked, selected, flipped;
    public long timestamp;

    public static void setup(LayerItem2 dst, int count, float[] xs, float[] ys, float[] weights, int[] ids,
                             int fillMode, boolean closed, long timestamp) {
        float cx, cy;
        dst.timestamp = timestamp;
        dst.count = count;
        // count must be at most 20 and no larger than any source array, or the copy throws
        // ArrayIndexOutOfBoundsException. Even with count 0 the else branch reads xs[0] and ys[0],
        // so those arrays need at least one element.
        for (int i = 0; i < count; i++) {
            dst.xs[i] = xs[i];
            dst.ys[i] = ys[i];
            dst.weights[i] = weights[i];
            dst.ids[i] = ids[i];
        }
        dst.closed = closed;
        dst.paired = count >= 2;
        // With two or more points, the center is their midpoint and the span is their absolute
        // difference. For example, (10,40) and (30,20) give center (20,30) and span (20,20). A
        // single point is its own center with zero span. Points after the second do not affect
        // these values.
        if (dst.paired) {
            cx = (xs[0] + xs[1]) * 0.5f;
            cy = (ys[0] + ys[1]) * 0.5f;
            dst.spanX = Math.abs(xs[1] - xs[0]);
            dst.spanY = Math.abs(ys[1] - ys[0]);
        } else {
            cx = xs[0];
            cy = ys[0];
            dst.spanX = 0;
            dst.spanY = 0;
        }
        dst.centerX = cx;
        dst.centerY = cy;
        dst.flipped = false;
        dst.locked = false;
        dst.selected = false;
    }

    /**
     * Only the first count entries of each array are copied, and entries past count keep their old
     * values. Every scalar field is copied, including scale, offset and rotation.
     */
    public final void copyFrom(LayerItem2 src) {
        count = src.count;
        for (int i = 0; i < count; i++) {
            xs[i] = src.xs[i];
            ys[i] = src.ys[i];
            weights[i] = src.weights[i];
            ids[i] = src.ids[i];
        }
        centerX = src.centerX;
        centerY = src.centerY;
        spanX = src.spanX;
        spanY = src.spanY;
        scale = src.scale;
        offset = src.offset;
        rotation = src.rotation;
        closed = src.closed;
        paired = src.paired;
        locked = src.locked;
        selected = src.selected;
        flipped = src.flipped;
        timestamp = src.timestamp;
    }
}
