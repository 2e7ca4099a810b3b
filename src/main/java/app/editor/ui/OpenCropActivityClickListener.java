/*
 * Closes its dialog and opens EffectPickerActivity for the chosen layer's image. The result comes
 * back to the collage editor under request code 101.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;

public final class OpenCropActivityClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Object item;
    public final CollageEditorActivity3 activity;

    public OpenCropActivityClickListener(Dialog dialog, Object item, CollageEditorActivity3 activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the new screen starts.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectPickerActivity.class);
        // The item must be an ImageLayer. Its path is sent as the "inputpath" extra.
        intent.putExtra("inputpath", ((ImageLayer) this.item).sourcePath);
        // Started for a result so CollageEditorActivity3 receives the picker's outcome under
        // request code 101.
        this.activity.startActivityForResult(intent, 101);
    }
}
