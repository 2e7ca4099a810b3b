package app.editor.ui;

import android.view.View;

/**
 * Ignores clicks; setting it still makes the view clickable.
 */
public final class IdleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Nothing to do
    }
}
