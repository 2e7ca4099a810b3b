/*
 * Drives two seek bars of PhotoCollageActivity, told apart by mode. Mode 0 sets the blur level,
 * which is applied only when the user lets go; any other mode sets the alpha of the custom text
 * background live as the bar moves.
 */
package app.callback;

import android.graphics.Color;
import android.widget.SeekBar;

import app.editor.ui.AppConfig;

import imaging.BitmapBlur;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects the blur bar; every other value is treated as the text background alpha bar.
     */
    public final int mode;
    public final PhotoCollageActivity owner;

    public SeekBarListener(PhotoCollageActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PhotoCollageActivity activity = owner;
        switch (mode) {
            case 0:
                // Only the level is stored while the thumb moves; the blur itself runs once, in
                // onStopTrackingTouch.
                activity.BlurNO = progress;
                break;
            default:
                // progress becomes the alpha channel, 0 transparent to 255 opaque, while the RGB
                // comes from TextColor.
                activity.cusedtext.setBackgroundColor(
                        Color.argb(
                                progress,
                                Color.red(activity.TextColor),
                                Color.green(activity.TextColor),
                                Color.blue(activity.TextColor)));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // NO-OP
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                int blurLevel = owner.BlurNO;
                // Level 0 shows the overlay bitmap unchanged and then stores 1 in BlurNO.
                if (blurLevel == 0) {
                    owner.previewBitmap = AppConfig.overlayBitmap;
                    owner.BlurNO = 1;
                } else {
                    // Each blur starts from AppConfig.overlayBitmap, not from the previous
                    // preview, using blurLevel as the strength argument.
                    owner.previewBitmap = BitmapBlur.blur(owner, AppConfig.overlayBitmap, blurLevel);
                }
                owner.imageView.setImageBitmap(owner.previewBitmap);
                // The new preview is shown and then passed to applyFrameMask with the current mask
                // and frame id, so the masked frame follows every blur change.
                owner.applyFrameMask(owner.img_mask, owner.frameId, ImageConstants.currentMask, owner.previewBitmap);
                break;
            default:
                break;
        }
    }
}
