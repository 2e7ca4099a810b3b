/*
 * Closes the current dialog, then decodes the image at ImagePreviewActivity.imagePath in two
 * passes with a power-of-two sample size aimed at about 1024 pixels, and stores the result in
 * AppConfig.backgroundBitmap. If a bitmap results, it opens a full-height dialog whose frame is
 * half the screen in each direction. The dialog shows the bitmap in a TouchImageView, with done
 * and rotate buttons wired to WallpaperApplyListener and RotateImageListener2. The screen size is
 * recorded in AppConfig on the way.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import util.ViewUtils;
import com.google.android.gms.internal.ads.k9;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import com.bramerel.collage.view.TouchImageView;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public final  Dialog dialog;

    public ImagePreviewClickListener(ImagePreviewActivity activity3x, Dialog dialog3x) {
        this.activity = activity3x;
        this.dialog = dialog3x;
    }


    public void onClick(View v) {
        Bitmap Background_bitmap;
        this.dialog.dismiss();
        String Imagepath =ImagePreviewActivity.imagePath;
        final ImagePreviewActivity activity2=activity;
        Imagepath = new File(Imagepath).getPath();
        Uri mFragImg=Uri.fromFile(new File(Imagepath));
        InputStream is = null;

        int scale = 1;

        Background_bitmap = null;
        try {
            is = activity2.mctx.openInputStream(mFragImg);
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass sets inJustDecodeBounds, so only outWidth and outHeight are filled
            // in. That read uses up the stream, so it is closed and then reopened for the real
            // decode.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, o);
            is.close();
            float MaxImageHeight = 1024;
            int MaxImageWidth = 1024;
            boolean shouldScaleDown = o.outHeight > MaxImageHeight || o.outWidth > MaxImageWidth;
            if (shouldScaleDown) {
                // The ratio is 1024 over the larger side, and the exponent is its log base 0.5,
                // rounded. For 3000x2000 the ratio is about 0.341 and the log about 1.55, which
                // rounds to 2, so scale is 4 and the decode is about 750x500. For a 1100-pixel
                // side the log is about 0.10, which rounds to 0, so scale stays 1 and the image
                // stays above 1024.
                double widthRatio = MaxImageHeight / (double) Math.max(o.outHeight, o.outWidth);

                scale = (int) Math.pow(2.0, (int) Math.round(Math.log(widthRatio) / Math.log(0.5D)));
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            is = activity2.mctx.openInputStream(mFragImg);
            Bitmap decoded = BitmapFactory.decodeStream(is, null, o2);
            is.close();
            Background_bitmap = decoded;
        } catch (IOException exp) {
            // the stored bitmap is kept when the image cannot be read
            Toast.makeText(activity2, "Unable to open the selected image", Toast.LENGTH_SHORT).show();
            return;
        }

        // A decode that yields no bitmap stores null here and no preview is
        // shown.
        AppConfig.backgroundBitmap =Background_bitmap;

        if (AppConfig.backgroundBitmap != null) {
            final Dialog dialog2 = new Dialog(activity2, R.style.FullHeightDialog);
            // ColorDrawable(0) is fully transparent, so the window shows only the dialog layout.
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog2.setContentView(R.layout.act_dialog);
            final RelativeLayout relativeLayout = (RelativeLayout) dialog2.findViewById(R.id.mainRelative);
            final TouchImageView imageView = (TouchImageView) dialog2.findViewById(R.id.tiview);
            Point screenPoint = ViewUtils.getDisplaySize(activity2.getWindowManager().getDefaultDisplay());
            AppConfig.screenWidth = screenPoint.x;
            AppConfig.screenHeight = screenPoint.y;
            // The frame is half the screen each way, for example 540x1170 on a 1080x2340 display.
            relativeLayout.getLayoutParams().width = AppConfig.screenWidth / 2;
            relativeLayout.getLayoutParams().height = AppConfig.screenHeight / 2;
            imageView.setImageBitmap(AppConfig.backgroundBitmap);

            imageView.setOnTouchImageViewListener(new k9(7,activity2));
            ((Button) dialog2.findViewById(R.id.dialog_done)).setOnClickListener(new WallpaperApplyListener(activity2, relativeLayout, dialog2));
            ((Button) dialog2.findViewById(R.id.dialog_rotate)).setOnClickListener(new RotateImageListener2(imageView));

            dialog2.show();
        }
    }
}
