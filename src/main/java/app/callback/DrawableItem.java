/*
 * Wraps a drawable with a fresh identity matrix, a nine-float matrix buffer and bounds at
 * intrinsic size.
 */
package app.callback;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableItem extends TransformableItem {
    public final Rect bounds;
    public Drawable drawable;

    public DrawableItem(Drawable d) {
        this.drawable = d;
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        // bounds is final and set only here, so assigning a new drawable later keeps the old size.
        this.bounds = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    }
}
