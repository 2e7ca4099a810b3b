package app.editor.ui;

import colorpicker.ColorPickerListener;
import color.ColorChangeListener;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class TextColorListener implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity5 editor;

    public TextColorListener(final CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    /**
     * The picker's start and stop hooks are ignored. Colors are applied as they change, so the last one stays in
     * place.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onColorChanged(int color) {
        editor.textEditor.setTextColor(color);
    }
}
