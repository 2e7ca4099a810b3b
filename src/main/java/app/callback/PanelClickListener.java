/*
 * On every click, replaces the StickerEditorActivity sticker adapter's ids with
 * ColorPalette.secondary, ignoring which view was clicked.
 */
package app.callback;

import android.view.View;

import app.editor.ui.ColorPalette;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

public final class PanelClickListener implements View.OnClickListener {

    public final StickerEditorActivity editor;

    public PanelClickListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setIds(ColorPalette.secondary);
    }

}
