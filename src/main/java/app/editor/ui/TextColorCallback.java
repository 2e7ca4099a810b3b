/*
 * Color callback for PhotoCollageEditorActivity that applies every reported color straight to
 * textEditor's text color; the picker's start and stop events are accepted and ignored.
 */
package app.editor.ui;

import colorpicker.ColorPickerListener;
import color.ColorChangeListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

public final class TextColorCallback implements ColorPickerListener, ColorChangeListener {
    public final PhotoCollageEditorActivity editor;


    public TextColorCallback(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }


    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onColorChanged(int newColor) {
        this.editor.textEditor.setTextColor(newColor);
    }
}
