/*
 * Click listener whose onClick does nothing, whichever view was clicked.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClick implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
