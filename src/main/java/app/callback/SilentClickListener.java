package app.callback;

import android.view.View;

/**
 * Click listener with an empty onClick; clicks are silently ignored.
 */
public final class SilentClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

}
