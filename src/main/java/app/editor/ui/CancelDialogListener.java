/*
 * Closes the dialog passed at construction whenever the attached view is clicked, and holds no
 * other state.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" button; dismisses the given dialog.
 */
public final class CancelDialogListener implements View.OnClickListener {

	public final Dialog dialog;

	public CancelDialogListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
