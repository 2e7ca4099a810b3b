/*
 * Renders a RelativeLayout into a new ARGB_8888 bitmap and makes it the image of the fourth
 * collage editor's canvas. The bitmap goes into AppConfig.overlayBitmap and secondBitmap, and the
 * host's textAlignMode and blur seek bar are reset to 0. The image then passes through
 * maskDrawableToImage and addEdgeShadow before magicView.setImages, and finally the editor dialog
 * is closed.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

public final class SaveBitmapListener implements View.OnClickListener {

    public final RelativeLayout view;
    public final CollageEditorActivity4 host;

    public SaveBitmapListener(CollageEditorActivity4 host, RelativeLayout relativeLayout) {
        this.host = host;
        this.view = relativeLayout;
    }

    @Override
    public void onClick(View v1) {
        File tempDirectory = CollageEditorActivity4.tempDirectory;
        Bitmap bitmap;
        Canvas canvas;
        View view = this.view;
        // A view with no measured height yet is measured with UNSPECIFIED specs, so it takes the
        // size it asks for, and is laid out at the origin. Otherwise its current size and bounds
        // are reused. Bitmap.createBitmap throws if either size comes out as 0.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        // draw paints into the bitmap-backed canvas, not onto the screen.
        view.draw(canvas);

        AppConfig.overlayBitmap = bitmap;
        if (AppConfig.overlayBitmap != null) {
            AppConfig.secondBitmap = AppConfig.overlayBitmap;
            host.textAlignMode = 0;
            host.blurSeekBar.setProgress(0);
            host.magicView.setImages(host.addEdgeShadow(host.maskDrawableToImage(new BitmapDrawable(host.getResources(), AppConfig.overlayBitmap))));
            host.editorDialog.dismiss();
        }
    }
}
