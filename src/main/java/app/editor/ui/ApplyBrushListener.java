/*
 * Click listener tied to one SharePhotoActivity; every click calls show on that activity's
 * adHelper and ignores which view was clicked.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

public final class ApplyBrushListener implements View.OnClickListener {
    public final SharePhotoActivity activity;


    public ApplyBrushListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.adHelper.show();
    }
}
