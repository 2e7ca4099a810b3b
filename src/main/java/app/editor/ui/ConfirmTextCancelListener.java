package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

/**
 * Closes the text dialog and resets the activity's mode to 0.
 */
public final class ConfirmTextCancelListener implements View.OnClickListener {

    public final BackgroundEditorActivity activity;

    public ConfirmTextCancelListener(final BackgroundEditorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        // Dismiss and abort
        activity.popupDialog.dismiss();
        // Mode 0 is the same value TextSubmitListener sets after closing this dialog, so cancel
        // and submit leave the same mode.
        activity.mode = 0;
    }
}
