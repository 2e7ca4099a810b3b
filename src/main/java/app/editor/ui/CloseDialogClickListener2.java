/*
 * Dismisses the dialog given to the constructor each time the view is clicked; it holds no other
 * state.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
