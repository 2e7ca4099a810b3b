package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageActivity;

/**
 * Removes the given layer from the collage view, redraws it and closes the dialog.
 */
public final class RemoveStickerListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;
    public final Object data;
    public final Dialog dialog;

    public RemoveStickerListener(final Dialog dialog, final Object data, final PhotoCollageActivity activity) {
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final PhotoCollageActivity activity = this.activity;
        // remove(Object) drops the first equal entry; if the layer is not in the list, the list
        // stays unchanged.
        activity.collageView.layers.remove(this.data);
        activity.collageView.invalidate();
        activity.collageView.invalidate();
        // The dialog closes after the layer is removed and the redraw is requested.
        this.dialog.dismiss();
    }
}
