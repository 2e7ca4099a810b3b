/*
 * Deletes one layer from the editor canvas and closes the dialog that offered the action.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

public final class RemoveItemClickListener4 implements View.OnClickListener {
    public final EditorActivity activity;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener4(Dialog dialog, Object item, EditorActivity activity) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        CollageCanvasView canvasView = this.activity.canvasView;
        // List.remove(Object) drops the first element equal to item and does nothing if none
        // matches; the canvas is then invalidated so it redraws without that layer.
        canvasView.layers.remove(this.item);
        canvasView.invalidate();
        this.activity.canvasView.invalidate();
        this.dialog.dismiss();
    }
}
