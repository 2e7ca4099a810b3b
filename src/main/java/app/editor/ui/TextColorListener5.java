package app.editor.ui;

import color.ColorChangeListener;
import colorpicker.ColorPickerListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

/**
 * Only a chosen color has an effect; the start and stop hooks are empty.
 */
public final class TextColorListener5 implements ColorPickerListener, ColorChangeListener {
    public final EditorActivity activity;

    public TextColorListener5(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onColorChanged(int color) {
        // The color goes straight onto the preview text with no confirm step.
        this.activity.editText.setTextColor(color);
    }
}
