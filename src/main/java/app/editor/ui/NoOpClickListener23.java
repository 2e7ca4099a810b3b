/*
 * Click listener with an empty onClick, so a click does nothing further.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListener23 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
