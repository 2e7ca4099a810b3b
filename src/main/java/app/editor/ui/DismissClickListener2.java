/*
 * Closes the dialog passed to the constructor whenever the view it is attached to is clicked.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
