package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

/**
 * Starts the owner's picker launcher with StickerResources.pickerInput. The result goes to that
 * launcher's callback.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final KeyboardTextActivity owner;

    public ActionClickListener(KeyboardTextActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        KeyboardTextActivity mainActivity = this.owner;
        mainActivity.pickerLauncher.launch(StickerResources.pickerInput);
    }
}
