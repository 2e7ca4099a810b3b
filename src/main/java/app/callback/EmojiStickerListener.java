package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

/**
 * Emoji category button of CollageEditorActivity's sticker dialog: shows StickerResources.primary
 * in the sticker grid.
 */
public final class EmojiStickerListener implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public EmojiStickerListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(StickerResources.primary);
    }
}
