package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageActivity;

public final class OpenGalleryClickListener
        implements android.view.View.OnClickListener {

    public final PhotoCollageActivity activity;
    public final Dialog dialog;
    public final Object item;

    public OpenGalleryClickListener(Dialog dialog, Object item, PhotoCollageActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    /**
     * Opens the effect picker with the item's source path under "inputpath". The result returns to
     * the activity with request code 101. The item must be an ImageSticker.
     */
    @Override
    public void onClick(android.view.View clickedView) {
        this.dialog.dismiss();

        PhotoCollageActivity activity = this.activity;
        Intent intent = new Intent(activity, EffectPickerActivity.class);
        ImageSticker selectedItem = (ImageSticker) this.item;

        intent.putExtra("inputpath", selectedItem.sourcePath);
        activity.startActivityForResult(intent, 101);
    }
}
