/*
 * Each click asks the owning preview activity's adHelper to show an ad; nothing else runs.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final ImagePreviewActivity owner;

    public SubmitClickListener(ImagePreviewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.adHelper.showAd();
    }
}
