/*
 * Click handler that ignores every click it receives.
 */
package app.editor.ui;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Nothing to do
    }
}
