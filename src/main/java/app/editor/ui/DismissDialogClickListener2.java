/*
 * Closes the dialog it was built with whenever the attached view is tapped, and keeps no other
 * state.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

// --- Simple Dialog Dismissal Helper ---
public final class DismissDialogClickListener2 implements android.view.View.OnClickListener {
    
    // --- Fields ---
    public final Dialog dialog;

    // --- Constructor ---
    public DismissDialogClickListener2(final Dialog dialog) {
        this.dialog = dialog;
    }

    // --- Event Handler ---
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
