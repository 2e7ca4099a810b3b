package app.editor.ui;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListenerE2 implements View.OnClickListener {

    /**
     * Setting this listener makes a view clickable, but clicks do nothing.
     */
    @Override
    public void onClick(final View view) {
    }
}
