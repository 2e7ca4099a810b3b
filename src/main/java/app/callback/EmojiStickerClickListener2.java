package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

/**
 * Emoji category button of PhotoCollageEditorActivity's sticker dialog: shows
 * StickerResources.primary in the sticker grid.
 */
public final class EmojiStickerClickListener2 implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public EmojiStickerClickListener2(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(StickerResources.primary);
    }
}
