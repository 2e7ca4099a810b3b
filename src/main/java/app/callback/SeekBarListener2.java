package app.callback;

import android.graphics.Color;
import android.widget.SeekBar;

import app.editor.ui.AppConfig;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;
import imaging.BitmapBlur;

/**
 * StickerEditorActivity's seek bars, as SeekBarListener is for PhotoCollageActivity. Mode 0 drives
 * the background blur. Any other mode drives the alpha of the text background.
 */
public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final StickerEditorActivity activity;
    public final int mode;

    public SeekBarListener2(StickerEditorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Only the value is stored while dragging; the blur runs once the thumb is
                // released.
                activity.blurradius = progress;
                return;
            default:
                // progress is the alpha, 0 transparent to 255 opaque, over the chosen background
                // colour.
                activity.customedittext.setBackgroundColor(Color.argb(progress, Color.red(activity.currentEditTextColor),
                        Color.green(activity.currentEditTextColor), Color.blue(activity.currentEditTextColor)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mode == 0) {
            // 0 shows the background unblurred and is then stored as 1.
            activity.blurredbitmap = activity.blurradius == 0 ? AppConfig.frameBitmap
                    : BitmapBlur.blur(activity, AppConfig.frameBitmap, activity.blurradius);
            if (activity.blurradius == 0) {
                activity.blurradius = 1;
            }
            activity.mainimageview.setImageBitmap(activity.blurredbitmap);
        }
    }
}
