/*
 * Click listener that consumes taps without reading or changing any state.
 */
package app.editor.ui;

import android.view.View;

public final class IdleClickListenerC implements android.view.View.OnClickListener {
    public IdleClickListenerC() {
    }

    @Override
    public void onClick(View view) {
        // No action
    }
}
