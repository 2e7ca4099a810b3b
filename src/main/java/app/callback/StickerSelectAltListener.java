package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.K96333331;

/**
 * Loads the second sticker set into the picker. StickerSelectListener loads the first.
 */
public final class StickerSelectAltListener implements View.OnClickListener {
    public final K96333331 activity;

    public StickerSelectAltListener(K96333331 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View v) {
        activity.stickerPicker.setIds(StickerResources.secondStickerSet);
    }
}
