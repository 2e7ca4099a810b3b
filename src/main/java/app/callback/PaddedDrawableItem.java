/*
 * A DrawableItem with a fixed radius of 30 and mutable x and y offsets, both starting at 0.
 */
package app.callback;

import android.graphics.drawable.Drawable;

public final class PaddedDrawableItem extends DrawableItem {
    public final float radius = 30.0F;
    public float offsetX;
    public float offsetY;

    public PaddedDrawableItem(Drawable d) {
        super(d);
    }
}
