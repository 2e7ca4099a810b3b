/*
 * Click listener whose onClick does nothing with the view.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListenerC implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // nothing
    }
}
