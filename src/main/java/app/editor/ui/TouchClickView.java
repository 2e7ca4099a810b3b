/*
 * Touch-catching view for a SwipeRevealLayout. It forwards every touch event to the layout and
 * also detects taps itself, calling the stored click listener when a press is released less than 3
 * pixels from where it went down.
 */
package app.editor.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class TouchClickView extends View {
    public final SwipeRevealLayout parent;

    public float downX;
    public float downY;
    public OnClickListener clickListener;

    public TouchClickView(SwipeRevealLayout parent, Context context) {
        super(context);
        this.parent = parent;
    }

    // Forwards the touch to the parent and reports a tap that barely moved as a click
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // x is shifted by the content view's horizontal scroll and y is forced to 0 before
        // forwarding. Both downY and the release y therefore read 0, so only horizontal movement
        // can cancel a tap.
        event.setLocation(event.getX() - this.parent.contentView.getScrollX(), 0.0f);
        this.parent.onTouchEvent(event);
        // Masking with 255 keeps only the action code: 0 is ACTION_DOWN and 1 is ACTION_UP.
        int action = event.getAction() & 255;
        float x = event.getX();
        float y = event.getY();
        if (action == 0) {
            this.downX = x;
            this.downY = y;
        } else if (action == 1 && this.clickListener != null) {
            if (Math.abs(this.downX - x) < 3.0f) {
                if (Math.abs(this.downY - y) < 3.0f) {
                    this.clickListener.onClick(this);
                }
            }
        }
        return true;
    }

    @Override
    public final void setOnClickListener(OnClickListener listener) {
        // The listener is also kept here because onTouchEvent returns true without calling super,
        // so View's own click detection never reaches it.
        this.clickListener = listener;
        super.setOnClickListener(listener);
    }
}
