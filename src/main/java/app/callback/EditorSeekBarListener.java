package app.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import app.editor.ui.AppConfig;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import imaging.BitmapBlur;

/**
 * CollageEditorActivity's seek bars. Mode 0 drives the blur of the background and the masked
 * photo, mode 1 the number of nested frames shown inside the outer one (0 to 4), and any other
 * mode the alpha of the text background.
 */
public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageEditorActivity activity;
    public final int mode;

    public EditorSeekBarListener(CollageEditorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Only the value is stored while dragging; the blur runs once the thumb is
                // released.
                activity.blurRadius = progress;
                return;
            case 1:
                // The inner frames shrink from 90% to 60%; each one shows once progress reaches it.
                activity.previewImageTwo.setVisibility(progress >= 1 ? View.VISIBLE : View.INVISIBLE);
                activity.previewImageThree.setVisibility(progress >= 2 ? View.VISIBLE : View.INVISIBLE);
                activity.previewImageFour.setVisibility(progress >= 3 ? View.VISIBLE : View.INVISIBLE);
                activity.previewImageFive.setVisibility(progress >= 4 ? View.VISIBLE : View.INVISIBLE);
                return;
            default:
                // progress is the alpha, 0 transparent to 255 opaque, over the chosen background
                // colour.
                activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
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
            activity.blurredBitmap = activity.blurRadius == 0 ? AppConfig.overlayBitmap
                    : BitmapBlur.blur(activity, AppConfig.overlayBitmap, activity.blurRadius);
            if (activity.blurRadius == 0) {
                activity.blurRadius = 1;
            }
            activity.previewImageOne.setImageBitmap(activity.blurredBitmap);
            activity.previewImageTwo.setImageBitmap(activity.blurredBitmap);
            activity.previewImageThree.setImageBitmap(activity.blurredBitmap);
            activity.previewImageFour.setImageBitmap(activity.blurredBitmap);
            activity.previewImageFive.setImageBitmap(activity.blurredBitmap);
            activity.applyTexture(activity.maskImage, activity.textureResource, activity.blurredBitmap);
        }
    }
}
