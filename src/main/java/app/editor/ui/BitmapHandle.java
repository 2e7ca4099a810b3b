/*
 * Wraps a bitmap placed around a point (x, y): draw paints it centred on that point with
 * anti-aliasing, and containsPoint hit-tests against a rectangle that reaches a full bitmap width
 * and height out from the point on every side.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapHandle {
    public final Bitmap bitmap;
    public final Paint paint;
    /**
     * Set once in the constructor; a 40x20 bitmap at (100, 100) gives (60, 80, 140, 120).
     */
    public final RectF bounds = new RectF();
    public final float offsetX;
    public final float offsetY;

    /**
     * Start at 0 and false; neither draw nor containsPoint reads them.
     */
    public int alpha;
    public boolean visible;

    public BitmapHandle(Bitmap bitmap, float x, float y) {
        Matrix matrix = new Matrix();
        new Matrix();
        this.paint = new Paint();
        this.alpha = 0;
        this.visible = false;
        this.bitmap = bitmap;

        float startX = x - bitmap.getWidth();
        float startY = y - bitmap.getHeight();

        this.bounds.set(startX, startY, x + bitmap.getWidth(), y + bitmap.getHeight());

        // Top-left drawing corner that puts the bitmap's centre on (x, y); a 40x20 bitmap at (100,
        // 100) is drawn from (80, 90).
        this.offsetX = x - (bitmap.getWidth() / 2f);
        this.offsetY = y - (bitmap.getHeight() / 2f);

        matrix.reset();
        matrix.postTranslate(startX, startY);
    }

    public final void draw(Canvas c) {
        // Set on every draw, so anti-aliasing holds even if a caller changed the paint's flags.
        this.paint.setAntiAlias(true);
        c.save();
        c.drawBitmap(bitmap, offsetX, offsetY, paint);
        c.restore();
    }

    public final Boolean containsPoint(float x, float y) {
        return this.bounds.contains(x, y);
    }

}
