/*
 * Cancels the fancy text dialog of CollageEditorActivity5. The click dismisses the activity's
 * dialog and sets pageMode back to 0, the same reset FancyTextListener does before rendering, but
 * without reading the input.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class ResetClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 activity;

    public ResetClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        CollageEditorActivity5 activity = this.activity;
        activity.dialog.dismiss();
        activity.pageMode = 0;
    }
}
