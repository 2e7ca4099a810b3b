/*
 * Closes its dialog, then starts EffectPickerActivity for a result from the second collage editor.
 * The chosen ImageLayer's source path goes in the inputpath extra, and the request code is 101.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

/**
 * Open editor from dialog with image data
 */
public final class OpenEditorFromDialogListener implements android.view.View.OnClickListener {
    
    // ==================== MEMBERS ====================
    public final CollageEditorActivity2 activity;
    /**
     * The dialog is dismissed before the intent is built, so it is already closed even if the cast
     * of source fails.
     */
    public final Dialog dialog;
    /**
     * Declared as Object, but only an ImageLayer is accepted when the click arrives.
     */
    public final Object source;

    // ==================== CONSTRUCTOR ====================
    public OpenEditorFromDialogListener(final Dialog dialog, final Object source, final CollageEditorActivity2 activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.source = source;
    }

    // ==================== LISTENER CALLBACK ====================
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        
        final Intent intent = new Intent(activity, EffectPickerActivity.class);
        // source must be an ImageLayer; any other object throws ClassCastException here.
        intent.putExtra("inputpath", ((ImageLayer) source).sourcePath);
        activity.startActivityForResult(intent, 101);
    }
}
