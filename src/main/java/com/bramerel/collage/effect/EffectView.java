package com.bramerel.collage.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The effect picker's preview: shows the photo with the chosen filter, fitted to the view, and
 * hands back that filtered bitmap when the picker saves.
 */
public class EffectView extends ImageView {
    public Bitmap bitmap;

    public EffectView(Context context) {
        super(context);
    }

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /** The bitmap last set, i.e. the photo with the filter now previewed (null before any). */
    public Bitmap getResultBitmap() {
        return bitmap;
    }
}
