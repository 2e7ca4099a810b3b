package app.editor.ui;

import app.colorpicker.ColorPickerListener;
import app.color.ColorChangeListener;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class TextColorListener implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity5 editor;

    public TextColorListener(final CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    /**
     * Cancel and dismiss are ignored. Colors are applied as they change, so the last one stays in
     * place.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onColorChanged(int color) {
        editor.textEditor.setTextColor(color);
    }
}
