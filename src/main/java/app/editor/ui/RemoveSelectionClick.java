/*
 * Removes the given layer from the second collage editor's canvas, then redraws it and dismisses
 * the dialog that offered the option.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

public final class RemoveSelectionClick implements View.OnClickListener {
    public final CollageEditorActivity2 editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveSelectionClick(Dialog dialog, Object item, CollageEditorActivity2 editor) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 editor = this.editor;
        CollageCanvasView canvas = editor.collageView;
        Object sticker = this.item;
        // Removal uses equality on the canvas's layers collection. An item that is not there
        // leaves the layers unchanged, yet the redraw and the dismissal still happen.
        canvas.layers.remove(sticker);
        editor.collageView.invalidate();
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
