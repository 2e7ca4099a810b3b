package app.editor.ui;

import android.view.View;

/**
 * Animates the scroll from the visible panel's limit back to zero on tap
 */
public final class ScrollToEdgeClickListener implements android.view.View.OnClickListener {
    
    // ==================== MEMBERS ====================
    public final SwipeRevealLayout owner;

    // ==================== CONSTRUCTOR ====================
    public ScrollToEdgeClickListener(SwipeRevealLayout owner) {
        this.owner = owner;
    }

    // ==================== LISTENER CALLBACK ====================
    @Override
    public void onClick(View v) {
        // Determine which panel to scroll (left or right) based on visibility
        if (owner.leftPanel.getVisibility() != View.GONE) {
            // The start is always the full limit, whatever the current scroll position is.
            final int startX = -owner.leftLimit;
            
            // Scroll from the left limit back to zero
            owner.scroller.startScroll(startX, 0, -startX, 0, owner.leftDuration);
            owner.invalidate();
            return;
        }
        
        // Checked only when the left panel is GONE, so with both panels visible only the left one
        // animates.
        if (owner.rightPanel.getVisibility() != View.GONE) {
            final int startX = owner.rightLimit;
            
            // Scroll from the right limit back to zero
            owner.scroller.startScroll(startX, 0, -startX, 0, owner.rightDuration);
            owner.invalidate();
        }
    }
}
