package app.callback;

import android.graphics.Color;
import android.widget.SeekBar;

import app.editor.ui.AppConfig;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;
import imaging.BitmapBlur;

/**
 * PhotoCollageActivity3's seek bars. Mode 0 drives the background blur. Any other mode drives the
 * alpha of the text background.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoCollageActivity3 activity;
    public final int mode;

    public SeekBarChangeListener(PhotoCollageActivity3 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Only the value is stored while dragging; the blur runs once the thumb is
                // released.
                activity.blurvalue = progress;
                return;
            default:
                // progress is the alpha, 0 transparent to 255 opaque, over the chosen background
                // colour.
                activity.txtenter.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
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
            activity.blurredOverlayBitmap = activity.blurvalue == 0 ? AppConfig.overlayBitmap
                    : BitmapBlur.blur(activity, AppConfig.overlayBitmap, activity.blurvalue);
            if (activity.blurvalue == 0) {
                activity.blurvalue = 1;
            }
            activity.ShaderImageView.setImageBitmap(activity.blurredOverlayBitmap);
        }
    }
}
