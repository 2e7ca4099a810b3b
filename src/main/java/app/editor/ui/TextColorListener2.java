package app.editor.ui;

import colorpicker.ColorPickerListener;
import color.ColorChangeListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

/**
 * Each picked color goes straight to the activity's text view. The start and stop hooks do nothing, so the
 * last applied color stays.
 */
public final class TextColorListener2 implements ColorPickerListener, ColorChangeListener {
    public final KeyboardTextActivity owner;

    public TextColorListener2(KeyboardTextActivity paramPhotoCollageActivity) {
        this.owner = paramPhotoCollageActivity;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onColorChanged(int paramInt) {
        this.owner.customEditText.setTextColor(paramInt);

    }

    @Override
    public final void onStart() {
    }
}
