package app.callback;

import android.graphics.Color;
import android.widget.SeekBar;

import app.editor.ui.AppConfig;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import imaging.BitmapBlur;

/**
 * CollageEditorActivity2's seek bars. Mode 0 drives the background blur. Any other mode drives the
 * alpha of the text background.
 */
public final class ComicStickerClickListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageEditorActivity2 activity;
    public final int mode;

    public ComicStickerClickListener(CollageEditorActivity2 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Only the value is stored while dragging; the blur runs once the thumb is
                // released.
                activity.blurProgress = progress;
                return;
            default:
                // progress is the alpha, 0 transparent to 255 opaque, over the chosen background
                // colour.
                activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
                        Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mode == 0) {
            // 0 shows the overlay unblurred and is then stored as 1.
            activity.blurredBitmap = activity.blurProgress == 0 ? AppConfig.overlayBitmap
                    : BitmapBlur.blur(activity, AppConfig.overlayBitmap, activity.blurProgress);
            if (activity.blurProgress == 0) {
                activity.blurProgress = 1;
            }
            activity.photoView.setImageBitmap(activity.blurredBitmap);
        }
    }
}
