package com.bramerel.collage.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import thumbnails.ItemLockedListener;

/**
 * The horizontal strip of filter thumbnails under the effect preview. The picker fills it with
 * one row of cells; listener is the picker that owns the strip.
 */
public class EffectSubView extends HorizontalScrollView {
    public ItemLockedListener listener;

    public EffectSubView(Context context) {
        super(context);
    }

    public EffectSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(ItemLockedListener listener) {
        this.listener = listener;
    }
}
