/*
 * On each tap, closes the text input dialog of CollageTextEditorActivity and then sets the
 * editor's lastAction field to 0.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;

// --- Reset Counter ---
public final class ResetCounterClickListener implements android.view.View.OnClickListener {
    
    // --- Fields ---
    public final CollageTextEditorActivity editor;

    // --- Constructor ---
    public ResetCounterClickListener(final CollageTextEditorActivity activity) {
        editor = activity;
    }

    // --- Event Handler ---
    @Override
    @SuppressLint("DefaultLocale")
    public final void onClick(final View v) {
        final CollageTextEditorActivity editor = this.editor;
        editor.textInputDialog.dismiss();
        // 0 is stored whatever the previous value was, and only after the dialog has been
        // dismissed.
        editor.lastAction = 0;
    }
}
