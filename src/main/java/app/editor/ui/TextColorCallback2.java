/*
 * Color callback for CollageEditorActivity2 that applies every reported color straight to
 * customEditText's text color; the picker's start and stop events are accepted and ignored.
 */
package app.editor.ui;

import colorpicker.ColorPickerListener;
import color.ColorChangeListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

public final class TextColorCallback2 implements ColorPickerListener, ColorChangeListener {
    public final CollageEditorActivity2 editor;


    public TextColorCallback2(CollageEditorActivity2 editor) {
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
        this.editor.customEditText.setTextColor(newColor);
    }
}
