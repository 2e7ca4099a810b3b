package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * Emoji category button of CollageEditorActivity2's sticker dialog: shows StickerResources.primary
 * in the sticker grid.
 */
public final class EmojiStickerClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public EmojiStickerClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(StickerResources.primary);
    }
}
