/*
 * On each tap, switches the third collage editor's sticker grid to the alternate id set from
 * StickerResources; nothing else changes.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

public final class ApplyPresetClickListener implements android.view.View.OnClickListener {
    
    public final CollageEditorActivity3 editor;

    public ApplyPresetClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.stickerAdapter.setIds(StickerResources.alternateIds);
    }
}
