package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * Love category button of CollageEditorActivity2's sticker dialog: shows StickerResources.secondary
 * in the sticker grid.
 */
public final class LoveStickerClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public LoveStickerClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(StickerResources.secondary);
    }
}
