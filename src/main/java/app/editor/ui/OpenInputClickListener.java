package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

// --- Click Listener that opens the effect picker for the sticker's image ---
public final class OpenInputClickListener implements android.view.View.OnClickListener {
    
    // --- Fields ---
    public final PhotoCollageEditorActivity activity;
    public final Dialog dialog;
    public final Object source;

    // --- Constructor ---
    public OpenInputClickListener(final Dialog dialog, final Object source, final PhotoCollageEditorActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.source = source;
    }

    // --- Event Handler ---
    @Override
    public final void onClick(final View view) {
        // The dialog is closed before the picker starts, so it is gone even if the launch below
        // fails.
        this.dialog.dismiss();
        final Intent intent = new Intent(this.activity, EffectPickerActivity.class);
        // source must be an ImageLayer; any other object throws ClassCastException here, after
        // the dialog is already closed.
        intent.putExtra("inputpath", ((ImageLayer) this.source).sourcePath);
        // Request code 101 and the "inputpath" key pair this launch with its result handling;
        // change both ends together.
        this.activity.startActivityForResult(intent, 101);
    }
}
