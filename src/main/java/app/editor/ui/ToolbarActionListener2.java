package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0235612;

public final class ToolbarActionListener2 implements View.OnClickListener {
    public final K0235612 owner;

    public ToolbarActionListener2(K0235612 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view){
        // Any click hands StickerResources.extraStickers to the owner's sticker adapter.
        owner.stickerAdapter.onIndexSelected(StickerResources.extraStickers);
    }
}
