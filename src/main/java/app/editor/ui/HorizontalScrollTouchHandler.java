/*
 * Drives the drag of a SwipeRevealLayout's content view for one side, chosen by direction. The
 * left side uses negative scroll offsets down to -leftLimit, and the right side uses offsets from
 * 0 up to rightLimit. Gesture state lives in the layout's leftState or rightState, reusing
 * BaseTransform fields: scale holds the last touch x, flipY whether the drag is armed, and flipX
 * the last move direction. ACTION_DOWN must come first to arm the drag; MOVE then follows the
 * finger within bounds, and UP starts a Scroller animation either to the open limit or back to 0.
 */
package app.editor.ui;

import android.view.MotionEvent;
import android.view.View;

// --- Horizontal Scroll Touch Handler ---
public final class HorizontalScrollTouchHandler extends BaseTransform {

    /**
     * Layout whose content view, limits, durations, scroller and per-side state this handler reads
     * and writes.
     */
    public final SwipeRevealLayout scrollView;
    /**
     * 0 selects the left-side logic; every other value selects the right side.
     */
    public final int direction;

    public HorizontalScrollTouchHandler(final SwipeRevealLayout scrollView, final int direction) {
        this.direction = direction;
        this.scrollView = scrollView;
        // These inherited fields of the handler itself are only zeroed; the gesture logic works on
        // the layout's leftState and rightState instead.
        this.scale = 0.0f;
        this.flipX = false;
        this.flipY = false;
    }

    public final void handleTouch(final MotionEvent event) {
        final SwipeRevealLayout scrollView = this.scrollView;
        
        switch (direction) {
            case 0: {
                // ===== LEFT SCROLL MODE =====
                switch (event.getAction() & 0xFF) { // MASK with 255
                    case MotionEvent.ACTION_MOVE: {
                        // Horizontal drag tracking
                        if (scrollView.leftState.flipY) {
                            final float currentX = event.getX();
                            final BaseTransform state = scrollView.leftState;
                            // A finger moving right gives a negative delta, which lowers scrollX
                            // and opens the left side further. Example: last x 200 and now 230
                            // give deltaX -30.
                            final float deltaX = -(currentX - state.scale);
                            
                            final View contentView = scrollView.contentView;
                            final int currentScrollX = contentView.getScrollX();
                            
                            // True when the finger moved right since the last event; UP uses the
                            // latest value to choose the target.
                            state.flipX = state.scale < currentX; // Direction detection
                            state.scale = currentX;
                            
                            final float newScrollX = currentScrollX + deltaX;
                            
                            // Bounds checking with limits
                            if (0.0f < newScrollX) {
                                contentView.scrollTo(0, 0); // Snap to left edge
                            } else {
                                final int negativeLeftLimit = -scrollView.leftLimit;
                                // Example with leftLimit 300: scrollX -290 and deltaX -30 give
                                // -320, which is clamped to -300; scrollX -200 and deltaX -30 give
                                // -230, which scrollBy applies.
                                if (newScrollX < negativeLeftLimit) {
                                    contentView.scrollTo(negativeLeftLimit, 0);
                                } else {
                                    // The cast truncates toward zero, so fractional movement is
                                    // dropped on each event.
                                    contentView.scrollBy((int) deltaX, 0);
                                }
                            }
                        }
                        break;
                    }
                    
                    case MotionEvent.ACTION_DOWN: {
                        // Start tracking
                        final float downX = event.getX();
                        final BaseTransform state = scrollView.leftState;
                        state.scale = downX;
                        // Only a view already offset from 0 arms the drag; at 0 the handler
                        // ignores the whole gesture.
                        state.flipY = scrollView.contentView.getScrollX() != 0; // Can we scroll?
                        break;
                    }
                    
                    case MotionEvent.ACTION_UP: {
                        // Gesture Detection - smooth animation
                        if (scrollView.leftState.flipY) {
                            final View contentView = scrollView.contentView;
                            final int currentX = contentView.getScrollX();
                            
                            final int targetX;
                            if (scrollView.leftState.flipX) {
                                // Animate on to the left limit
                                targetX = -(currentX + scrollView.leftLimit);
                            } else {
                                // Animate back to zero
                                targetX = -currentX;
                            }
                            
                            // Requests a redraw so the animation just started can take effect.
                            scrollView.scroller.startScroll(currentX, 0, targetX, 0, scrollView.leftDuration);
                            scrollView.invalidate();
                        }
                        break;
                    }
                }
                break;
            }
            
            default: {
                // ===== RIGHT SCROLL MODE =====
                switch (event.getAction() & 0xFF) {
                    case MotionEvent.ACTION_MOVE: {
                        // Horizontal drag tracking
                        if (scrollView.rightState.flipY) {
                            final float currentX = event.getX();
                            final BaseTransform state = scrollView.rightState;
                            // Same sign rule as the left side: a finger moving left gives a
                            // positive delta and a larger scrollX, opening the right side.
                            final float deltaX = -(currentX - state.scale);
                            
                            final View contentView = scrollView.contentView;
                            final int currentScrollX = contentView.getScrollX();
                            
                            // True when the finger moved left, toward the open position.
                            state.flipX = currentX < state.scale; // Direction detection
                            state.scale = currentX;
                            
                            final float newScrollX = currentScrollX + deltaX;
                            
                            // Bounds checking with limits
                            if (newScrollX < 0.0f) {
                                contentView.scrollTo(0, 0); // Left boundary
                            } else {
                                final int rightLimit = scrollView.rightLimit;
                                if (newScrollX < rightLimit) {
                                    contentView.scrollBy((int) deltaX, 0);
                                } else {
                                    contentView.scrollTo(rightLimit, 0); // Right boundary
                                }
                            }
                        }
                        break;
                    }
                    
                    case MotionEvent.ACTION_DOWN: {
                        // Start tracking
                        final float downX = event.getX();
                        final BaseTransform state = scrollView.rightState;
                        state.scale = downX;
                        state.flipY = scrollView.contentView.getScrollX() != 0;
                        break;
                    }
                    
                    case MotionEvent.ACTION_UP: {
                        // Gesture Detection - smooth animation
                        if (scrollView.rightState.flipY) {
                            final View contentView = scrollView.contentView;
                            final int currentX = contentView.getScrollX();
                            
                            final int targetX;
                            if (scrollView.rightState.flipX) {
                                // Animate on to the right limit
                                targetX = scrollView.rightLimit - currentX;
                            } else {
                                // Animate back to zero
                                targetX = -currentX;
                            }
                            
                            scrollView.scroller.startScroll(currentX, 0, targetX, 0, scrollView.rightDuration);
                            scrollView.invalidate();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
}
