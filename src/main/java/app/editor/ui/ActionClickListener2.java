/*
 * On any click, passes ColorPalette.stickerItems to the editor's stickerAdapter through setIds;
 * the clicked view is not read.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

public final class ActionClickListener2 implements View.OnClickListener {

    public final EditorActivity editor;

    public ActionClickListener2(final EditorActivity editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        editor.stickerAdapter.setIds(ColorPalette.stickerItems);
    }
}
