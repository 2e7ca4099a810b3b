/*
 * Click listener that dismisses the dialog passed to its constructor, whichever view was clicked.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }


    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
