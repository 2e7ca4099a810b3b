/*
 * On a tap, switches PhotoCollageActivity's sticker grid to StickerResources.secondStickerSet by
 * handing that set to the activity's adapter through setIds.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

public final class StickerSelectAltListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public StickerSelectAltListener(PhotoCollageActivity editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.setIds(StickerResources.secondStickerSet);
    }
}
