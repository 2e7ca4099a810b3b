/*
 * Click listener whose onClick does nothing when a view is clicked.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListenerC2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
