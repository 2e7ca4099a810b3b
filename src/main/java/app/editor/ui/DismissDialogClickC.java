/*
 * Closes the dialog passed to the constructor whenever the view it listens to is clicked.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickC implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickC(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
