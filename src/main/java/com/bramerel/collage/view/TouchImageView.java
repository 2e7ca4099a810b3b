package com.bramerel.collage.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import color.ColorChangeListener;

/**
 * An ImageView whose picture can be dragged with one finger and zoomed with two. It starts fitted
 * and centred; zoom stays between the fitted size and five times it. Used in the cut dialog
 * (R.id.mastercutview), where the capture takes the picture as placed, and in previews
 * (R.id.tiview). A touch listener set on it replaces this handling. The listener given to
 * setOnTouchImageViewListener hears when a gesture starts (onStart) and when it ends (onStop).
 */
public class TouchImageView extends ImageView {
    public static final float MAX_ZOOM = 5.0f;

    public Matrix imageMatrix;
    public ColorChangeListener touchImageViewListener;
    public float fitScale = 1.0f;
    public float lastX, lastY, lastDistance;
    public int lastCount;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        fitImage();
    }

    public void setOnTouchImageViewListener(ColorChangeListener listener) {
        touchImageViewListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before this class's fields exist.
        if (imageMatrix != null) {
            fitImage();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Fits the picture inside the view and centres it. */
    public final void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        fitScale = Math.min(getWidth() / dw, getHeight() / dh);
        imageMatrix.setScale(fitScale, fitScale);
        imageMatrix.postTranslate((getWidth() - dw * fitScale) / 2, (getHeight() - dh * fitScale) / 2);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        float distance = count > 1 ? distance(event) : 0;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_UP) {
            // The lifted finger still counts in this event; the next move starts afresh.
            lastCount = 0;
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE && count == lastCount && getDrawable() != null) {
            imageMatrix.postTranslate(x - lastX, y - lastY);
            if (count > 1 && lastDistance > 0 && distance > 0) {
                float[] values = new float[9];
                imageMatrix.getValues(values);
                float scale = values[Matrix.MSCALE_X];
                float factor = distance / lastDistance;
                // The zoom stops at the fitted size and at MAX_ZOOM times it.
                factor = Math.max(fitScale / scale, Math.min(factor, fitScale * MAX_ZOOM / scale));
                imageMatrix.postScale(factor, factor, x, y);
            }
            setImageMatrix(imageMatrix);
        }
        if (touchImageViewListener != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                touchImageViewListener.onStart();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchImageViewListener.onStop();
            }
        }
        lastX = x;
        lastY = y;
        lastDistance = distance;
        lastCount = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 0 : count;
        return true;
    }

    public static float distance(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
