/*
 * Deletes a layer from the background editor's collage canvas: the captured key object is removed
 * from clgmagicview's layers, the canvas is redrawn and the dialog that offered the action is
 * closed.
 */
package app.editor.ui;

import android.app.Dialog;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

// Listener: remove selected item and close dialog.
// Captured fields: host, key, dialog
public final class DeleteItemClickListener
        implements android.view.View.OnClickListener {

    public final Dialog dialog;
    public final BackgroundEditorActivity host;
    public final Object key;

    public DeleteItemClickListener(Dialog dialog, Object key,
                                   BackgroundEditorActivity host) {
        this.host = host;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        BackgroundEditorActivity host = this.host;
        CollageCanvasView canvasView = host.clgmagicview;
        Object item = this.key;
        // If the key is not present, nothing is removed, but the redraw and dismiss still happen.
        canvasView.layers.remove(item);

        canvasView.invalidate();
        host.clgmagicview.invalidate();
        this.dialog.dismiss();
    }
}
