package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

/**
 * Cancel button of the fancy-text input dialog: closes the dialog and sets the letter position
 * back to the start, as a valid submit does.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final EditorActivity host;

    public CancelClickListener(EditorActivity host) {
        this.host = host;
    }

    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        this.host.cutDialog.dismiss();
        this.host.currentFontIndex = 0;
    }
}
