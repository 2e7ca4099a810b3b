package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

/**
 * Love category button of CollageEditorActivity's sticker dialog: shows StickerResources.secondary
 * in the sticker grid.
 */
public final class LoveStickerListener implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public LoveStickerListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(StickerResources.secondary);
    }
}
