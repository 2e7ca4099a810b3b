/*
 * Click listener that dismisses the PhotoCollageEditorActivity's dialog and sets its imgColor back
 * to 0. Nothing is redrawn here, so the reset shows only where imgColor is next read.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

public final class ResetEditorListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;


    public ResetEditorListener(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        PhotoCollageEditorActivity editor = this.editor;
        editor.dialog.dismiss();
        editor.imgColor = 0;
    }
}
