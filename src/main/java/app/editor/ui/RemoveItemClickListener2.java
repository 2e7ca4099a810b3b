package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0235672;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0235675;

public final class RemoveItemClickListener2 implements View.OnClickListener {
    public final K0235672 owner;
    public final Dialog dialog;
    public final Object item;

    public RemoveItemClickListener2(Dialog dialog, Object item, K0235672 owner) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        K0235675 magicView = this.owner.magicView;
        // Removes the item from the view's collection, then redraws before closing the dialog.
        magicView.items.remove(this.item);
        magicView.invalidate();
        this.owner.magicView.invalidate();
        this.dialog.dismiss();
    }
}
