package app.callback;

import android.view.View;

import app.gesture.GestureCallback;

/**
 * Turns the two-finger gestures of a MultiTouchDragListener into changes of the touched view: the
 * span's length scales it (between half and ten times), the span's turn rotates it, and the
 * focus's drift from where the gesture started moves it.
 */
public final class TrackerCallback implements GestureCallback {
    public static final float MIN_SCALE = 0.5f;
    public static final float MAX_SCALE = 10.0f;

    public final MultiTouchDragListener listener;
    public float pivotX;
    public float pivotY;

    public TrackerCallback(MultiTouchDragListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPointerChanged(PointerTracker tracker) {
        pivotX = tracker.focusX;
        pivotY = tracker.focusY;
    }

    @Override
    public void onGestureMove(View view, PointerTracker tracker) {
        if (tracker.previousSpan > 0) {
            float scale = view.getScaleX() * tracker.currentSpan / tracker.previousSpan;
            scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        double previous = Math.atan2(tracker.previousSpanY, tracker.previousSpanX);
        double current = Math.atan2(tracker.spanY, tracker.spanX);
        view.setRotation(view.getRotation() + (float) Math.toDegrees(current - previous));
        MultiTouchDragListener.translateView(view, tracker.focusX - pivotX, tracker.focusY - pivotY);
    }
}
