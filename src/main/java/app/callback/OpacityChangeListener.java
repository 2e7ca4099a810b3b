package app.callback;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.K96333351;

/**
 * K96333351's text opacity bar: progress is the alpha of the text background colour.
 */
public final class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final K96333351 activity;

    public OpacityChangeListener(K96333351 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 0 is transparent and 255 opaque; the RGB part comes from textBackgroundColor.
        activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
