/*
 * Click listener whose handler has an empty body, so every click does nothing.
 */
package app.editor.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
