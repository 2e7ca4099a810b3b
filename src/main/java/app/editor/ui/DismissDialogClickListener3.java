/*
 * Click handler whose only action is dismissing the dialog it was built with, whichever view was
 * clicked.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
