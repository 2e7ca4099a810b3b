package touch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener first set on an editor's photo view. The hosts replace it with their
 * multi-touch listener right away, so it only has to leave touches unconsumed.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    /** Which host screen set this listener. */
    public final int type;
    public final Activity host;

    public ImageTouchListener(int type, Activity host) {
        this.type = type;
        this.host = host;
    }

    /**
     * Does not consume the event, so the view's own handling runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
