/*
 * Loads the image at ImagePreviewActivity.imagePath into AppConfig.backgroundBitmap, downsampled
 * by a power of two so its longer side lands near 1024 pixels. The image is then shown in a
 * full-height dialog for adjustment. The dialog's frame is sized to half the screen, measured from
 * the default display, and that screen size is also written to AppConfig.screenWidth and
 * screenHeight. A TouchImageView shows the bitmap with a StickerEventDispatcher touch listener;
 * Done is wired to WallpaperChangeClick and Rotate to RotateBitmapClick. If no bitmap results, a
 * "Please try Again." toast is shown instead.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

import util.ViewUtils;
import app.core.StickerEventDispatcher;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;
import com.bramerel.collage.view.TouchImageView;

public final class PreviewImageClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SavedCollageActivity activity;

    public PreviewImageClickListener(SavedCollageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The calling dialog closes before loading starts, even if the load later fails.
        this.dialog.dismiss();
        // A null imagePath makes the File constructor throw NullPointerException here, outside the
        // try block.
        String mSelectedImagePath = new File(ImagePreviewActivity.imagePath).getPath();
        SimpleDateFormat dateFormat =
                SavedCollageActivity.dateFormat;


        // A file Uri lets the activity's content resolver open the image as a stream.
        Uri selectedImage =
                Uri.fromFile(new File(mSelectedImagePath));
        Bitmap loadedBitmap = null;

            try {
                // The stream is opened twice, because the bounds-only decode consumes the first
                // one.
                InputStream stream =
                        activity.contentResolver.openInputStream(selectedImage);
                // Obtain only the image's width and height by setting inJustDecodeBounds
                //  to true
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills
                // outWidth and outHeight; these stay -1 if the data can't be read, which gives a
                // sample size of 1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(stream, null, options);
                stream.close();

                // Set a suitable sample size for the image
                int sampleSize = options.outHeight <= 1024 && options.outWidth <= 1024 ? 1
                        : (int) Math.pow(2.0, (int) Math.round(
                                Math.log(1024.0 / Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));

                // Obtain the image with the determined sample size
                options = new BitmapFactory.Options();
                // The sample size is computed as 2 raised to round(log base 0.5 of 1024 / longer
                // side). For a 4000 by 3000 image that is round(1.97) = 2, so the sample size is 4
                // and the bitmap is 1000 by 750. A 1200-pixel side rounds to 0, so the sample size
                // is 1 and the image is decoded at full size.
                options.inSampleSize = sampleSize;
                stream = activity.contentResolver.openInputStream(
                        selectedImage);
                Bitmap decoded =
                        BitmapFactory.decodeStream(stream, null, options);
                stream.close();
                // The result is assigned only after both decodes finish; an IOException leaves
                // loadedBitmap null, and undecodable data also yields null.
                loadedBitmap = decoded;
            } catch (IOException e) {
            }
        AppConfig.backgroundBitmap = loadedBitmap;
        if (AppConfig.backgroundBitmap != null) {
            final Dialog b = new Dialog(activity, R.style.FullHeightDialog);
            // A ColorDrawable with value 0 is fully transparent, so only the dialog's content is
            // visible.
            b.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            b.setContentView(R.layout.act_dialog);
            RelativeLayout relativeLayout = (RelativeLayout) b
                    .findViewById(R.id.mainRelative);
            final TouchImageView tiimageView = (TouchImageView) b
                    .findViewById(R.id.tiview);
            Display display = activity.getWindowManager()
                    .getDefaultDisplay();
            Point outSize = ViewUtils.getDisplaySize(display);
            // The measured display size is stored in AppConfig as shared values before it is used
            // for the frame.
            AppConfig.screenWidth = outSize.x;
            AppConfig.screenHeight = outSize.y;

            // Integer division halves each side; for example, 1080 by 2340 gives a 540 by 1170
            // frame.
            relativeLayout.getLayoutParams().width = (int) ((AppConfig.screenWidth / 2));
            relativeLayout.getLayoutParams().height = (int) ((AppConfig.screenHeight / 2));


            tiimageView.setImageBitmap(AppConfig.backgroundBitmap);
            tiimageView
                    .setOnTouchImageViewListener(new StickerEventDispatcher(10, activity));
            Button done = (Button) b.findViewById(R.id.dialog_done);
            // Done receives the activity, the frame layout and this dialog.
            done.setOnClickListener(new WallpaperChangeClick(activity, relativeLayout, b));
            Button rotate = (Button) b.findViewById(R.id.dialog_rotate);
            // Rotate receives the TouchImageView that shows backgroundBitmap.
            rotate.setOnClickListener(new RotateBitmapClick(tiimageView));
            b.show();
        } else {
            Toast.makeText(activity, "Please try Again.", Toast.LENGTH_LONG).show();
        }
    }
}
