/*
 * Click handler that starts the owning PhotoCollageActivity's pickerLauncher with the shared
 * StickerResources.pickerInput; it keeps no state beyond that activity reference.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final PhotoCollageActivity owner;

    public ActionClickListener(PhotoCollageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageActivity mainActivity = this.owner;
        mainActivity.pickerLauncher.launch(StickerResources.pickerInput);
    }
}
