package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;

/**
 * The Effects button of BackgroundEditorActivity's photo menu: opens the effect picker on the
 * photo's source file. The filtered file comes back with request code 101.
 */
public final class OpenEffectPickerListener implements android.view.View.OnClickListener {

    public final BackgroundEditorActivity activity;
    public final Dialog dialog;
    public final Object item;

    public OpenEffectPickerListener(Dialog dialog, Object item, BackgroundEditorActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectPickerActivity.class);
        intent.putExtra("inputpath", ((ImageLayer) this.item).sourcePath);
        this.activity.startActivityForResult(intent, 101);
    }
}
