/*
 * Click listener that draws the target layout into an ARGB_8888 bitmap, stores it in
 * AppConfig.overlayBitmap and secondBitmap, and gives it to the editor as its new image. The
 * editor's themeIndex and blur seek bar are reset to 0, the bitmap passes through maskToImage then
 * addShadow into fc.setImages, and the editor's dialog is dismissed.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

public final class ScreenshotClick implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;
    public final RelativeLayout layout;

    public ScreenshotClick(PhotoCollageEditorActivity editor, RelativeLayout target) {
        this.editor = editor;
        this.layout = target;
    }

    @Override
    public void onClick(View v) {
        File saveDirectory = PhotoCollageEditorActivity.saveDirectory;
        View view = this.layout;
        Bitmap bmp;
        Canvas canvas;
        // A layout with no measured height has not been laid out yet, so it is measured and placed
        // at the origin at its measured size; otherwise its current size and bounds are used.
        // Bitmap.createBitmap throws if either size is zero.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bmp = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            bmp = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        view.draw(canvas);
        AppConfig.overlayBitmap = bmp;
        if (bmp != null) {
            AppConfig.secondBitmap = bmp;
            PhotoCollageEditorActivity editor = this.editor;
            editor.themeIndex = 0;
            editor.mseekBar_blur.setProgress(0);
            editor.fc.setImages(editor.addShadow(editor.maskToImage(
                    new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap))));
            editor.dialog.dismiss();
        }
    }
}
