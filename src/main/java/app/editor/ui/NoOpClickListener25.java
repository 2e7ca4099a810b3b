/*
 * Click listener whose onClick does nothing with any view it receives.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListener25 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
