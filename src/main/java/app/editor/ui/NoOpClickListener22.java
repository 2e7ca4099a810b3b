/*
 * Click listener whose handler is empty, so every click does nothing.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListener22 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
