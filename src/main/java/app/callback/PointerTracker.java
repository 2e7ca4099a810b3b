package app.callback;

import android.view.MotionEvent;

import app.gesture.GestureCallback;

/**
 * Follows two fingers (the primary and the secondary pointer) for MultiTouchDragListener: their
 * mid point (focus) and the vector between them (span), now and at the event before. The listener
 * decides when a gesture starts and ends; update fills in the values for the next event.
 */
public final class PointerTracker {
    public final GestureCallback loader;
    /** While set, the listener hands nothing to the tracker. */
    public boolean ignored;
    public boolean tracking;
    /** Keep the current primary pointer when the next finger comes down. */
    public boolean keepPrimary;
    public int primaryPointerId = -1;
    public int secondaryPointerId = -1;
    /** A copy of the event the previous values were taken from. */
    public MotionEvent lastEvent;
    public float focusX;
    public float focusY;
    public float spanX;
    public float spanY;
    public float previousSpanX;
    public float previousSpanY;
    public float currentSpan;
    public float previousSpan;

    public PointerTracker(GestureCallback loader) {
        this.loader = loader;
    }

    /** Forgets the gesture: no pointers, no stored event. */
    public void reset() {
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        tracking = false;
        primaryPointerId = -1;
        secondaryPointerId = -1;
        keepPrimary = false;
        spanX = spanY = previousSpanX = previousSpanY = 0;
        currentSpan = previousSpan = 0;
    }

    /**
     * Takes the previous span from the stored event and the current span and focus from this
     * one, then stores a copy of this event for the next call. Nothing changes while either
     * pointer is missing from the event.
     */
    public void update(MotionEvent event) {
        int primary = event.findPointerIndex(primaryPointerId);
        int secondary = event.findPointerIndex(secondaryPointerId);
        if (primary < 0 || secondary < 0) {
            return;
        }
        float x0 = event.getX(primary);
        float y0 = event.getY(primary);
        float x1 = event.getX(secondary);
        float y1 = event.getY(secondary);
        spanX = x1 - x0;
        spanY = y1 - y0;
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        currentSpan = (float) Math.hypot(spanX, spanY);
        previousSpanX = spanX;
        previousSpanY = spanY;
        previousSpan = currentSpan;
        if (lastEvent != null) {
            int lastPrimary = lastEvent.findPointerIndex(primaryPointerId);
            int lastSecondary = lastEvent.findPointerIndex(secondaryPointerId);
            if (lastPrimary >= 0 && lastSecondary >= 0) {
                previousSpanX = lastEvent.getX(lastSecondary) - lastEvent.getX(lastPrimary);
                previousSpanY = lastEvent.getY(lastSecondary) - lastEvent.getY(lastPrimary);
                previousSpan = (float) Math.hypot(previousSpanX, previousSpanY);
            }
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);
    }

    /**
     * The index of a pointer that is neither the pointer with id pointerId nor the one at
     * excludeIndex, or -1 when there is none.
     */
    public static int findOtherPointerIndex(int pointerId, int excludeIndex, MotionEvent event) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != excludeIndex && event.getPointerId(i) != pointerId) {
                return i;
            }
        }
        return -1;
    }
}
