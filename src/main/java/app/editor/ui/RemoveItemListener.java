/*
 * Deletes one item from the text editor canvas on click. The item is removed from
 * magicView.layers, the canvas is asked to redraw, and the dialog closes.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class RemoveItemListener implements View.OnClickListener {

    public final Object item;
    public final Dialog dialog;
    public final CollageTextEditorActivity host;

    public RemoveItemListener(Dialog dialog, Object item, CollageTextEditorActivity host) {
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The redraw and dismiss that follow run whatever remove returns, so clicking for an item
        // that is no longer in layers still closes the dialog.
        host.magicView.layers.remove(item);
        host.magicView.invalidate();

        CollageCanvasView magicView = host.magicView;
        magicView.invalidate();
        dialog.dismiss();
    }
}
