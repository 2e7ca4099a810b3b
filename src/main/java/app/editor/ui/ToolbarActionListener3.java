package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0235682;

public final class ToolbarActionListener3 implements View.OnClickListener {
    public final K0235682 owner;

    public ToolbarActionListener3(K0235682 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view){
        // Any click hands StickerResources.defaultStickers to the owner's sticker adapter.
        owner.stickerAdapter.onIndexSelected(StickerResources.defaultStickers);
    }
}
