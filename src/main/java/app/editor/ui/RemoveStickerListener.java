/*
 * Deletes one layer from KeyboardTextActivity's canvasView and closes the dialog that offered the
 * action. data is passed to canvasView.layers.remove, the view is invalidated so its next draw
 * reflects the list, and only then is the dialog dismissed.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

/**
 * Removes the given layer from the collage view, redraws it and closes the dialog.
 */
public final class RemoveStickerListener implements View.OnClickListener {
    public final KeyboardTextActivity activity;
    public final Object data;
    public final Dialog dialog;

    public RemoveStickerListener(final Dialog dialog, final Object data, final KeyboardTextActivity activity) {
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final KeyboardTextActivity activity = this.activity;
        activity.canvasView.layers.remove(this.data);
        // Invalidation only schedules a redraw, so the removal must come first for that redraw to
        // see the updated list.
        activity.canvasView.invalidate();
        activity.canvasView.invalidate();
        this.dialog.dismiss();
    }
}
