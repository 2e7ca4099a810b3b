/*
 * On each click, dismisses the one dialog given at construction; it does nothing else.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickD implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickD(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
