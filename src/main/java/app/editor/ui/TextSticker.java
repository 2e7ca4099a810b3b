/*
 * Holds one text item with its own Paint and a box made of left, top, right and bottom. right is
 * recomputed from the measured text width whenever the item is placed or drawn. setBounds places
 * the item from a RectF, and applyTransform re-places it around a translate point with scale and
 * rotation. Both refuse a box lying wholly beyond a 100px margin of the screen sides that
 * updateScreenMetrics reads. draw rotates the canvas about the box centre, and contains tests a
 * point against the unrotated box.
 */
package app.editor.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

public final class TextSticker {

    public final int color;
    public final Paint paint;
    public final String text;
    public int width;
    public int height;
    public float bottom;
    /**
     * True until the first setBounds call, which uses the bounds centre as given and skips the
     * pull-back of a sticker that was moved off screen.
     */
    public boolean firstLayout;
    public int screenLongSide;
    public int screenShortSide;
    public final Context context;
    public String fontPath = null;

    public float left;
    public float top;
    public float right;

    public float centerX;
    public float centerY;

    public float scaleX;
    public float scaleY;
    public float rotation;
    public float textSize = 30;


    /**
     * The paint's text size is set only in setBounds or applyTransform; until one of them runs,
     * draw uses Paint's default size. Each typeface load is wrapped, so a failure leaves tf null,
     * and setTypeface(null) keeps the default typeface.
     */
    public TextSticker(String text, int textSize, int color, Resources res, Context context) {
        this.paint = new Paint();
        this.fontPath = null;
        Typeface tf = null;
        try {
            tf = Typeface.createFromFile((String) null);
        } catch (Exception e) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), null);
            } catch (Exception e1) {
            }
        }
        paint.setTypeface(tf);
        this.color = color;
        this.text = text;
        this.firstLayout = true;
        this.context = context;
        this.textSize = textSize;
        updateScreenMetrics(res);
    }

    public final void draw(Canvas canvas, Rect rect) {
        canvas.save();
        canvas.clipRect(rect);

        // The pivot is taken before right is recomputed, so it uses the width from the previous
        // layout or draw.
        final float centerX = (right + left) / 2;
        final float centerY = (bottom + top) / 2;

        paint.setColor(color);
        right = left + paint.measureText(text);

        canvas.translate(centerX, centerY);
        // rotation is kept in radians and turned into degrees here: a value of π/2 rotates the
        // text by 90 degrees.
        canvas.rotate(rotation * 180 / (float) Math.PI);
        canvas.translate(-centerX, -centerY);

        // bottom is passed as the text baseline, so descenders are drawn below the box.
        canvas.drawText(text, left, bottom, paint);
        canvas.restore();
    }

    /**
     * Edges count as inside, and the test uses the axis-aligned box, ignoring rotation.
     */
    public final boolean contains(float x, float y) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public final void updateScreenMetrics(Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        // The margin checks compare x with screenLongSide and y with screenShortSide, so each must
        // hold the extent along its axis. On a 1080x1920 portrait screen this gives 1080 and 1920;
        // in landscape, 1920x1080 gives 1920 and 1080.
        screenLongSide = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(metrics.widthPixels, metrics.heightPixels) : Math.min(metrics.widthPixels, metrics.heightPixels);
        screenShortSide = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math.max(metrics.widthPixels, metrics.heightPixels);
    }


    public final void setBounds(Resources res, RectF mBounds) {
        updateScreenMetrics(res);

        boolean outOfRight;
        boolean outOfBottom;
        float newCenterX = mBounds.centerX();
        float newCenterY = mBounds.centerY();
        // width and height are stored before any check, so they change even when the placement
        // below is refused.
        width = (int) mBounds.width();
        height = (int) mBounds.height();
        if (firstLayout) {
            firstLayout = false;
        } else {
            // Pull a sticker that was moved off screen back inside a 100px margin
            outOfRight = right < 100;
            if (outOfRight) {
                newCenterX = 100;
            } else {
                outOfRight = left > screenLongSide - 100;
                if (outOfRight) {
                    newCenterX = screenLongSide - 100;
                }
            }

            outOfBottom = bottom < 100;
            if (outOfBottom) {
                newCenterY = 100;
            } else {
                outOfBottom = top > screenShortSide - 100;
                if (outOfBottom) {
                    newCenterY = screenShortSide - 100;
                }
            }
        }

        float newLeft = mBounds.left;
        float newRight = mBounds.right;
        float newTop = mBounds.top;
        float newBottom = mBounds.bottom;

        // Multiplying by 0f makes both offsets 0. An all-zero RectF therefore collapses to the
        // single point at newCenterX/newCenterY, such as (100, 100) after a pull-back.
        final float mOffsetX = width / 2 * 0f;
        final float mOffsetY = height / 2 * 0f;


        if (newLeft == 0 && newRight == 0 && newTop == 0 && newBottom == 0) {
            newLeft = newCenterX - mOffsetX;
            newTop = newCenterY - mOffsetY;
            newRight = newCenterX + mOffsetX;
            newBottom = newCenterY + mOffsetY;
        }

        // For a 1080-wide screen, a left above 980 or a right below 100 refuses the placement. In
        // that case position, scale, rotation and paint stay as they were.
        boolean outWRightScreen = newLeft > screenLongSide - 100;
        boolean outWLeftScreen = newRight < 100;
        boolean outHTopScreen = newTop > screenShortSide - 100;
        boolean outHBottomScreen = newBottom < 100;

        if (!outWRightScreen && !outWLeftScreen && !outHTopScreen && !outHBottomScreen) {
            centerX = newCenterX;
            centerY = newCenterY;
            scaleX = 1;
            scaleY = 1;

            rotation = 0f;
            // top and bottom come from the bounds, but right is left plus the text's measured
            // width at textSize, so the box follows the text rather than mBounds.right.
            left = newLeft;
            top = newTop;
            float scale = 1f;
            paint.setTextSize(textSize * scale);
            right = left + paint.measureText(text);
            bottom = newBottom;
            paint.setColor(color);
            // fontPath is tried as a file path first and then as an asset path; if both fail, the
            // paint gets null and falls back to the default typeface.
            String path = fontPath;
            Typeface tf = null;
            try {
                tf = Typeface.createFromFile(path);
            } catch (Exception e) {
                try {
                    tf = Typeface.createFromAsset(context.getAssets(), path);
                } catch (Exception e2) {
                }
            }
            paint.setTypeface(tf);
        }
    }


    /**
     * Both scales take state.scaleX when flipHorizontal is set, else 1; rotation takes state.alpha
     * when mirrored is set, else 0. With width 200, height 60, scale 1.5 and translate (500, 400),
     * the box is 350 to 650 by 355 to 445. width / 2 is integer division, so 201 counts as 100.
     */
    public final boolean applyTransform(TransformState state) {
        final float scaleX = !state.flipHorizontal ? 1f : state.scaleX;
        final float scaleY = !state.flipHorizontal ? 1f : state.scaleX;
        final float rotation = !state.mirrored ? 0f : state.alpha;
        final float translateX = state.translateX;
        final float translateY = state.translateY;

        final float mOffsetX = width / 2 * scaleX;
        final float mOffsetY = height / 2 * scaleY;

        float mNewLeft = translateX - mOffsetX;
        float mNewTop = translateY - mOffsetY;
        float mNewRight = translateX + mOffsetX;
        float mNewBottom = translateY + mOffsetY;

        boolean outWRightScreen = mNewLeft > screenLongSide - 100;
        boolean outWLeftScreen = mNewRight < 100;
        boolean outHTopScreen = mNewTop > screenShortSide - 100;
        boolean outHBottomScreen = mNewBottom < 100;

        // A refused move returns false and leaves every field unchanged.
        if (outWRightScreen || outWLeftScreen || outHTopScreen || outHBottomScreen) {
            return false;
        } else {
            centerX = translateX;
            centerY = translateY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.rotation = rotation;
            left = mNewLeft;
            top = mNewTop;
            // Both scales are equal here, so a scale of 0 falls through to 1. With textSize 30 and
            // scale 1.5 the paint size is 45, and right is then recomputed from that size.
            paint.setTextSize(textSize * (scaleX != 0 ? scaleX : (scaleY != 0 ? scaleY : 1)));
            right = left + paint.measureText(text);
            bottom = mNewBottom;
            return true;
        }
    }
}
