/*
 * Drags the touched view with one finger and hands multi-finger gestures to a PointerTracker.
 * Every event runs two passes: first the tracker's state machine, which follows a primary and a
 * secondary pointer and calls its GestureCallback when the pair changes or moves; then a
 * single-pointer drag that shifts the view's translation. The tracker's tracking flag links the
 * passes, because moves do not drag the view while it is set.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import app.gesture.GestureCallback;

public final class MultiTouchDragListener implements View.OnTouchListener {
    /**
     * Grab point of the drag pointer in the view's own coordinates; MOVE leaves it unchanged
     * because the view moves with the finger, keeping that local point under it.
     */
    public float lastX;
    public float lastY;
    /**
     * Pointer driving the drag, -1 when none: set on DOWN, handed over on POINTER_UP, cleared on
     * UP and CANCEL.
     */
    public int activePointerId = -1;
    public final PointerTracker gestureDetector;

    public MultiTouchDragListener() {
        this.gestureDetector = new PointerTracker(new TrackerCallback(this));
    }

    /**
     * Shifts v by a delta given in its own coordinates. mapVectors applies the view's rotation and
     * scale but not its translation, so with the view scaled by 2 a delta of (10, 0) moves it 20
     * pixels.
     */
    public static void translateView(View v, float dx, float dy) {
        float[] delta = { dx, dy };
        v.getMatrix().mapVectors(delta);
        v.setTranslationX(v.getTranslationX() + delta[0]);
        v.setTranslationY(v.getTranslationY() + delta[1]);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PointerTracker detector = gestureDetector;
        int action = event.getActionMasked();
        // DOWN begins a new gesture, so state left by the previous one is cleared before the
        // switch below handles this DOWN.
        if (action == MotionEvent.ACTION_DOWN) detector.reset();

        if (!detector.ignored) {
            boolean isTracking = detector.tracking;
            GestureCallback cb = detector.loader;
            // Action codes are the MotionEvent constants: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL, 5
            // POINTER_DOWN, 6 POINTER_UP.
            if (!isTracking) {
                switch (action) {
                    case 0:
                        detector.primaryPointerId = event.getPointerId(0);
                        detector.keepPrimary = true;
                        break;
                    case 1:
                        detector.reset();
                        break;
                    case 5: {
                        MotionEvent previous = detector.lastEvent;
                        if (previous != null) previous.recycle();
                        // The system reuses the event object it passes in, so a copy is kept; the
                        // earlier copy is recycled first so only one is held.
                        detector.lastEvent = MotionEvent.obtain(event);
                        int downIndex = event.getActionIndex();
                        int primaryIndex = event.findPointerIndex(detector.primaryPointerId);
                        detector.secondaryPointerId = event.getPointerId(downIndex);
                        // If the primary id is missing from this event or is the pointer just
                        // pressed, findOtherPointerIndex, given the secondary id, picks another
                        // pointer to be primary.
                        if (primaryIndex < 0 || primaryIndex == downIndex) {
                            int newPri = PointerTracker.findOtherPointerIndex(detector.secondaryPointerId, -1, event);
                            detector.primaryPointerId = event.getPointerId(newPri);
                        }
                        detector.keepPrimary = false;
                        detector.update(event);
                        cb.onPointerChanged(detector);
                        detector.tracking = true;
                        break;
                    }
                }
            } else {
                switch (action) {
                    case 1:
                        detector.reset();
                        break;
                    case 2:
                        detector.update(event);
                        // Span ratio gate: a move from span 100 to 60 gives 0.6, not above 0.67,
                        // so onGestureMove is skipped for that event while update still runs.
                        float scaleFactor = detector.currentSpan / detector.previousSpan;
                        if (scaleFactor > 0.67F) cb.onGestureMove(v, detector);
                        break;
                    case 3:
                        cb.getClass();
                        detector.reset();
                        break;
                    case 5: {
                        cb.getClass();
                        int oldPrimary = detector.primaryPointerId;
                        int oldSecondary = detector.secondaryPointerId;
                        detector.reset();
                        detector.lastEvent = MotionEvent.obtain(event);
                        // After the reset, keepPrimary decides which id of the old pair stays
                        // primary; the pointer just pressed becomes secondary.
                        detector.primaryPointerId = !detector.keepPrimary ? oldSecondary : oldPrimary;
                        detector.secondaryPointerId = event.getPointerId(event.getActionIndex());
                        detector.keepPrimary = false;
                        if (!(event.findPointerIndex(detector.primaryPointerId) >= 0
                                && detector.primaryPointerId != detector.secondaryPointerId)) {
                            int newPri = PointerTracker.findOtherPointerIndex(detector.secondaryPointerId, -1, event);
                            detector.primaryPointerId = event.getPointerId(newPri);
                        }
                        detector.update(event);
                        cb.onPointerChanged(detector);
                        detector.tracking = true;
                        break;
                    }
                    case 6: {
                        int numPtrs = event.getPointerCount();
                        int liftIndex = event.getActionIndex();
                        int liftedId = event.getPointerId(liftIndex);
                        // With three or more pointers down, a lifted primary or secondary is
                        // replaced by another pointer still down; stale records that none was
                        // found.
                        if (numPtrs > 2) {
                            int primary = detector.primaryPointerId;
                            boolean swapped = false;
                            boolean stale = false;
                            if (liftedId == primary) {
                                int otherIndex = PointerTracker.findOtherPointerIndex(detector.secondaryPointerId, liftIndex, event);
                                if (otherIndex < 0) {
                                    stale = true;
                                } else {
                                    cb.getClass();
                                    detector.primaryPointerId = event.getPointerId(otherIndex);
                                    detector.keepPrimary = true;
                                    swapped = true;
                                }
                            } else if (liftedId == detector.secondaryPointerId) {
                                int otherIndex = PointerTracker.findOtherPointerIndex(primary, liftIndex, event);
                                if (otherIndex < 0) {
                                    stale = true;
                                } else {
                                    cb.getClass();
                                    detector.secondaryPointerId = event.getPointerId(otherIndex);
                                    detector.keepPrimary = false;
                                    swapped = true;
                                }
                            }
                            if (swapped) {
                                detector.lastEvent.recycle();
                                detector.lastEvent = MotionEvent.obtain(event);
                                detector.update(event);
                                cb.onPointerChanged(detector);
                                detector.tracking = true;
                            }
                            // The stored copy and tracker values are refreshed on every lift with
                            // three or more pointers, including a lift of a pointer outside the
                            // pair.
                            detector.lastEvent.recycle();
                            detector.lastEvent = MotionEvent.obtain(event);
                            detector.update(event);
                            // Without stale the event ends here; a stale lift, and any lift with
                            // two or fewer pointers, falls through to the hand-off below.
                            if (!stale) {
                                break;
                            }
                        }
                        // No replacement pointer found: the remaining pointer takes over
                        detector.update(event);
                        // Keeps the pointer of the pair that was not lifted: with two fingers
                        // down, lifting the primary leaves the secondary's id, which becomes the
                        // lone primary after reset.
                        int newPid = liftedId == detector.primaryPointerId
                                ? detector.secondaryPointerId : detector.primaryPointerId;
                        int newIndex = event.findPointerIndex(newPid);
                        detector.focusX = event.getX(newIndex);
                        detector.focusY = event.getY(newIndex);
                        cb.getClass();
                        detector.reset();
                        detector.primaryPointerId = newPid;
                        detector.keepPrimary = true;
                        break;
                    }
                }
            }
        }

        int raw = event.getAction();
        switch (raw & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int liftIdx = (raw & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int liftId = event.getPointerId(liftIdx);
                if (liftId == activePointerId) {
                    // Only indices 0 and 1 are considered. The other of the first two pointers
                    // takes over, and the grab point moves to it so the view does not jump.
                    int promoted = liftIdx == 0 ? 1 : 0;
                    lastX = event.getX(promoted);
                    lastY = event.getY(promoted);
                    activePointerId = event.getPointerId(promoted);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // -1 means the drag pointer is not in this event, so nothing moves.
                int idx = event.findPointerIndex(activePointerId);
                if (idx == -1) break;
                float cx = event.getX(idx), cy = event.getY(idx);
                boolean isTracking = detector.tracking;
                // Drags only while no multi-pointer gesture is tracked. Grabbed at (50, 40) with
                // the finger now at (60, 40), the view moves by 10, which puts the finger back at
                // (50, 40) in view coordinates.
                if (!isTracking) {
                    translateView(v, cx - lastX, cy - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        // Returning true for DOWN is what keeps MOVE, UP and the pointer events coming to this
        // listener.
        return true;
    }
}
