/*
 * Fills the background editor's sticker adapter with the shared sticker id list when clicked; the
 * adapter must already exist.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

public final class ShowActionClick implements View.OnClickListener {
    public final BackgroundEditorActivity editor;

    public ShowActionClick(BackgroundEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setIds(StickerResources.stickerIds);
    }
}
