/*
 * Drives one of three seek bars on the collage editor, chosen by mode. Mode 0 sets the alpha of
 * the text box background, mode 1 sets the canvas brush width, and any other mode records a blur
 * level while dragging and rebuilds the masked background image only once the thumb is released.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class SeekBarChangeListener2 implements SeekBar.OnSeekBarChangeListener {
    public final CollageEditorActivity3 editor;
    public final int mode;

    public SeekBarChangeListener2(CollageEditorActivity3 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    /**
     * In mode 0 progress becomes the alpha of bgColor, so 128 gives bgColor at about half opacity;
     * Color.argb expects alpha in 0..255.
     */
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                this.editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(this.editor.bgColor), Color.green(this.editor.bgColor), Color.blue(this.editor.bgColor)));
                break;
            }
            case 1: {
                // Brush width never drops below 10: progress 3 becomes 10, while 25 stays 25.
                if (progress < 10) {
                    progress = 10;
                }

                CollageEditorActivity3 activity = this.editor;
                CollageCanvasView editorView = activity.editorView;
                editorView.strokeWidth = progress;
                editorView.paint.setStrokeWidth((float) progress);
                editorView.invalidate();
                break;
            }
            default:
                // Only the level is stored while dragging; the costly blur runs once in
                // onStopTrackingTouch.
                this.editor.bgImageIndex = progress;
        }

    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                CollageEditorActivity3 activity = this.editor;
                int level = activity.bgImageIndex;
                BitmapDrawable drawable;
                // A released level of 0 keeps the unblurred overlay and stores 1 in bgImageIndex;
                // a level such as 7 blurs overlayBitmap to 7 and keeps the result in
                // AppConfig.secondBitmap.
                if (level == 0) {
                    activity.bgImageIndex = 1;
                    drawable = new BitmapDrawable(activity.getResources(), AppConfig.overlayBitmap);
                } else {
                    AppConfig.secondBitmap = BitmapBlur.blurToLevel(activity, AppConfig.overlayBitmap, level);
                    drawable = new BitmapDrawable(activity.getResources(), AppConfig.secondBitmap);
                }

                // Either drawable is masked, given a shadow and set as the editor view's image.
                activity.editorView.setImages(activity.addShadow(activity.maskFromDrawable(drawable)));
        }

    }
}
