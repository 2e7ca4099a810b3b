package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final KeyboardTextActivity owner;

    public ColorPickerClickListener(KeyboardTextActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every click opens the owner's colour picker, whichever view was tapped.
        owner.showColorPicker();
    }
}
