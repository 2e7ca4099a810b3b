package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0235621;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final K0235621 owner;

    public ColorPickerClickListener(K0235621 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every click opens the owner's colorPicker, whichever view was tapped.
        owner.colorPicker.open();
    }
}
