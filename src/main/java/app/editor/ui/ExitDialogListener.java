/*
 * Dialog button handler whose action is fixed at construction by which. A value of 0 calls
 * finishAffinity on the main menu activity, which also finishes the activities below it that share
 * its affinity; any other value cancels the dialog.
 */
package app.editor.ui;

import android.content.DialogInterface;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainMenuActivity activity;
    public final int which;

    public ExitDialogListener(MainMenuActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The button index i passed in by the dialog is ignored; only the stored which chooses the
        // action.
        switch (which) {
            case 0:
                try {
                    activity.finishAffinity();
                } catch (Exception ignored) {
                }
                return;
            default:
                dialog.cancel();
        }
    }
}
