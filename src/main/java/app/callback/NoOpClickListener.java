/*
 * Click listener with an empty onClick; clicks have no effect.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		// nothing
	}
}
