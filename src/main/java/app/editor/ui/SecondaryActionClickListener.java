/*
 * On each click, replaces the id array of host.stickerAdapter with StickerResources.secondary; the
 * adapter must already exist on the host.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity host;

    public SecondaryActionClickListener(CollageTextEditorActivity host) {
        this.host = host;
    }

    public void onClick(View view) {
        this.host.stickerAdapter.setIds(StickerResources.secondary);
    }
}
