/*
 * On click, removes the given item from the layers of the editor's canvas, asks the canvas to
 * redraw, and closes the dialog.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class RemoveItemClickListener3 implements View.OnClickListener {
    public final CollageEditorActivity3 editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener3(Dialog dialog2, Object item2, CollageEditorActivity3 editor2) {
        this.editor=editor2 ;;
        this.item = item2;
        this.dialog = dialog2;
    }

    public void onClick(View v) {
        CollageCanvasView emptyCanvas= editor.editorView;
        emptyCanvas.layers.remove(item);
        emptyCanvas.invalidate();
        editor.editorView.invalidate();
        // The dialog is dismissed only after the redraw has been requested.
        dialog.dismiss();
    }
}
