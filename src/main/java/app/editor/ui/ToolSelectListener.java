/*
 * On every click, resets the editor's sticker adapter to StickerResources.defaultIds; the clicked
 * view is ignored.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

public final class ToolSelectListener implements View.OnClickListener {

    public final EditorActivity host;

    public ToolSelectListener(EditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.setIds(StickerResources.defaultIds);
    }
}
