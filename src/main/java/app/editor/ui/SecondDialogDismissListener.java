/*
 * Dismisses the dialog passed in at construction whenever the attached view is clicked, with no
 * other effect.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class SecondDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public SecondDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
