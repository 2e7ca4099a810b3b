/*
 * Click listener that only dismisses the dialog given to its constructor, whichever view was
 * clicked.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
