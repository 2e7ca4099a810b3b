/*
 * Renders a container layout into a new ARGB_8888 bitmap and makes it the new collage image in the
 * second editor. The snapshot is stored in AppConfig.overlayBitmap and secondBitmap. The editor's
 * background index and blur slider are reset to 0, the masked and blurred result goes to
 * collageView, and the dialog then closes.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

public final class CaptureViewClickListener2 implements android.view.View.OnClickListener {
    
    public final CollageEditorActivity2 editor;
    public final RelativeLayout container;

    public CaptureViewClickListener2(CollageEditorActivity2 editor, RelativeLayout container) {
        this.editor = editor;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        File saveDir = CollageEditorActivity2.saveDir;
        Bitmap bitmap;
        Canvas canvas;
        // Not yet laid out: measure with wrap_content first
        if (this.container.getMeasuredHeight() <= 0) {
            this.container.measure(-2, -2);
            bitmap = Bitmap.createBitmap(this.container.getMeasuredWidth(), this.container.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            this.container.layout(0, 0, this.container.getMeasuredWidth(), this.container.getMeasuredHeight());
        } else {
            bitmap = Bitmap.createBitmap(this.container.getWidth(), this.container.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            this.container.layout(this.container.getLeft(), this.container.getTop(), this.container.getRight(), this.container.getBottom());
        }
        // Drawing has to come after layout so the canvas receives the children at their final
        // positions.
        this.container.draw(canvas);
        AppConfig.overlayBitmap = bitmap;
        if (AppConfig.overlayBitmap != null) {
            AppConfig.secondBitmap = AppConfig.overlayBitmap;
            this.editor.backgroundIndex = 0;
            this.editor.blurSeek.setProgress(0);
            // Order matters: the drawable is masked first and blurred second, and collageView
            // shows that result.
            this.editor.collageView.setImages(this.editor.blurBitmap(this.editor.drawableToMaskedBitmap(new BitmapDrawable(this.editor.getResources(), AppConfig.overlayBitmap))));
            this.editor.dialog.dismiss();
        }
    }
}
