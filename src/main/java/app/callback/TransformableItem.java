/*
 * Base of a transformed drawable item. It holds the item's matrix, a value buffer and a flip flag,
 * and maps the drawable's own coordinates through that matrix to find where its centre and corners
 * land. Its methods cast this to DrawableItem, so on any other subclass they throw
 * ClassCastException.
 */
package app.callback;

import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class TransformableItem {
    public Matrix matrix;
    public float[] matrixValues;
    public boolean flipped;

    public final PointF getCenter() {
        DrawableItem item = (DrawableItem) this;
        // Integer halves of the intrinsic size, so odd sizes round down: a 101 by 51 drawable
        // gives (50, 25).
        int width = item.drawable.getIntrinsicWidth() / 2;
        int height = item.drawable.getIntrinsicHeight() / 2;
        return new PointF(width, height);
    }

    public final float[] getMappedCorners() {
        float[] result = new float[8];
        Matrix m = matrix;
        float[] corners;
        // Corners go as x,y pairs in the order top-left, top-right, bottom-left, bottom-right.
        // When flipped the x values swap, so each slot holds the mirrored corner and the mapped
        // points follow the mirrored image.
        if (!flipped) {
            corners = new float[8];
            corners[0] = 0.0F;
            corners[1] = 0.0F;
            corners[2] = ((DrawableItem) this).drawable.getIntrinsicWidth();
            corners[3] = 0.0F;
            corners[4] = 0.0F;
            corners[5] = ((DrawableItem) this).drawable.getIntrinsicHeight();
            corners[6] = ((DrawableItem) this).drawable.getIntrinsicWidth();
            corners[7] = ((DrawableItem) this).drawable.getIntrinsicHeight();
        } else {
            corners = new float[8];
            corners[0] = ((DrawableItem) this).drawable.getIntrinsicWidth();
            corners[1] = 0.0F;
            corners[2] = 0.0F;
            corners[3] = 0.0F;
            corners[4] = ((DrawableItem) this).drawable.getIntrinsicWidth();
            corners[5] = ((DrawableItem) this).drawable.getIntrinsicHeight();
            corners[6] = 0.0F;
            corners[7] = ((DrawableItem) this).drawable.getIntrinsicHeight();
        }
        m.mapPoints(result, corners);
        return result;
    }

    public final PointF getMappedCenter() {
        PointF point = getCenter();
        float[] from = new float[] { point.x, point.y };
        float[] to = new float[2];
        // The centre from getCenter goes through the same matrix as the corners, with no flip
        // branch.
        matrix.mapPoints(to, from);
        return new PointF(to[0], to[1]);
    }
}
