/*
 * Captures the target layout into a bitmap and makes it the collage editor's background. The view
 * is drawn onto a canvas and stored as AppConfig.overlayBitmap and secondBitmap. The background
 * index and blur bar are then reset to 0. The capture is masked and shadowed before it is shown on
 * editorView, and the editor's dialog then closes.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

public final class SaveBitmapClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;
    public final RelativeLayout target;

    public SaveBitmapClickListener(CollageEditorActivity3 editor, RelativeLayout view) {
        this.editor = editor;
        this.target = view;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap;
        Canvas canvas;
        File file = CollageEditorActivity3.baseDir;
        View view2 = this.target;
        // A layout never measured (height 0) is measured with unspecified specs, letting it take
        // its natural size. It is then laid out at the origin.
        if (view2.getMeasuredHeight() <= 0) {
            view2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view2.getMeasuredWidth(), view2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
        } else {
            // A measured layout is captured at its current width and height, with layout reapplied
            // at its existing bounds.
            bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view2.layout(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
        }
        view2.draw(canvas);
        // overlayBitmap is assigned before the null check, so it takes the capture even when the
        // steps below are skipped.
        AppConfig.overlayBitmap = bitmap;
        if (bitmap != null) {
            AppConfig.secondBitmap = bitmap;
            CollageEditorActivity3 editor = this.editor;
            // Index and blur bar go to 0 so the new background appears unblurred and the blur
            // starts fresh.
            editor.bgImageIndex = 0;
            editor.blurSeek.setProgress(0);
            Bitmap bitmapBuildMaskedBitmap = editor.maskFromDrawable(new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap));
            Bitmap bitmapAddShadow = editor.addShadow(bitmapBuildMaskedBitmap);
            editor.editorView.setImages(bitmapAddShadow);
            // The dialog closes only after the image is set.
            editor.dialog.dismiss();
        }
    }
}
