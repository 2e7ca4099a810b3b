/*
 * Reacts to one seek bar in the collage editor, with the constructor's mode choosing what the bar
 * drives: 0 sets the alpha of the text editor's background, 1 sets the canvas brush width, and any
 * other value picks a blur level. For the blur bar the level is only stored while dragging, and
 * the re-blur of the overlay runs once when the finger lifts.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class BrushSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageEditorActivity editor;

    public BrushSeekListener(CollageEditorActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Progress becomes the alpha byte while red, green and blue come from bgColor, so
                // a progress of 128 gives a half-transparent background of the same colour.
                this.editor.textEditor.setBackgroundColor(Color.argb(progress,
                        Color.red(this.editor.bgColor), Color.green(this.editor.bgColor),
                        Color.blue(this.editor.bgColor)));
                break;
            case 1:
                int width = progress;
                // Widths below 10 are raised to 10, so a progress of 3 still draws with width 10.
                if (progress < 10) {
                    width = 10;
                }
                CollageCanvasView brush = editor.collageView;
                // Both the view's strokeWidth field and its Paint get the new width, then
                // invalidate redraws the canvas with it.
                brush.strokeWidth = width;
                brush.paint.setStrokeWidth(width);
                brush.invalidate();
                break;
            default:
                // Only the level is recorded here; the bitmap work waits for onStopTrackingTouch.
                editor.photoIndex = progress;
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                CollageEditorActivity editor = this.editor;
                // Level 0 uses the unblurred overlayBitmap and bumps photoIndex to 1. Any other
                // level blurs overlayBitmap into secondBitmap, so the overlay itself stays
                // unchanged for the next choice.
                if (editor.photoIndex == 0) {
                    editor.photoIndex = 1;
                    editor.collageView.setImages(editor.addBlurShadow(
                            editor.maskDrawableByAlpha(new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap))));
                } else {
                    AppConfig.secondBitmap = BitmapBlur.blurToLevel(this.editor, AppConfig.overlayBitmap, editor.photoIndex);
                    editor.collageView.setImages(editor.addBlurShadow(
                            editor.maskDrawableByAlpha(new BitmapDrawable(editor.getResources(), AppConfig.secondBitmap))));
                }
                break;
        }
    }
}
