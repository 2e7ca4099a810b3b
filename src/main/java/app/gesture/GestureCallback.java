package app.gesture;

import android.view.View;

import app.callback.PointerTracker;

/**
 * Receives the two-finger gestures a PointerTracker follows.
 */
public interface GestureCallback {

    /** A two-finger gesture started, or one of its two fingers was replaced. */
    void onPointerChanged(PointerTracker tracker);

    /** The two fingers moved; the tracker holds the previous and current span and focus. */
    void onGestureMove(View view, PointerTracker tracker);
}
