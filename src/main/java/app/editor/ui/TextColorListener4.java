package app.editor.ui;

import colorpicker.ColorPickerListener;
import colorpanel.ColorChangeListener;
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
     * Cancelling the picker leaves whatever colour onColorChanged last applied.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * Resetting the picker also leaves the preview colour unchanged.
     */
    @Override
    public final void onReset() {
    }

    @Override
    public final void onColorChanged(final int color) {
        // Each change is applied at once, so the preview follows the picker live.
        this.owner.textPreview.setTextColor(color);
    }
}
