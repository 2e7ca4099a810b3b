/*
 * Listens for color picker events on the collage editor's text field. Only color changes matter:
 * each one sets the new color on textEditor at once, without any confirm step.
 */
package app.editor.ui;

import color.ColorChangeListener;
import colorpicker.ColorPickerListener;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class TextColorListener6 implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity editor;

    public TextColorListener6(CollageEditorActivity myImageEditActivity) {
        this.editor = myImageEditActivity;
    }

    /**
     * The start and stop hooks leave the current text color unchanged.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onColorChanged(int color) {
        // Called for every color chosen, so the text tracks the picker live.
        this.editor.textEditor.setTextColor(color);
    }
}
