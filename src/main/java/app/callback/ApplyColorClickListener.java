/*
 * Click handler that points PhotoCollageActivity3's sticker grid adapter at the stickerIdsB set;
 * no visibility or highlight is changed here.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

public final class ApplyColorClickListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;

    public ApplyColorClickListener(PhotoCollageActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerGridAdapter.setIds(StickerResources.stickerIdsB);
    }
}
