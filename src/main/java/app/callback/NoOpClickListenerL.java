/*
 * Click listener whose onClick body is empty, so clicks are ignored.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListenerL implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // nothing
    }
}
