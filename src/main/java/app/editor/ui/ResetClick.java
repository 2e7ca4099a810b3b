/*
 * A click only calls showAd on the object speed screen's ad manager; no other state of the screen
 * changes.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ObjectSpeedActivity;

public final class ResetClick implements View.OnClickListener {
    public final ObjectSpeedActivity editor;

    public ResetClick(ObjectSpeedActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.mAdManager.showAd();
    }
}
