/*
 * Seek bar listener for a CollageTextEditorActivity. The mode, fixed at construction, picks what
 * the progress value drives: mode 0 sets the brush stroke width of magicView, and any other mode
 * sets the alpha of the text editor background.
 */
package app.editor.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;

public final class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageTextEditorActivity view;


    public BorderSeekListener(CollageTextEditorActivity view, int mode) {
        this.mode = mode;
        this.view = view;
    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int mode = this.mode;
        CollageTextEditorActivity view = this.view;
        switch (mode) {
            case 0:
                // Stroke width never goes below 10
                int i2 = i < 10 ? 10 : i;
                CollageCanvasView magicView = view.magicView;
                // The width goes both to the view's strokeWidth field and to its Paint, so the two
                // stay equal; invalidate then redraws with it.
                magicView.strokeWidth = i2;
                magicView.paint.setStrokeWidth((float) i2);
                magicView.invalidate();
                return;
            default:
                // Progress becomes the alpha, while red, green and blue come from textColor; for
                // example, progress 128 with textColor 0xFFFF0000 gives 0x80FF0000.
                view.textEditor.setBackgroundColor(Color.argb(i, Color.red(view.textColor), Color.green(view.textColor), Color.blue(view.textColor)));
                return;
        }
    }
}
