/*
 * One seek-bar listener for EditorActivity, with the mode choosing the effect. Mode 0 uses
 * progress as the alpha of the text background colour. Mode 1 sets the canvas stroke width, never
 * below 10. Any other mode records blurLevel while dragging and applies the blur only when the
 * touch ends, reading AppConfig.overlayBitmap and writing AppConfig.secondBitmap. The result is
 * passed to owner.canvasView as a masked, shadowed drawable.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

public final class SeekBarChangeListener
        implements SeekBar.OnSeekBarChangeListener {
    public final EditorActivity owner;
    public final int mode;

    public SeekBarChangeListener(EditorActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int mode = this.mode;
        EditorActivity owner = this.owner;
        switch (mode) {
            case 0:
                // The RGB of backgroundColor is kept and only alpha changes; for example, progress
                // 128 on pure red gives argb(128, 255, 0, 0).
                int red = Color.red(owner.backgroundColor);
                int green = Color.green(owner.backgroundColor);
                int blue = Color.blue(owner.backgroundColor);
                owner.editText.setBackgroundColor(Color.argb(progress, red, green, blue));
                break;
            case 1:
                // Values below 10 are raised, so progress 3 gives a stroke width of 10.
                if (progress < 10) {
                    progress = 10;
                }
                CollageCanvasView canvasView = owner.canvasView;
                // Both the stored width and the paint's width are updated, and invalidate redraws
                // the canvas with the new stroke.
                canvasView.strokeWidth = progress;
                canvasView.paint.setStrokeWidth(progress);
                canvasView.invalidate();
                break;
            default:
                // Only the level is stored here; the blur runs once in onStopTrackingTouch instead
                // of on every progress step.
                owner.blurLevel = progress;
                return;
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Modes 0 and 1 did all their work in onProgressChanged, so releasing the thumb does
        // nothing for them.
        switch (this.mode) {
            case 0:
            case 1:
                break;

            default:
                EditorActivity owner = this.owner;
                int i = owner.blurLevel;
                BitmapDrawable currentBitmap = null;
                // At level 0, blurLevel is set to 1 and the unblurred overlayBitmap is shown;
                // secondBitmap is left unchanged.
                if (i == 0) {
                    owner.blurLevel = 1;
                    CollageCanvasView canvasView = owner.canvasView;
                    currentBitmap = new BitmapDrawable(owner.getResources(), AppConfig.overlayBitmap);
                    canvasView.setImages(owner.addShadow(owner.maskWithImageAlpha(currentBitmap)));
                } else {
                    // Any other level replaces the shared secondBitmap with the result of
                    // BitmapBlur.blurToLevel for that level.
                    AppConfig.secondBitmap = BitmapBlur.blurToLevel(owner, AppConfig.overlayBitmap, i);
                    currentBitmap = new BitmapDrawable(owner.getResources(), AppConfig.secondBitmap);
                    CollageCanvasView canvasView2 = owner.canvasView;
                    // The same order is applied as at level 0: the alpha mask first, then the
                    // shadow, then setImages.
                    canvasView2.setImages(owner.addShadow(owner.maskWithImageAlpha(currentBitmap)));
                }

                break;
        }
    }
}
