/*
 * On click, removes the item passed to the constructor from the owner's magicView layers, requests
 * a redraw and dismisses the dialog. item is typed Object, so the caller must pass the same object
 * that was added to layers for it to be removed. The dialog closes only after the redraw has been
 * requested.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class RemoveItemClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity5 owner;
    public final Dialog dialog;
    public final Object item;

    public RemoveItemClickListener2(Dialog dialog, Object item, CollageEditorActivity5 owner) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CollageCanvasView magicView = this.owner.magicView;
        magicView.layers.remove(this.item);
        magicView.invalidate();
        this.owner.magicView.invalidate();
        this.dialog.dismiss();
    }
}
