package app.editor.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A row that slides sideways to uncover a panel lying behind it, on the left or on the right.
 * A drag scrolls contentView through that side's HorizontalScrollTouchHandler, and scroller
 * finishes the slide to the panel's width or back to 0. The row is covered by a TouchClickView
 * that feeds its touches to this layout; a tap on it slides the row back
 * (ScrollToEdgeClickListener).
 */
public final class SwipeRevealLayout extends FrameLayout {

    public final Scroller scroller;
    public final HorizontalScrollTouchHandler leftState;
    public final HorizontalScrollTouchHandler rightState;
    /** Holds the row and its cover; scrolling it slides both. */
    public final FrameLayout contentView;
    public final View leftPanel;
    public final View rightPanel;
    public final TouchClickView cover;
    /** How far the row may slide to each side: the panel's width. */
    public int leftLimit;
    public int rightLimit;
    public int leftDuration = 250;
    public int rightDuration = 250;

    public SwipeRevealLayout(Context context, View row, View leftPanel, View rightPanel) {
        super(context);
        this.scroller = new Scroller(context);
        this.leftState = new HorizontalScrollTouchHandler(this, 0);
        this.rightState = new HorizontalScrollTouchHandler(this, 1);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        addView(leftPanel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(rightPanel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        this.contentView = new FrameLayout(context);
        contentView.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.cover = new TouchClickView(this, context);
        cover.setOnClickListener(new ScrollToEdgeClickListener(this));
        contentView.addView(cover, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        leftLimit = leftPanel.getWidth();
        rightLimit = rightPanel.getWidth();
    }

    /** The visible panel's side handles the touch; the left one when both are visible. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (leftPanel.getVisibility() != View.GONE) {
            leftState.handleTouch(event);
        } else if (rightPanel.getVisibility() != View.GONE) {
            rightState.handleTouch(event);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
