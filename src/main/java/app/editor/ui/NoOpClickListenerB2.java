/*
 * Click listener with an empty onClick, so a click does nothing.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListenerB2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
