/*
 * Dismisses the dialog held by CollageEditorActivity3 and sets the activity's ptn field to 0; that
 * dialog field must be non-null when the click arrives.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

public final class ResetDialogClickListener implements View.OnClickListener {

    public final CollageEditorActivity3 activity;

    public ResetDialogClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        CollageEditorActivity3 instance = activity;
        instance.dialog.dismiss();
        instance.ptn = 0;
    }
}
