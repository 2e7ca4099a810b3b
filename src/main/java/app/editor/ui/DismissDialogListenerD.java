/*
 * Closes the dialog passed in at construction whenever the view it is attached to is clicked, and
 * keeps no other state.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

// Listener: dismiss dialog action.
// Captured fields: dialog
public final class DismissDialogListenerD
        implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListenerD(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
