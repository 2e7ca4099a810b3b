package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity2;

/**
 * Reselects StickerResources.defaultIndex in PhotoCollageActivity2's sticker adapter on each
 * click.
 */
public final class ApplyTextureListener implements View.OnClickListener{
    public final PhotoCollageActivity2 editor;

    public ApplyTextureListener(PhotoCollageActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.onIndexSelected(StickerResources.defaultIndex);
    }
}
