/*
 * Holds one bitmap with its placement and display settings: offset, rotation, alpha and a layer
 * type. The flip and lock flags start as false for every new layer, and only the bitmap reference
 * is final.
 */
package app.editor.ui;

import android.graphics.Bitmap;

// --- Bitmap Layer ---
public final class BitmapLayer {
    
    public final Bitmap bitmap;
    public int offsetX;
    public int offsetY;
    public float rotation;
    public int alpha;
    public int layerType;
    public boolean flipped;
    public boolean locked;

    // --- Constructor ---
    public BitmapLayer(final Bitmap bitmap, final int offsetX, final int offsetY, final float rotation, final int alpha, final int layerType) {
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.layerType = layerType;
        this.flipped = false;
        this.locked = false;
    }
}
