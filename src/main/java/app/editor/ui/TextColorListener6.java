package app.editor.ui;

import app.editor.color.ColorChangeListener;
import app.editor.colorpicker.ColorPickerListener;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

/**
 * Serves both color picker and color change callbacks. Only a selected color has an effect.
 */
public final class TextColorListener6 implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity editor;

    public TextColorListener6(CollageEditorActivity myImageEditActivity) {
        this.editor = myImageEditActivity;
    }

    /**
     * Cancel and dismiss leave the current text color unchanged.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onColorSelected(int color) {
        this.editor.textEditor.setTextColor(color);
    }
}
