/*
 * Click listener whose onClick has an empty body, so clicks have no effect.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListener14 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Nothing to do
    }
}
