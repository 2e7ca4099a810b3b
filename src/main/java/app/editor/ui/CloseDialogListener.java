/*
 * Dismisses the single dialog passed in at construction whenever the bound view is clicked;
 * nothing else changes.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();

    }
}
