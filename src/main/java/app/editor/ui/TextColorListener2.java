package app.editor.ui;

import colorpicker.ColorPickerListener;
import colorpalette.ColorChangeListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageActivity;

/**
 * Each picked color goes straight to the activity's text view. Cancel and reset do nothing, so the
 * last applied color stays.
 */
public final class TextColorListener2 implements ColorPickerListener, ColorChangeListener {
    public final PhotoCollageActivity owner;

    public TextColorListener2(PhotoCollageActivity paramPhotoCollageActivity) {
        this.owner = paramPhotoCollageActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorChanged(int paramInt) {
        this.owner.textView.setTextColor(paramInt);

    }

    @Override
    public final void onReset() {
    }
}
