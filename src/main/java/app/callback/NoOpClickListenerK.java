/*
 * Click listener that does nothing when the view is clicked.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListenerK implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // nothing
    }
}
