package app.editor.ui;

import android.view.View;

/**
 * Ignores every click; the body is empty and there is no state.
 */
public final class NoOpClickListener62 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
