/*
 * One slider listener class serves three controls, chosen by mode. Modes 0 and 1 apply each
 * progress change at once, to the text background alpha and to the collage stroke width. Any other
 * mode only records the progress while dragging and rebuilds the blurred, masked background image
 * when the thumb is released.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

public final class SeekBarChangeHandler2 implements SeekBar.OnSeekBarChangeListener {
    // 0: text background alpha, 1: stroke width, otherwise the background index
    public final int mode;
    public final CollageEditorActivity2 editor;

    public SeekBarChangeHandler2(final CollageEditorActivity2 editor, final int mode) {
        this.mode = mode;
        this.editor = editor;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Alpha is taken straight from progress and the RGB from bgColor; progress 128 on
                // a red bgColor gives Color.argb(128, 255, 0, 0), half-transparent red.
                editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(editor.bgColor), Color.green(editor.bgColor), Color.blue(editor.bgColor)));
                return;
            case 1: {
                // Stroke width never drops below 10, so progress 4 sets 10. The field and the
                // paint are both updated so they agree.
                if (progress < 10) {
                    progress = 10;
                }
                CollageCanvasView collageView = editor.collageView;
                collageView.strokeWidth = progress;
                collageView.paint.setStrokeWidth(progress);
                collageView.invalidate();
                return;
            }
            default:
                // Only the index is stored here; the blur waits until the thumb is released.
                editor.backgroundIndex = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Modes 0 and 1 already applied their change during the drag, so release does nothing for
        // them.
        if (mode == 0 || mode == 1) {
            return;
        }

        // Index 0 is raised to 1 and the overlay bitmap is used unchanged. Any other index goes
        // through BitmapBlur.blurToLevel first, and the result is kept in AppConfig.secondBitmap.
        if (editor.backgroundIndex == 0) {
            editor.backgroundIndex = 1;
            editor.collageView.setImages(editor.blurBitmap(editor.drawableToMaskedBitmap(new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap))));
        } else {
            // The blurred result replaces the static AppConfig.secondBitmap on every release with
            // a nonzero index.
            AppConfig.secondBitmap = BitmapBlur.blurToLevel(editor, AppConfig.overlayBitmap, editor.backgroundIndex);
            editor.collageView.setImages(editor.blurBitmap(editor.drawableToMaskedBitmap(new BitmapDrawable(editor.getResources(), AppConfig.secondBitmap))));
        }

    }
}
