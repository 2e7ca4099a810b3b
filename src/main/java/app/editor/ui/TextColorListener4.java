package app.editor.ui;

import colorpicker.ColorPickerListener;
import color.ColorChangeListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

/**
 * Implements both ColorPickerListener and ColorChangeListener.
 * A chosen color is applied to the owner's text preview.
 */
public final class TextColorListener4 implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity3 owner;

    public TextColorListener4(final CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    /**
     * Closing the picker leaves whatever colour onColorChanged last applied.
     */
    @Override
    public final void onStop() {
    }

    /**
     * Opening the picker also leaves the preview colour unchanged.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onColorChanged(final int color) {
        // Each change is applied at once, so the preview follows the picker live.
        this.owner.customEditText.setTextColor(color);
    }
}
