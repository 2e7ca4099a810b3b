package app.editor.ui;

import android.app.Dialog;
import android.view.View;

// Listener: dismiss dialog action. Captures a Dialog.
// Captured fields: dialog
public final class DismissDialogListenerF
        implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListenerF(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog; nothing is saved or reset.
     */
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
