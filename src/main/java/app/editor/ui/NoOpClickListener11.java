package app.editor.ui;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener11 implements View.OnClickListener {

	/**
	 * Deliberately empty; clicking this view has no effect.
	 */
	@Override
	public void onClick(View v) { }
}
