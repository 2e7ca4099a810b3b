/*
 * On each click, replaces the id array of host.gridAdapterstickers with StickerResources.primary;
 * the adapter must already exist on the host.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class PrimaryActionClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 host;

    public PrimaryActionClickListener(CollageEditorActivity5 host) {
        this.host = host;
    }

    public void onClick(View view) {
        this.host.gridAdapterstickers.setIds(StickerResources.primary);
    }
}
