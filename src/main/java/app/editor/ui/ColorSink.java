package app.editor.ui;

import colorpicker.ColorPickerListener;
import colors.ColorChangeListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

/**
 * Applies picked colors to the owner's customEditText.
 */
public final class ColorSink implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity4 owner;

    public ColorSink(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public final void r(int colorCode) {
        this.owner.customEditText.setTextColor(colorCode);
    }

    /**
     * c and k do nothing; only r changes any state.
     */
    @Override
    public final void c() {
    }

    @Override
    public final void k() {
    }
}
