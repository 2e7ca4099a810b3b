/*
 * Click listener that ignores every click; onClick has no body.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListenerH implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // nothing
    }
}
