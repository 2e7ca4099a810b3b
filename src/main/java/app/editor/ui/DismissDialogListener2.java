/*
 * Closes the given dialog on any click and does nothing else; each tap dismisses that same dialog.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements android.view.View.OnClickListener {
    
    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
