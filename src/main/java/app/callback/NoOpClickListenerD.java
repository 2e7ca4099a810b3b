/*
 * Click listener with an empty onClick; clicks change nothing.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListenerD implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // nothing
    }
}
