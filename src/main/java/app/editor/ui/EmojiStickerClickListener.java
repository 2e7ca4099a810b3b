/*
 * Click handler that switches the host activity's sticker grid to the emoji category by passing
 * StickerResources.primary to the grid adapter's setIds.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;

/**
 * Emoji sticker button: switches the host's sticker grid to StickerResources.primary.
 */
public final class EmojiStickerClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity host;

    public EmojiStickerClickListener(CollageTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Each click passes the same shared array, so repeated clicks set the same ids again.
        this.host.stickerAdapter.setIds(StickerResources.primary);
    }
}
