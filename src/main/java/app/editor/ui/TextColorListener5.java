package app.editor.ui;

import palette.ColorChangeListener;
import picker.ColorPickerListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.TextColorEditorActivity;

/**
 * Only a chosen color has an effect; show and dismiss are empty.
 */
public final class TextColorListener5 implements ColorPickerListener, ColorChangeListener {
    public final TextColorEditorActivity activity;

    public TextColorListener5(TextColorEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onColorSelected(int color) {
        // The color goes straight onto the preview text with no confirm step.
        this.activity.previewText.setTextColor(color);
    }
}
