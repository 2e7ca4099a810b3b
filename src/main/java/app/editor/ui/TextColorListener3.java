package app.editor.ui;

import color.ColorChangeListener;
import colorpicker.ColorPickerListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

public final class TextColorListener3 implements ColorPickerListener, ColorChangeListener {
    public final BackgroundEditorActivity owner;

    public TextColorListener3(BackgroundEditorActivity owner) {
        this.owner = owner;
    }

    @Override // colorpicker.ColorPickerListener
    public final void onColorChanged(int i2) {
        // The chosen color is applied at once; the start and stop hooks do nothing, so the last
        // selected color stays.
        this.owner.textEditor.setTextColor(i2);
    }


    @Override // color.ColorChangeListener
    public final void onStop() {
    }


    @Override // color.ColorChangeListener
    public final void onStart() {
    }
}
