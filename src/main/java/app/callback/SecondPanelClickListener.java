package app.callback;

import android.view.View;

import app.editor.ui.ColorPalette;

import com.bramerel.collage.maker.phototool.K96333351;

/**
 * Applies the secondary palette to K96333351's sticker adapter on any click.
 */
public final class SecondPanelClickListener implements View.OnClickListener {

    public final K96333351 editor;

    public SecondPanelClickListener(K96333351 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setIds(ColorPalette.secondary);
    }

}
