/*
 * Captures a RelativeLayout as an ARGB_8888 bitmap and makes it the new background source for
 * CollageEditorActivity5. The capture goes into AppConfig.overlayBitmap and
 * AppConfig.secondBitmap, colorSlot and the blur slider are reset to 0, the masked and shadowed
 * version is given to magicView, and the activity's dialog closes.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

/**
 * Renders the given layout into a bitmap and applies it as the new background.
 */
public final class ScreenshotSaveListener implements View.OnClickListener {
    public final CollageEditorActivity5 activity;
    public final RelativeLayout layout;

    public ScreenshotSaveListener(final CollageEditorActivity5 activity, final RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(final View view) {
        final File saveDir = CollageEditorActivity5.saveDir;
        final RelativeLayout layout = this.layout;
        Bitmap bitmap;
        Canvas canvas;
        // A height of 0 means the layout has not been measured yet; UNSPECIFIED lets it take its
        // wanted size, which must be above 0 in both dimensions or createBitmap throws.
        if (layout.getMeasuredHeight() <= 0) {
            // Not measured yet: measure at its own size first
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        } else {
            // Already laid out, so capture at the current size; 1080x1920 needs 1080*1920*4 =
            // 8,294,400 bytes.
            bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
        }
        // This renders the layout and its children into the bitmap rather than onto the screen.
        layout.draw(canvas);
        AppConfig.overlayBitmap = bitmap;
        if (bitmap != null) {
            AppConfig.secondBitmap = bitmap;
            final CollageEditorActivity5 activity = this.activity;
            activity.colorSlot = 0;
            activity.blurSeekBar.setProgress(0);
            activity.magicView.setImages(activity.createBlurredShadow(activity.maskBitmapFromDrawable(new BitmapDrawable(activity.getResources(), AppConfig.overlayBitmap))));
            activity.dialog.dismiss();
        }
    }
}
