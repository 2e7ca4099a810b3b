package app.editor.ui;

import android.view.View;

/**
 * Its onClick contains no code, so clicking the bound view changes nothing.
 */
public final class NoOpClickListener6 implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
