package app.editor.ui;

import android.view.View;

/**
 * Click listener with an empty onClick, so clicks on its view do nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
