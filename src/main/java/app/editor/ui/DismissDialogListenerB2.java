/*
 * Dismisses its stored Dialog on any click, whatever view was tapped; a null dialog makes the
 * click throw NullPointerException.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListenerB2 implements View.OnClickListener {
   public final Dialog dialog;


    public DismissDialogListenerB2(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
