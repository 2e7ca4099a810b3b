/*
 * Holds one Dialog and dismisses it when the bound view is clicked; there is no other state or
 * action.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
