/*
 * Renders the given RelativeLayout into a new ARGB_8888 bitmap and stores it in
 * AppConfig.overlayBitmap and AppConfig.secondBitmap. The bitmap then goes through the editor's
 * buildMaskedBitmap and addShadow before it is set on clgmagicview. The click also resets
 * photoIndex and the blur seek bar to zero and closes the editor's popupDialog.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

public final class CaptureViewClickListener3 implements View.OnClickListener {
    public final BackgroundEditorActivity editor;
    public final RelativeLayout view;


    public CaptureViewClickListener3(BackgroundEditorActivity editor2, RelativeLayout view) {
    final RelativeLayout viewx=view;
        this.editor=editor2;
        this.view=viewx;
    }

    public void onClick(View v) {
        File file2 = BackgroundEditorActivity.effectsFolder;
        final  RelativeLayout view2= view;
        Bitmap b;
        Canvas c;
        // A view that has not been measured yet reports a measured height of zero. In that case it
        // is measured with UNSPECIFIED specs and laid out at its natural size from the origin.
        // Otherwise its current size and bounds are reused. Bitmap.createBitmap throws if the
        // width or height is zero.
        if(view2.getMeasuredHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view2.measure(unspecified, unspecified);
            b = Bitmap.createBitmap(view2.getMeasuredWidth(), view2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            c = new Canvas(b);
            view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
        }
        else {
            b = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
            c = new Canvas(b);
            view2.layout(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
        }

        view2.draw(c);
        AppConfig.overlayBitmap = b;
        if(AppConfig.overlayBitmap != null) {
            AppConfig.secondBitmap = AppConfig.overlayBitmap;
            editor.photoIndex =0;
            editor.blurSeek.setProgress(0);
            editor.clgmagicview.setImages(editor.addShadow(editor.buildMaskedBitmap(new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap))));
            editor.popupDialog.dismiss();
        }
    }
}
