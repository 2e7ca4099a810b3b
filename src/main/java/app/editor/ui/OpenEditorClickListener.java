/*
 * Dismisses the dialog and starts EffectPickerActivity for a result with request code 101, passing
 * the layer's sourcePath as the "inputpath" extra; the result comes back to the
 * CollageEditorActivity5 that started it.
 */
package app.editor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class OpenEditorClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Object sticker;
    public final CollageEditorActivity5 activity;

    public OpenEditorClickListener(Dialog dialog, Object obj, CollageEditorActivity5 activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.sticker = obj;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        CollageEditorActivity5 instance = activity;
        Intent intent = new Intent(instance, EffectPickerActivity.class);
        // sticker must be an ImageLayer; any other object makes this cast throw when the user
        // clicks.
        intent.putExtra("inputpath", ((ImageLayer) sticker).sourcePath);
        Activity activity2 = instance;
        Intent intent2 = intent;
        activity2.startActivityForResult(intent2, 101);
    }
}
