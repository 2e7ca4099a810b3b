/*
 * Seek bar listener for PhotoCollageEditorActivity with two modes. Mode 0 records a blur radius
 * while dragging and, on release, blurs AppConfig.overlayBitmap, shows the result in the preview,
 * and reapplies the mask. Any other mode changes the alpha of the text field's background live.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import imaging.BitmapBlur;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import app.editor.ui.AppConfig;

public final class TextSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Mode 0 controls the blur; every other value controls background alpha, and those modes do
     * nothing on release.
     */
    public final int mode;
    public final PhotoCollageEditorActivity editor;

    public TextSeekBarListener(PhotoCollageEditorActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Only the radius is stored while dragging; the blur itself runs once, in
                // onStopTrackingTouch.
                this.editor.blurRadius = progress;
                return;
            default:
                // progress becomes the alpha channel, while the RGB stays that of
                // editor.backgroundColor.
                this.editor.textEditText.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                // A radius of 0 uses the unblurred overlay. The radius is then bumped to 1, so it
                // no longer reads 0 after release.
                this.editor.blurredBitmap = this.editor.blurRadius == 0 ? AppConfig.overlayBitmap : BitmapBlur.blur(this.editor, AppConfig.overlayBitmap, this.editor.blurRadius);
                if (this.editor.blurRadius == 0) {
                    this.editor.blurRadius = 1;
                }

                this.editor.blurPreview.setImageBitmap(this.editor.blurredBitmap);
                // The mask is reapplied with the new bitmap, so the masked view matches the
                // preview.
                this.editor.applyMaskToView(this.editor.maskView, this.editor.maskResId, this.editor.blurredBitmap);
            }
        }
    }
}
