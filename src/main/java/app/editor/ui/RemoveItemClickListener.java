/*
 * Deletes a chosen layer from the editor's magicView canvas, redraws it and dismisses the dialog.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CollageEditorActivity4 editor;
    public final Object item;

    public RemoveItemClickListener(final Dialog dialog, final Object item, final CollageEditorActivity4 editor) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        CollageCanvasView tev = editor.magicView;
        // item is typed Object, so remove matches it as an element rather than a position. If item
        // is not in layers, nothing is removed and the view still redraws.
        tev.layers.remove(item);
        tev.invalidate();
        editor.magicView.invalidate();
        dialog.dismiss();
    }
}
