package app.editor.ui;

import android.view.View;

/**
 * Click listener that ignores every click, since its body is empty.
 */
public final class NoOpClickListener5 implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
