/*
 * Click listener for a confirmation dialog: it removes the given sticker object from the collage
 * view's layers, redraws the view and closes the dialog.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class RemoveStickerListener2 implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final Object sticker;
    public final Dialog dialog;


    public RemoveStickerListener2(Dialog dialog, Object sticker, CollageEditorActivity activity) {
        this.activity = activity;
        this.sticker = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity activity = this.activity;

        CollageCanvasView collageView = activity.collageView;
        // The sticker object passed to the constructor is removed from layers, and the view is
        // then invalidated so the removed layer stops drawing.
        collageView.layers.remove(this.sticker);
        collageView.invalidate();

        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
