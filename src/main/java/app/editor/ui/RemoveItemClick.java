/*
 * Deletes the given layer from the photo collage editor's canvas, redraws the canvas and closes
 * the option dialog, in that order.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

public final class RemoveItemClick implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClick(Dialog dialog, Object item, PhotoCollageEditorActivity editor) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageEditorActivity editor = this.editor;
        CollageCanvasView canvas = editor.fc;
        Object sticker = this.item;
        // The layer is removed from the canvas's layers collection by object equality. If the item
        // is not there, nothing is removed, but the canvas is still redrawn and the dialog is
        // still closed.
        canvas.layers.remove(sticker);
        editor.fc.invalidate();
        editor.fc.invalidate();
        dialog.dismiss();
    }
}
