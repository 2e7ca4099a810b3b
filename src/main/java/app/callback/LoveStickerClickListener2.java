package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

/**
 * Love category button of PhotoCollageEditorActivity's sticker dialog: shows
 * StickerResources.secondary in the sticker grid.
 */
public final class LoveStickerClickListener2 implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public LoveStickerClickListener2(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(StickerResources.secondary);
    }
}
