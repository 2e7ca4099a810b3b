/*
 * Click handler that switches the host's sticker grid to the love category by passing
 * StickerResources.secondary to the grid adapter's setIds; nothing else on the screen changes.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

/**
 * Love sticker button: switches the host's sticker grid to StickerResources.secondary.
 */
public final class LoveStickerClickListener implements View.OnClickListener {
    public final KeyboardTextActivity host;

    public LoveStickerClickListener(KeyboardTextActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.stickerAdapter.setIds(StickerResources.secondary);
    }
}
