/*
 * Click handler that only dismisses the dialog given to its constructor; that dialog must be
 * non-null when a click arrives.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
