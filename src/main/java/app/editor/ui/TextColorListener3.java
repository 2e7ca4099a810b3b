package app.editor.ui;

import palette.ColorChangeListener;
import picker.ColorPickerListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.K0235692;

public final class TextColorListener3 implements ColorPickerListener, ColorChangeListener {
    public final K0235692 owner;

    public TextColorListener3(K0235692 owner) {
        this.owner = owner;
    }

    @Override // picker.ColorPickerListener
    public final void onColorSelected(int i2) {
        // The chosen color is applied at once; dismiss and cancel do nothing, so the last selected
        // color stays.
        this.owner.textEditor.setTextColor(i2);
    }


    @Override // palette.ColorChangeListener
    public final void onDismiss() {
    }


    @Override // palette.ColorChangeListener
    public final void onCancel() {
    }
}
