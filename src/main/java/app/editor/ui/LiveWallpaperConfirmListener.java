/*
 * Builds and shows a yes/no dialog asking whether to set the current picture as a live wallpaper,
 * reusing the delete prompt's layout. Yes is handed to an ImagePreviewClickListener with the
 * activity and dialog, No to a DialogDismissListener with the dialog, so nothing is applied until
 * Yes is pressed.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Shows a dialog asking the user to confirm setting the current picture
 * as a live wallpaper.
 */
public final class LiveWallpaperConfirmListener implements View.OnClickListener {

    public final ImagePreviewActivity activity;

    public LiveWallpaperConfirmListener(final ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final String imagePath = ImagePreviewActivity.imagePath;
        final ImagePreviewActivity activity = this.activity;

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.k753133_);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the dialog do not cancel it, so the user must pick Yes or No, though the
        // back key can still cancel.
        dialog.setCanceledOnTouchOutside(false);

        // These ids must exist in the inflated layout, or the listener calls below throw a
        // NullPointerException.
        final Button btnYes = dialog.findViewById(R.id.imageviewYes);
        final Button btnNo = dialog.findViewById(R.id.imageviewNo);
        ((TextView) dialog.findViewById(R.id.textview_dialog))
                .setText("Are you sure you want to set this pic as a live wallpaper ?");

        btnYes.setOnClickListener(new ImagePreviewClickListener(activity, dialog));
        btnNo.setOnClickListener(new DialogDismissListener(dialog));

        dialog.show();
    }
}
