/*
 * Renders a RelativeLayout into a new ARGB_8888 bitmap and stores it in AppConfig as both
 * overlayBitmap and secondBitmap. It then hands a drawable of that bitmap to the owner's collage
 * view, masked by alpha and given a blur shadow. Before that it resets the owner's photo index and
 * blur slider to zero, and it closes the cut dialog once the image is applied.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class CaptureViewClickListener implements View.OnClickListener {
    public final RelativeLayout layout;
    public final CollageEditorActivity owner;

    public CaptureViewClickListener(CollageEditorActivity owner, RelativeLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        BitmapDrawable item;
        File collageDir = CollageEditorActivity.collageDir;


        RelativeLayout mainLayout = this.layout;
        Bitmap bitmap = null;
        Canvas canvas = null;
        // Lay out the view first when it has not been measured yet
        if (mainLayout.getMeasuredHeight() <= 0) {
            // An unmeasured layout is measured here so the bitmap gets real dimensions;
            // Bitmap.createBitmap throws if width or height is zero.
            mainLayout.measure(-2, -2);
            bitmap = Bitmap.createBitmap(mainLayout.getMeasuredWidth(), mainLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            mainLayout.layout(0, 0, mainLayout.getMeasuredWidth(), mainLayout.getMeasuredHeight());
        } else {
            bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // A layout pass at the view's current bounds keeps it in place while its children are
            // positioned for drawing.
            mainLayout.layout(mainLayout.getLeft(), mainLayout.getTop(), mainLayout.getRight(), mainLayout.getBottom());
        }
        // Drawing onto the canvas writes the layout's current appearance into the bitmap created
        // above.
        mainLayout.draw(canvas);
        AppConfig.overlayBitmap = bitmap;
        if (AppConfig.overlayBitmap != null) {
            AppConfig.secondBitmap = AppConfig.overlayBitmap;
            // Photo index and blur progress both go back to 0, so the new image starts from the
            // first index with no blur progress.
            this.owner.photoIndex = 0;
            this.owner.blurSeekBar.setProgress(0);
            item = new BitmapDrawable(this.owner.getResources(), AppConfig.overlayBitmap);
            // The alpha mask is applied first and the blur shadow second, and the result replaces
            // the collage view's images.
            this.owner.collageView.setImages(this.owner.addBlurShadow(this.owner.maskDrawableByAlpha(item)));
            this.owner.cutDialog.dismiss();
        }
    }
}
