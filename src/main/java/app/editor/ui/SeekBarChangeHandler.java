/*
 * Serves three kinds of slider in the photo collage editor, chosen by mode. Mode 0 sets the alpha
 * of the text field's background color, and mode 1 sets the stroke width of the drawing canvas fc;
 * both take effect on every progress change. Any other mode only records a blur level in
 * themeIndex while dragging. That level is applied when the finger lifts: onStopTrackingTouch
 * reads AppConfig.overlayBitmap and redraws fc with a masked, shadowed image.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import imaging.BitmapBlur;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

// --- SeekBar Change Handler ---
public final class SeekBarChangeHandler implements android.widget.SeekBar.OnSeekBarChangeListener {
    
    /**
     * 0 for background alpha, 1 for stroke width, any other value for blur level.
     */
    public final int mode;
    public final PhotoCollageEditorActivity editor;

    public SeekBarChangeHandler(final PhotoCollageEditorActivity activity, final int mode) {
        this.mode = mode;
        this.editor = activity;
    }

    // --- SeekBar Change Listener Implementation ---
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // Alpha of the background color
                final PhotoCollageEditorActivity editor = this.editor;
                // Progress becomes the alpha channel while the red, green and blue of
                // editor.backgroundColor are kept; progress 128 over red gives a half-transparent
                // red.
                editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
                return;
            }
            
            case 1: {
                // Stroke Width Control
                if (progress < 10) {
                    progress = 10;
                }
                
                final PhotoCollageEditorActivity editor = this.editor;
                editor.getClass();
                CollageCanvasView canvas = editor.fc;
                // Both the canvas field and its Paint are updated so the stored width and the
                // drawn width agree; invalidate then redraws with the new width.
                canvas.strokeWidth = progress;
                canvas.paint.setStrokeWidth(progress);
                canvas.invalidate();
                return;
            }
            
            default: {
                // Store the level; applied when tracking stops
                final PhotoCollageEditorActivity editor = this.editor;
                // Only stored here; no bitmap work happens while the thumb is dragged.
                editor.themeIndex = progress;
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // Alpha changed - no additional action needed
                break;
                
            case 1:
                // Stroke width changed - no additional action needed
                break;
                
            default: {
                final PhotoCollageEditorActivity editor = this.editor;
                
                // In this branch AppConfig.secondBitmap is left unchanged and fc receives the
                // unblurred overlay.
                if (editor.themeIndex == 0) {
                    // Level 0: use the original bitmap and store level 1
                    editor.themeIndex = 1;
                    final CollageCanvasView canvas = editor.fc;
                    final BitmapDrawable originalDrawable = new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap);
                    
                    // The image passes through maskToImage first and addShadow second before fc
                    // receives it.
                    canvas.setImages(editor.addShadow(editor.maskToImage(originalDrawable)));
                    break;
                }
                
                // Otherwise process the original bitmap with the stored level
                AppConfig.secondBitmap = BitmapBlur.blurToLevel(editor, AppConfig.overlayBitmap, editor.themeIndex);
                // The output of BitmapBlur.blurToLevel, kept in secondBitmap, is drawn here instead
                // of the original overlay.
                final CollageCanvasView canvas = editor.fc;
                // Example: a release at 5 blurs overlayBitmap to level 5 and draws that result,
                // while a release at 0 takes the branch above and skips blurring.
                final BitmapDrawable blurredDrawable = new BitmapDrawable(editor.getResources(), AppConfig.secondBitmap);
                
                canvas.setImages(editor.addShadow(editor.maskToImage(blurredDrawable)));
                break;
            }
        }
    }
}
