/*
 * Takes color callbacks from both a color picker and a color change source and applies each
 * reported color to the owner's customEditText as its text color.
 */
package app.editor.ui;

import colorpicker.ColorPickerListener;
import color.ColorChangeListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

public final class ColorSink implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity4 owner;

    public ColorSink(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorChanged(int colorCode) {
        this.owner.customEditText.setTextColor(colorCode);
    }

    /**
     * onStart and onStop do nothing; only onColorChanged changes any state.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
