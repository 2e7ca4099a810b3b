/*
 * Does nothing on click, leaving the view clickable but inert.
 */
package app.editor.ui;

import android.view.View;

public final class EmptyClickListener22 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Nothing to do
    }
}
