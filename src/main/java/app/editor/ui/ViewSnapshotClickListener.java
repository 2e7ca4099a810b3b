/*
 * Takes a snapshot of the RelativeLayout given at construction as an ARGB bitmap and installs it
 * as the overlay of a KeyboardTextActivity. The snapshot is stored in AppConfig.overlayBitmap and
 * secondBitmap, and the activity's textureOffset and blur seek bar are reset to 0. The bitmap is
 * then masked and shadowed, the result is set on canvasView, and the activity's dialog is closed.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

// Listener: capture a view's layout as a bitmap and use it as the overlay.
// Captured fields: editor, layout
public final class ViewSnapshotClickListener
        implements android.view.View.OnClickListener {

    public final KeyboardTextActivity editor;
    public final RelativeLayout layout;

    public ViewSnapshotClickListener(KeyboardTextActivity editor,
                                     RelativeLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        File dir = KeyboardTextActivity.tempDir;
        RelativeLayout container = this.layout;

        Bitmap overlay;
        Canvas canvas;
        int width;
        int height;

        // A layout with no measured height has not been laid out yet. It is measured with
        // UNSPECIFIED specs and laid out at the origin to give it a size; an already laid-out view
        // keeps its position and is captured at its current width and height.
        if (container.getMeasuredHeight() <= 0) {
            container.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            width = container.getMeasuredWidth();
            height = container.getMeasuredHeight();
            overlay = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(overlay);
            container.layout(0, 0, width, height);
        } else {
            width = container.getWidth();
            height = container.getHeight();
            overlay = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(overlay);
            container.layout(container.getLeft(), container.getTop(),
                    container.getRight(), container.getBottom());
        }

        // draw renders the layout together with all its children into the bitmap.
        container.draw(canvas);
        AppConfig.overlayBitmap = overlay;

        if (overlay != null) {
            AppConfig.secondBitmap = overlay;

            // The texture offset and blur are cleared so that the new overlay is applied without
            // the previous settings.
            this.editor.textureOffset = 0;
            this.editor.blurSeekBar.setProgress(0);

            // The overlay is wrapped in a BitmapDrawable for the mask step, the masked result goes
            // to createShadowBitmap, and that output is what canvasView shows.
            Bitmap overlayDrawable = this.editor.createShadowBitmap(
                    this.editor.maskBitmap(
                            new BitmapDrawable(this.editor.getResources(),
                                    AppConfig.overlayBitmap)));
            this.editor.canvasView.setImages(overlayDrawable);

            // The dialog closes only after the overlay has been applied.
            this.editor.dialog.dismiss();
        }
    }
}
