/*
 * Dismisses the dialog given at construction on every click; the clicked view itself is never
 * used.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class HideDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public HideDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
