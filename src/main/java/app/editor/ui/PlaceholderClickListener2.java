/*
 * Empty click listener; clicks reach it and change nothing.
 */
package app.editor.ui;

import android.view.View;

public final class PlaceholderClickListener2 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Nothing to do
    }
}
