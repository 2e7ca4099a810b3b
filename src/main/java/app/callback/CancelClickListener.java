package app.callback;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

/**
 * Cancel button of PhotoCollageActivity3's fancy-text input: closes the dialog and sets the letter
 * index back to 0 without reading any input.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;

    public CancelClickListener(PhotoCollageActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.txtdialog.dismiss();
        activity.SHADER_NUMBER = 0;
    }
}
