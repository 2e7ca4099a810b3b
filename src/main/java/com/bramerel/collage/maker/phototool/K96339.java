package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture behind K96333351's stickers (R.id.imageView1). It is always square: its height is
 * made equal to its measured width, as the other editors do in code for their background view.
 */
public class K96339 extends ImageView {

    public K96339(Context context) {
        super(context);
    }

    public K96339(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
