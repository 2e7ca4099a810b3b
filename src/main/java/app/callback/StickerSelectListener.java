package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.K96333331;

/**
 * Loads the first sticker set into the picker. StickerSelectAltListener loads the second.
 */
public final class StickerSelectListener implements View.OnClickListener {
    public final K96333331 activity;

    public StickerSelectListener(K96333331 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View v) {
        activity.stickerPicker.setIds(StickerResources.firstStickerSet);
    }
}
