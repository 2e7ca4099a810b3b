package app.editor.ui;

import android.view.View;

/**
 * Empty click handler: a click on the bound view triggers no action.
 */
public final class NoOpClickListener3 implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
