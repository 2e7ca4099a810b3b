/*
 * Holds one photo of a collage together with its on-screen box (left, top, right, bottom), centre,
 * scale, rotation and an optional clip path. The layout methods work out a new box and commit it
 * only if it keeps 100 px on the screen measured by updateScreenSize; otherwise the previous state
 * stays. draw renders the bitmap into the box, clipped and turned about its centre. containsPoint
 * hit-tests against the clip path, or against the box when clipping is off.
 */
package app.editor.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public final class ImageLayer {
    public final Bitmap bitmap;
    public final Paint paint = new Paint();
    /**
     * rotation is in radians and draw converts it to degrees; a value of PI draws the photo upside
     * down.
     */
    public float rotation, scaleX, scaleY;
    /**
     * Box in screen pixels, written by setBounds and applyTransform; draw uses it as the
     * destination rect and takes its middle as the pivot.
     */
    public float right, top, left, bottom;
    public float centerX, centerY;
    /**
     * screenWidth and screenHeight follow the current orientation. bitmapWidth and bitmapHeight
     * are copied from the bitmap by fitToRect, fitToRectWithClip and resetTransform and feed
     * applyTransform's half-size sums, so they stay 0 until one of those runs.
     */
    public int screenWidth, screenHeight, bitmapWidth, bitmapHeight;
    /**
     * True until the first fitToRect or resetTransform, which skips the pull back toward the
     * screen; fitToRectWithClip leaves it unchanged.
     */
    public boolean firstLayout;
    /**
     * Last state passed to applyState, recorded even when that state is rejected.
     */
    public TransformState source;
    public boolean locked;
    public boolean hasBorder;
    public String sourcePath;
    /**
     * When true, containsPoint calls into clipPath, so clipPath must be set; draw clips only when
     * this is true and clipPath is non-null.
     */
    public boolean clipEnabled = true;
    public Path clipPath;
    /**
     * Margin in pixels added on each side of the box when hasBorder is set.
     */
    public final int borderWidth = 5;

    public ImageLayer(Bitmap b, Resources res) {
        bitmap = b;
        firstLayout = true;
        updateScreenSize(res);
    }

    public final void draw(Canvas c) {
        c.save();
        // Middle of the box, used as the pivot so the photo turns about its centre.
        float deltaX = (right + left) / 2;
        float deltaY = (bottom + top) / 2;

        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            Bitmap b = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
            c.setBitmap(b);
            return;
        }

        Rect dst = new Rect((int) left, (int) top, (int) right, (int) bottom);
        // The clip is applied before rotating, so the cell shape stays fixed on screen while the
        // photo turns inside it.
        if (clipEnabled && clipPath != null) {
            c.clipPath(clipPath);
        }
        c.translate(deltaX, deltaY);
        // Canvas.rotate takes degrees, so radians are converted: 0.5 rad becomes about 28.6
        // degrees.
        c.rotate((rotation * 180) / (float) Math.PI);
        c.translate(-deltaX, -deltaY);

        // The border is a white rectangle borderWidth larger on each side, drawn under the bitmap
        // and rotated with it; a 100x100 box gets a 110x110 rectangle.
        if (hasBorder) {
            Paint borderPaint = new Paint();
            borderPaint.setColor(Color.WHITE);
            // Expand dst rect to make border
            Rect borderRect = new Rect(
                    (int) left - borderWidth,
                    (int) top - borderWidth,
                    (int) right + borderWidth,
                    (int) bottom + borderWidth
            );
            c.drawRect(borderRect, borderPaint);
        }

        Paint borderPaint = new Paint();
        borderPaint.setStrokeWidth(20);
        borderPaint.setColor(Color.GRAY);
        // A null source rect scales the whole bitmap into dst, so the box, not the bitmap, sets
        // the drawn size.
        c.drawBitmap(bitmap, null, dst, paint);
        // Undoes the clip and rotation so the next layer starts from an untransformed canvas.
        c.restore();

    }

    /**
     * Hit test in screen coordinates. With clipping on, it ignores the box and rotation and asks
     * only whether the point lies inside clipPath. With clipping off, it checks the unrotated box,
     * edges included.
     */
    public final boolean containsPoint(float touchX, float touchY) {
        if (clipEnabled) {
            // The region is built from the path clipped to its own bounding box truncated to ints;
            // touch coordinates are also truncated, so 10.9 tests pixel 10.
            Region region = new Region();

            // Get the bounds of the path
            RectF bounds = new RectF();
            // clipPath must be non-null here whenever clipEnabled is true.
            clipPath.computeBounds(bounds, true);

            // Set the region of the path
            region.setPath(clipPath, new Region((int)bounds.left, (int)bounds.top,
                    (int)bounds.right, (int)bounds.bottom));

            // Check if the point is within the path
            return region.contains((int) touchX, (int) touchY);
        } else {
            if (touchX < left || touchX > right || touchY < top || touchY > bottom) return false;
            return true;
        }
    }

    /**
     * In landscape the larger display side becomes the width, otherwise the smaller; 1080x1920
     * metrics give 1920x1080 in landscape and 1080x1920 in portrait.
     */
    public final void updateScreenSize(Resources resources) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        screenWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
        screenHeight = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Centres a box of the bitmap's natural size on target, then commits it through setBounds,
     * which also resets scale to 1 and rotation to 0.
     */
    public final void fitToRect(Resources resources, RectF target) {
        // The halves use integer division: a 301-px-wide bitmap adds 150 on each side, so the box
        // is 300 wide.
        float targetRight = target.centerX() + bitmap.getWidth() / 2;
        float targetBottom = target.centerY() + bitmap.getHeight() / 2;
        float targetLeft = target.centerX() - bitmap.getWidth() / 2;
        float targetTop = target.centerY() - bitmap.getHeight() / 2;
        float targetCenterX = target.centerX();
        float targetCenterY = target.centerY();

        // Margin in pixels, the same 100 that setBounds requires on screen.
        float bounceBuffer = 100;
        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // After the first layout, the centre is pulled to 100 px from an edge when the previous
        // box had almost left the screen; an old right edge of 40 sets the centre x to 100.
        if (firstLayout) {
            firstLayout = false;
        } else {
            if (right < bounceBuffer) targetCenterX = bounceBuffer;
            else if (left > screenWidth - bounceBuffer) targetCenterX = screenWidth - bounceBuffer;

            if (bottom < bounceBuffer) targetCenterY = bounceBuffer;
            else if (top > screenHeight - bounceBuffer) targetCenterY = screenHeight - bounceBuffer;
        }
        setBounds(targetCenterX, targetCenterY, targetLeft, targetRight, targetTop, targetBottom);
    }

    /**
     * Takes centre and scale from the current state, adjusts them, and applies them with rotation
     * 0 through applyTransform, which may reject them and keep the old state.
     */
    public final void resetTransform(Resources resources) {
        float tx, ty, s, s1;
        tx = centerX;
        ty = centerY;
        s = scaleX;
        s1 = scaleY;

        float bounceBuffer = 100;

        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        if (firstLayout) {
            tx = screenWidth / 2;
            ty = screenHeight / 2;
            // The first placement centres on screen and sets scale to the ratio of the longer
            // screen side to the longer bitmap side, times 0.3, plus 0.2; a 1920-px screen and a
            // 960-px bitmap give 2 * 0.3 + 0.2 = 0.8.
            s = (float) (((float) Math.max(screenWidth, screenHeight) / Math.max(bitmapWidth, bitmapHeight)) * 1.0 * 0.3 + 0.2);
            s1 = s;
            firstLayout = false;
        } else {
            // Later calls keep the current centre and scale but pull the centre back to 100 px
            // from an edge when the box had almost left the screen.
            if (right < bounceBuffer) tx = bounceBuffer;
            else if (left > screenWidth - bounceBuffer) tx = screenWidth - bounceBuffer;

            if (bottom < bounceBuffer) ty = bounceBuffer;
            else if (top > screenHeight - bounceBuffer) ty = screenHeight - bounceBuffer;
        }

        applyTransform(tx, ty, s, s1, 0);
    }

    /**
     * Centres the box like fitToRect, with no pull back toward the screen, and never clears
     * firstLayout; clipShape is stored even if setBounds rejects the box.
     */
    public final void fitToRectWithClip(Resources resources, RectF target, Path clipShape) {
        this.clipPath = clipShape;

        float targetRight = target.centerX() + bitmap.getWidth() / 2;
        float targetBottom = target.centerY() + bitmap.getHeight() / 2;
        float targetLeft = target.centerX() - bitmap.getWidth() / 2;
        float targetTop = target.centerY() - bitmap.getHeight() / 2;
        float targetCenterX = target.centerX();
        float targetCenterY = target.centerY();

        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        setBounds(targetCenterX, targetCenterY, targetLeft, targetRight, targetTop, targetBottom);
    }

    /**
     * Commits an explicit centre and box or keeps the old state; the arguments come in the order
     * centre, left, right, top, bottom.
     */
    public final void setBounds(
            float centerX,
            float centerY,
            float left,
            float right,
            float top,
            float bottom) {
        // Both values are always 0 because of the 0.0f factor, so an all-zero box becomes a single
        // point at the centre.
        float additionalWidth = (bitmapWidth / 2 * 0.0f);
        float additionalHeight = (bitmapHeight / 2 * 0.0f);

        // Only an all-zero box is replaced; any other box is stored exactly as passed, even if it
        // is not centred on centreX and centreY.
        if (left == 0 && right == 0 && top == 0 && bottom == 0) {
            left = centerX - additionalWidth;
            top = centerY - additionalHeight;
            right = centerX + additionalWidth;
            bottom = centerY + additionalHeight;
        }

        // If less than 100 px would stay on screen on any side, the call returns silently and
        // keeps the old state. Accepting resets scale to 1 and rotation to 0.
        if (left > screenWidth - 100 || right < 100 || top > screenHeight - 100 || bottom < 100) {
            return;
        } else {
            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleX = 1;
            this.scaleY = 1;
            this.rotation = 0;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * Builds the box from a centre and per-axis scales, using half the bitmap size times scale on
     * each side; a 200x100 bitmap at (500, 400) with scale 2 gives (300, 300, 700, 500). Returns
     * whether the state was committed; on false nothing changes.
     */
    public final boolean applyTransform(float translateX, float translateY, float scaleX, float scaleY, float rotation) {
        float additionalWidth = (bitmapWidth / 2 * scaleX);
        float additionalHeight = (bitmapHeight / 2 * scaleY);

        float left = translateX - additionalWidth;
        float top = translateY - additionalHeight;
        float right = translateX + additionalWidth;
        float bottom = translateY + additionalHeight;

        // The same test as setBounds: at least 100 px of the box must stay inside each screen
        // edge.
        if (left > screenWidth - 100 || right < 100 || top > screenHeight - 100 || bottom < 100) {
            return false;
        } else {
            this.centerX = translateX;
            this.centerY = translateY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.rotation = rotation;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return true;
        }
    }

    /**
     * Maps a TransformState onto applyTransform. Scale is the state's scaleX on both axes when
     * flipHorizontal is set, and 1 otherwise. Rotation is the state's alpha when mirrored is set,
     * and 0 otherwise.
     */
    public final boolean applyState(TransformState s) {
        source = s;
        return applyTransform(
                s.translateX,
                s.translateY,
                s.flipHorizontal ? s.scaleX : 1.0f,
                s.flipHorizontal ? s.scaleX : 1.0f,
                s.mirrored ? s.alpha : 0.0f
        );
    }

}
