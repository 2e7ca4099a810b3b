/*
 * Click handler that renders a RelativeLayout into an ARGB_8888 bitmap and publishes it through
 * AppConfig.overlayBitmap and AppConfig.secondBitmap. It then resets the EditorActivity blur to 0,
 * passes the bitmap through maskWithImageAlpha and addShadow into canvasView, and closes
 * cutDialog.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

public final class CaptureViewListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final RelativeLayout view;


    public CaptureViewListener(EditorActivity activity, RelativeLayout view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        File saveDir = EditorActivity.saveDir;

        View target = view;

        Bitmap bitmap;
        Canvas canvas;

        // Render the layout into a bitmap, measuring it first if it has not been laid out yet
        if (target.getMeasuredHeight() <= 0) {
            target.measure(-2, -2);
            bitmap = Bitmap.createBitmap(target.getMeasuredWidth(), target.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // Laying out at the origin with the measured size gives the view bounds, so draw has
            // something to paint. A zero measured width or height makes createBitmap throw, and
            // the click then ends before any shared state changes.
            target.layout(0, 0, target.getMeasuredWidth(), target.getMeasuredHeight());
        } else {
            bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            target.layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        }

        target.draw(canvas);

        AppConfig.overlayBitmap = bitmap;
        if (AppConfig.overlayBitmap != null) {
            AppConfig.secondBitmap = AppConfig.overlayBitmap;

            EditorActivity activity = this.activity;
            activity.blurLevel = 0;
            // The blur field and the seek bar are both zeroed, so the stored level and the control
            // agree for the new image.
            activity.blurSeekBar.setProgress(0);
            activity.canvasView.setImages(activity.addShadow(activity.maskWithImageAlpha(new BitmapDrawable(activity.getResources(), AppConfig.overlayBitmap))));
            activity.cutDialog.dismiss();
        }
    }
}
