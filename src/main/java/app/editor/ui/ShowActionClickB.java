/*
 * Loads the shared sticker id list into the third collage editor's sticker adapter on click; that
 * adapter must already exist.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

public final class ShowActionClickB implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public ShowActionClickB(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setIds(StickerResources.stickerIds);
    }
}
