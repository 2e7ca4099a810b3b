/*
 * Serves three seek bars in the background editor, chosen by mode. Mode 0 sets the text
 * background's alpha and mode 1 sets the canvas stroke width, both while dragging. Any other mode
 * stores the bar's value as photoIndex while dragging. When the drag ends, that value is applied
 * as a blur to the overlay bitmap.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class TextSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed per instance: 0 for background alpha, 1 for stroke width, anything else for blur.
     */
    public final int mode;
    public final BackgroundEditorActivity editor;

    public TextSeekBarListener(BackgroundEditorActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BackgroundEditorActivity editor = this.editor;
        switch (this.mode) {
            case 0:
                // Progress becomes the alpha of backgroundColor while its red, green and blue
                // stay. Progress 128 on pure red gives argb(128, 255, 0, 0).
                editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
                return;
            case 1:
                int userCustomSize = progress;
                // Widths below 10 are raised to 10: progress 4 draws a 10 pixel stroke, and
                // progress 25 draws 25.
                if (userCustomSize < 10) {
                    userCustomSize = 10;
                }
                CollageCanvasView collageView = editor.clgmagicview;
                // The width is stored on the view and set on its paint, then the view is
                // invalidated to redraw.
                collageView.strokeWidth = userCustomSize;
                collageView.paint.setStrokeWidth(userCustomSize);
                collageView.invalidate();
                return;
            default:
                // Only the value is stored here; the costly blur waits for onStopTrackingTouch.
                editor.photoIndex = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Alpha and stroke modes already applied their value while dragging, so releasing the bar
        // does nothing more.
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                BackgroundEditorActivity cutImageActivity = this.editor;
                // Index 0 is raised to 1 and the image is rebuilt from the plain overlay. Any other
                // index passes overlay and index to BitmapBlur.blurToLevel, and that result is
                // shown instead.
                if (cutImageActivity.photoIndex == 0) {
                    cutImageActivity.photoIndex = 1;
                    CollageCanvasView collageView = cutImageActivity.clgmagicview;
                    BitmapDrawable drawable = new BitmapDrawable(cutImageActivity.getResources(), AppConfig.overlayBitmap);
                    Bitmap bitmapBuildMaskedBitmap = cutImageActivity.buildMaskedBitmap(drawable);
                    Bitmap bitmapAddShadow = cutImageActivity.addShadow(bitmapBuildMaskedBitmap);
                    collageView.setImages(bitmapAddShadow);
                } else {
                    // The blur always starts from overlayBitmap, which is left unchanged. Moving
                    // the bar again blurs the original, not the last result.
                    AppConfig.secondBitmap = BitmapBlur.blurToLevel(cutImageActivity, AppConfig.overlayBitmap, cutImageActivity.photoIndex);
                    CollageCanvasView collageView2 = cutImageActivity.clgmagicview;
                    BitmapDrawable drawable2 = new BitmapDrawable(cutImageActivity.getResources(), AppConfig.secondBitmap);
                    Bitmap bitmapAddShadow2 = cutImageActivity.addShadow(cutImageActivity.buildMaskedBitmap(drawable2));
                    collageView2.setImages(bitmapAddShadow2);
                }
                break;
        }
    }
}
