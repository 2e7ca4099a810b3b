/*
 * Dismisses the dialog given at construction on each click, whatever view was clicked.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener4(Dialog dialog){
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
