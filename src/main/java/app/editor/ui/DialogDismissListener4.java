/*
 * Closes the dialog it was built with on any click, ignoring the clicked view.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
