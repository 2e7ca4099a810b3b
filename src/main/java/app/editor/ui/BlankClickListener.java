/*
 * Click listener with an empty handler, so clicks do nothing.
 */
package app.editor.ui;

import android.view.View;

public final class BlankClickListener implements View.OnClickListener {
    public void onClick(View view) {
    }
}
