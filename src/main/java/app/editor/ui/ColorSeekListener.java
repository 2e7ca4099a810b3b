/*
 * Sends seek bar changes from a KeyboardTextActivity to one of three settings, chosen by mode: 0
 * sets the alpha of the text field background, 1 sets the canvas stroke width, and any other value
 * sets the texture level. For the texture level, onProgressChanged only records textureOffset.
 * onStopTrackingTouch then blurs AppConfig.overlayBitmap once, at the level last recorded, and
 * redraws the canvas.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final KeyboardTextActivity editor;

    public ColorSeekListener(KeyboardTextActivity activity, int mode) {
        this.mode = mode;
        this.editor=activity;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i = this.mode;
        KeyboardTextActivity host =editor;
        switch(i) {
            case 0: {
                // Progress becomes the alpha channel; red, green and blue stay those of
                // backgroundColor.
                host.customEditText.setBackgroundColor(Color.argb(progress, Color.red(host.backgroundColor), Color.green(host.backgroundColor), Color.blue(host.backgroundColor)));
                break;
            }
            case 1: {
                // Widths below 10 are raised to 10, so progress 4 draws with width 10. The
                // strokeWidth field and the paint's stroke width are set together, and invalidate
                // redraws with the new width.
                progress = progress < 10 ? 10 : progress;
                host.getClass();
                CollageCanvasView s0 = host.canvasView;
                s0.strokeWidth = progress;
                s0.paint.setStrokeWidth(((float) progress));
                s0.invalidate();
                break;
            }
            default: {
                host.textureOffset = progress;
                break;
            }
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch(this.mode) {
            case 0:
            case 1:
                break;
            default:
            {
                // This is the last progress stored by onProgressChanged in this same mode.
                int n = editor.textureOffset;
                KeyboardTextActivity host = editor;
                BitmapDrawable drw;
                CollageCanvasView emptyCanvas3;
                // Level 0 is stored as 1 and shows the plain overlayBitmap. Any other level stores
                // the BitmapBlur.blurToLevel result for that level in AppConfig.secondBitmap and
                // shows that instead.
                if (n == 0) {
                    host.textureOffset = 1;
                    emptyCanvas3 = host.canvasView;
                    drw = new BitmapDrawable(host.getResources(), AppConfig.overlayBitmap);
                } else {
                    AppConfig.secondBitmap = BitmapBlur.blurToLevel(editor, AppConfig.overlayBitmap, n);
                    emptyCanvas3 = host.canvasView;
                    drw = new BitmapDrawable(host.getResources(), AppConfig.secondBitmap);
                }
                // Either drawable goes through maskBitmap and then createShadowBitmap before it
                // replaces the canvas images.
                emptyCanvas3.setImages(host.createShadowBitmap(host.maskBitmap(drw)));
            }
        }
    }
}
