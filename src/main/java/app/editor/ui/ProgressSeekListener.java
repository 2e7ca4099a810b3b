/*
 * One seek-bar listener shared by three sliders of CollageEditorActivity5, chosen by mode. Mode 0
 * sets the text editor's background alpha and keeps the RGB of editor.backgroundColor. Mode 1 sets
 * magicView's stroke width, with a floor of 10. Any other mode only records the blur level while
 * the thumb moves and rebuilds the blurred background when the drag ends.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final CollageEditorActivity5 editor;

    public ProgressSeekListener(CollageEditorActivity5 editor, int i) {
        this.mode = i;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        CollageEditorActivity5 editor = this.editor;
        switch (this.mode) {
            case 0:
                // Progress becomes the alpha channel directly: 0 is fully transparent, 128 about
                // half, 255 opaque.
                editor.textEditor.setBackgroundColor(Color.argb(i, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
                return;
            case 1:
                // Floor of 10 px: progress 3 still draws a 10-px stroke.
                if (i < 10) {
                    i = 10;
                }
                CollageCanvasView colorThemeView = editor.magicView;
                // The field and the paint are both set so strokeWidth matches what is drawn;
                // invalidate schedules the redraw.
                colorThemeView.strokeWidth = i;
                colorThemeView.paint.setStrokeWidth(i);
                colorThemeView.invalidate();
                return;
            default:
                // Only the level is stored while dragging; the blur itself waits until the drag
                // ends.
                editor.colorSlot = i;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        CollageEditorActivity5 editor = this.editor;
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                CollageCanvasView colorThemeView;
                BitmapDrawable bitmapDrawable;
                // Level 0 shows the unblurred overlay and sets colorSlot to 1, so a later release
                // without moving the slider blurs at level 1.
                int i = editor.colorSlot;
                if (i == 0) {
                    editor.colorSlot = 1;
                    colorThemeView = editor.magicView;
                    bitmapDrawable = new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap);
                } else {
                    // Each blur starts from the original overlay, not the last result, so blur
                    // does not build up; the output is kept in AppConfig.secondBitmap.
                    AppConfig.secondBitmap = BitmapBlur.blurToLevel(editor, AppConfig.overlayBitmap, i);
                    colorThemeView = editor.magicView;
                    bitmapDrawable = new BitmapDrawable(editor.getResources(), AppConfig.secondBitmap);
                }
                // Both branches pass through the same mask and shadow steps before reaching
                // magicView.
                colorThemeView.setImages(editor.createBlurredShadow(editor.maskBitmapFromDrawable(bitmapDrawable)));
        }
    }
}
