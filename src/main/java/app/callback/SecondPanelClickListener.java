package app.callback;

import android.view.View;

import app.editor.ui.ColorPalette;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity2;

/**
 * Applies the secondary palette to PhotoCollageActivity2's sticker adapter on any click.
 */
public final class SecondPanelClickListener implements View.OnClickListener {

    public final PhotoCollageActivity2 editor;

    public SecondPanelClickListener(PhotoCollageActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.applyPalette(ColorPalette.secondary);
    }

}
