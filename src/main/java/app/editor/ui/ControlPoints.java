package app.editor.ui;

import android.view.MotionEvent;

/**
 * The fingers on the canvas view at one moment: their count and positions, their mid point
 * (touchX, touchY), and for two or more fingers the distance and angle between the first two. The
 * canvas view keeps one and hands it to LayerStore calls and to its editor.
 */
public final class ControlPoints {
    public int count;
    public final float[] xs = new float[2];
    public final float[] ys = new float[2];
    public float touchX;
    public float touchY;
    public float diameter;
    public float angle;
    public boolean down;
    public int action;

    /** A snapshot that later touches leave unchanged. */
    public final ControlPoints copy() {
        ControlPoints copy = new ControlPoints();
        copy.count = count;
        System.arraycopy(xs, 0, copy.xs, 0, xs.length);
        System.arraycopy(ys, 0, copy.ys, 0, ys.length);
        copy.touchX = touchX;
        copy.touchY = touchY;
        copy.diameter = diameter;
        copy.angle = angle;
        copy.down = down;
        copy.action = action;
        return copy;
    }

    /**
     * Takes the positions from the event. Only the first two fingers count, so a third finger
     * leaves the mid point, distance and angle unchanged.
     */
    public final void set(MotionEvent event) {
        action = event.getActionMasked();
        count = Math.min(event.getPointerCount(), 2);
        // A finger that is lifting no longer counts once the event is handled.
        down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            int kept = event.getActionIndex() == 0 ? 1 : 0;
            count = 1;
            xs[0] = event.getX(kept);
            ys[0] = event.getY(kept);
        } else {
            for (int i = 0; i < count; i++) {
                xs[i] = event.getX(i);
                ys[i] = event.getY(i);
            }
        }
        if (count == 2) {
            float dx = xs[1] - xs[0];
            float dy = ys[1] - ys[0];
            touchX = (xs[0] + xs[1]) / 2;
            touchY = (ys[0] + ys[1]) / 2;
            diameter = (float) Math.sqrt(dx * dx + dy * dy);
            angle = (float) Math.atan2(dy, dx);
        } else {
            touchX = xs[0];
            touchY = ys[0];
            diameter = 0;
            angle = 0;
        }
    }
}
