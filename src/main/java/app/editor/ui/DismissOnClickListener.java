/*
 * Each click of the attached view dismisses the single dialog supplied at construction; no other
 * state is read or changed.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismiss dialog on click
 */
public final class DismissOnClickListener implements android.view.View.OnClickListener {
    
    // ==================== MEMBERS ====================
    public final Dialog dialog;

    // ==================== CONSTRUCTOR ====================
    public DismissOnClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    // ==================== LISTENER CALLBACK ====================
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
