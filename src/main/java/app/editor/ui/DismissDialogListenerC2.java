/*
 * Closes the dialog passed in at construction whenever the view it is attached to is clicked, and
 * keeps no other state.
 */
package app.editor.ui;

// Listener: dismiss captured dialog.
// Captured fields: dialog
public final class DismissDialogListenerC2
        implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;

    public DismissDialogListenerC2(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        this.dialog.dismiss();
    }
}
