package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

public final class OpenGalleryClickListener
        implements android.view.View.OnClickListener {

    public final KeyboardTextActivity activity;
    public final Dialog dialog;
    public final Object item;

    public OpenGalleryClickListener(Dialog dialog, Object item, KeyboardTextActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    /**
     * Opens the effect picker with the item's source path under "inputpath". The result returns to
     * the activity with request code 101. The item must be an ImageLayer.
     */
    @Override
    public void onClick(android.view.View clickedView) {
        this.dialog.dismiss();

        KeyboardTextActivity activity = this.activity;
        Intent intent = new Intent(activity, EffectPickerActivity.class);
        ImageLayer selectedItem = (ImageLayer) this.item;

        intent.putExtra("inputpath", selectedItem.sourcePath);
        activity.startActivityForResult(intent, 101);
    }
}
