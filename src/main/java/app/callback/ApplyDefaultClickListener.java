/*
 * Click handler that points StickerEditorActivity's sticker adapter at the stickerIdsA set; no
 * visibility or highlight is changed here.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

public final class ApplyDefaultClickListener implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public ApplyDefaultClickListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(StickerResources.stickerIdsA);
    }
}
