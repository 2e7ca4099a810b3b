/*
 * Each click swaps the owner's sticker adapter to StickerResources.emojiIds; the set shown before
 * is not kept.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

public final class ToolPanelClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 owner;

    public ToolPanelClickListener(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setIds(StickerResources.emojiIds);
    }
}
