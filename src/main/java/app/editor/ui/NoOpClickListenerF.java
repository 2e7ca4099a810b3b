package app.editor.ui;

import android.view.View;

/**
 * Its onClick is empty, so a click on its view changes no state.
 */
public final class NoOpClickListenerF implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
