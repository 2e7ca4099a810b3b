/*
 * On every click, dismisses the single dialog supplied at construction; the listener keeps no
 * other state or logic.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog.
 */
public final class DismissDialogListener5 implements View.OnClickListener {

	public final Dialog dialog;

	public DismissDialogListener5(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
