/*
 * Keeps the stickers in one list whose order is the drawing order, and hit-tests that list from
 * its end so the sticker drawn on top is found first. A touch passes through
 * onInterceptTouchEvent, which takes the gesture from the children when it lands on a sticker or
 * on a button of the current one. onTouchEvent then picks a mode on ACTION_DOWN, and on each move
 * rebuilds the sticker's matrix from downMatrix plus the change since the gesture began.
 * dispatchDraw records each button's centre as it draws it, and onIcon tests touches against those
 * recorded centres. The listener is called on ACTION_UP, ACTION_POINTER_UP or a button press,
 * depending on the mode then in force.
 */
package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.callback.DrawableItem;
import app.callback.PaddedDrawableItem;
import app.callback.PhotoEditCallback;

/**
 * The sticker layer of the BR editors (R.id.sticker_view). Its children (the photo) are drawn
 * first, then the stickers, each a DrawableItem placed by its own matrix. The sticker touched last
 * is the current one: it gets a border and three corner buttons, delete (top left), flip (top
 * right) and turn-and-zoom (bottom right). One finger drags it, two fingers zoom and turn it.
 * While locked, stickers cannot be touched and the border and buttons are hidden, so a capture
 * shows the stickers alone. When constrained, a dragged sticker's centre stays inside the view.
 * The operation listener hears of deletes, clicks, double taps, flips and ended drags and zooms.
 */
public class StickerView extends FrameLayout {
    /**
     * Values of mode: NONE between gestures, DRAG for one finger on a sticker,
     * ZOOM_WITH_TWO_FINGER once a second finger lands, ICON_ZOOM while the bottom-right button is
     * held.
     */
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM_WITH_TWO_FINGER = 2;
    public static final int ICON_ZOOM = 3;
    /**
     * Milliseconds, compared against SystemClock.uptimeMillis, between the ACTION_UP of two taps;
     * a shorter gap makes the second one a double tap.
     */
    public static final long DOUBLE_TAP_TIMEOUT = 300;

    /**
     * Last element is drawn on top; a touched sticker is moved to the end, so it comes to the
     * front.
     */
    public final ArrayList<DrawableItem> stickers = new ArrayList<DrawableItem>();
    /**
     * offsetX and offsetY hold where drawIcon last put each button, and onIcon tests against them.
     */
    public final PaddedDrawableItem deleteIcon;
    public final PaddedDrawableItem flipIcon;
    public final PaddedDrawableItem zoomIcon;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * May still refer to a sticker already removed from stickers, so drawing and touch code check
     * stickers.contains before using it.
     */
    public DrawableItem currentSticker;
    public PhotoEditCallback onStickerOperationListener;
    public boolean locked;
    public boolean constrained;
    public int mode = NONE;
    /**
     * The current sticker's matrix when the gesture or zoom began; each move starts again from it
     * instead of adding to the last move.
     */
    public final Matrix downMatrix = new Matrix();
    /**
     * downX and downY are where the first finger went down; oldDistance (pixels) and oldRotation
     * (degrees) are the span and angle at the start of a zoom.
     */
    public float downX, downY, oldDistance, oldRotation;
    /**
     * Pivot for scaling and turning: the two fingers' midpoint, or the sticker's mapped centre for
     * the button.
     */
    public PointF midPoint = new PointF();
    /**
     * Once true, it stays true until the next ACTION_DOWN; a drag that never sets it is treated as
     * a tap on ACTION_UP.
     */
    public boolean moved;
    public long lastClickTime;
    public final float touchSlop;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips drawing unless told otherwise, and the stickers are drawn here.
        setWillNotDraw(false);
        // 8 dp in pixels, e.g. 24 px at density 3.
        touchSlop = 8 * context.getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        deleteIcon = new PaddedDrawableItem(iconDrawable(context, 0xFFE53935, "X"));
        flipIcon = new PaddedDrawableItem(iconDrawable(context, 0xFF1E88E5, "F"));
        zoomIcon = new PaddedDrawableItem(iconDrawable(context, 0xFF43A047, "Z"));
    }

    /** A round corner button: a filled circle with a white letter. */
    public static BitmapDrawable iconDrawable(Context context, int color, String letter) {
        // A fixed 60 px bitmap whatever the density; drawIcon sets the bounds from the icon's
        // radius, so the bitmap is scaled to that size.
        int size = 60;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline
        // enough to centre the letter vertically on the circle.
        canvas.drawText(letter, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public void setOnStickerOperationListener(PhotoEditCallback listener) {
        onStickerOperationListener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * Adds the sticker centred in the view, scaled to half the view's smaller side, and makes it
     * the current one. Before the view has a size the placement waits for layout.
     */
    public void addSticker(final DrawableItem sticker) {
        // Retries after the current message queue runs, and keeps doing so until layout has given
        // the view a size.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return;
        }
        float width = sticker.drawable.getIntrinsicWidth();
        float height = sticker.drawable.getIntrinsicHeight();
        sticker.matrix.reset();
        if (width > 0 && height > 0) {
            // Example: a 1000x600 view and a 200x100 drawable give min(5, 6) / 2 = 2.5, so the
            // sticker is 500x250, moved to (250, 175).
            float scale = Math.min(getWidth() / width, getHeight() / height) / 2;
            sticker.matrix.postScale(scale, scale);
            // A drawable with no intrinsic size keeps an identity matrix and sits at the top left.
            sticker.matrix.postTranslate((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void removeSticker(DrawableItem sticker) {
        stickers.remove(sticker);
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        if (onStickerOperationListener != null) {
            // onGo is the listener's delete notice; it fires for every removal, including deletes
            // by the button.
            onStickerOperationListener.onGo();
        }
        invalidate();
    }

    /** Mirrors the sticker left to right about its own centre. */
    public void flipSticker(DrawableItem sticker) {
        PointF center = sticker.getCenter();
        // The pivot is the unmapped centre because preScale acts in the sticker's own coordinates,
        // before its existing transform.
        sticker.matrix.preScale(-1, 1, center.x, center.y);
        sticker.flipped = !sticker.flipped;
        if (onStickerOperationListener != null) {
            // onLoad is the listener's flip notice.
            onStickerOperationListener.onLoad();
        }
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableItem sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            // bounds are in the sticker's own coordinates; the concatenated matrix maps them onto
            // the view.
            sticker.drawable.setBounds(sticker.bounds);
            sticker.drawable.draw(canvas);
            canvas.restore();
        }
        if (currentSticker != null && !locked && stickers.contains(currentSticker)) {
            // Corner pairs in view coordinates: (0,1) top left, (2,3) top right, (4,5) bottom
            // left, (6,7) bottom right, as the lines and buttons use them.
            float[] c = currentSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
            drawIcon(canvas, deleteIcon, c[0], c[1]);
            drawIcon(canvas, flipIcon, c[2], c[3]);
            drawIcon(canvas, zoomIcon, c[6], c[7]);
        }
    }

    public final void drawIcon(Canvas canvas, PaddedDrawableItem icon, float x, float y) {
        // The recorded centre is what later touches are tested against, so the buttons can only be
        // hit where they were last drawn.
        icon.offsetX = x;
        icon.offsetY = y;
        int r = (int) icon.radius;
        icon.drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        icon.drawable.draw(canvas);
    }

    public final boolean onIcon(PaddedDrawableItem icon, float x, float y) {
        float dx = icon.offsetX - x;
        float dy = icon.offsetY - y;
        // Squared distances avoid a square root; a touch exactly on the rim counts as a hit.
        return dx * dx + dy * dy <= icon.radius * icon.radius;
    }

    /** The topmost sticker under the point, or null. */
    public DrawableItem findSticker(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int i = stickers.size() - 1; i >= 0; i--) {
            DrawableItem sticker = stickers.get(i);
            // A matrix that cannot be inverted, such as one scaled to zero, is skipped, so that
            // sticker cannot be touched.
            if (sticker.matrix.invert(inverse)) {
                point[0] = x;
                point[1] = y;
                inverse.mapPoints(point);
                // The touch is mapped into the sticker's own coordinates and truncated to int
                // before the bounds test.
                if (sticker.bounds.contains((int) point[0], (int) point[1])) {
                    return sticker;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches on a sticker or its buttons are taken from the children.
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only the down event decides; once intercepted, the rest of the gesture goes to
            // onTouchEvent.
            return findSticker(event.getX(), event.getY()) != null || onCurrentIcon(event.getX(), event.getY());
        }
        return super.onInterceptTouchEvent(event);
    }

    public final boolean onCurrentIcon(float x, float y) {
        return currentSticker != null && stickers.contains(currentSticker)
                && (onIcon(deleteIcon, x, y) || onIcon(flipIcon, x, y) || onIcon(zoomIcon, x, y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // While locked, touches fall through to FrameLayout's own handling.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                mode = NONE;
                if (currentSticker != null && stickers.contains(currentSticker)) {
                    // Buttons are tested before the stickers, so a button lying over another
                    // sticker wins. Delete and flip act at once and consume the gesture without
                    // setting a mode.
                    if (onIcon(deleteIcon, x, y)) {
                        removeSticker(currentSticker);
                        return true;
                    }
                    if (onIcon(flipIcon, x, y)) {
                        flipSticker(currentSticker);
                        return true;
                    }
                    if (onIcon(zoomIcon, x, y)) {
                        mode = ICON_ZOOM;
                        midPoint = currentSticker.getMappedCenter();
                        // The pivot stays at the sticker's centre; dragging the button from
                        // distance r to 2r doubles the sticker's size.
                        oldDistance = distance(midPoint.x, midPoint.y, x, y);
                        oldRotation = rotation(midPoint.x, midPoint.y, x, y);
                        downMatrix.set(currentSticker.matrix);
                        return true;
                    }
                }
                // A touch on empty space clears the current sticker. Returning false on
                // ACTION_DOWN means the rest of this gesture is not delivered here.
                currentSticker = findSticker(x, y);
                if (currentSticker == null) {
                    invalidate();
                    return false;
                }
                // The touched sticker comes to the front.
                stickers.remove(currentSticker);
                stickers.add(currentSticker);
                downMatrix.set(currentSticker.matrix);
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Uses pointers 0 and 1, whichever fingers those are, and only when a sticker is
                // current.
                if (currentSticker != null && event.getPointerCount() >= 2) {
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(currentSticker.matrix);
                    mode = ZOOM_WITH_TWO_FINGER;
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) {
                    break;
                }
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    moved = true;
                }
                if (mode == DRAG && moved) {
                    currentSticker.matrix.set(downMatrix);
                    // Example: down at (100, 100), now at (130, 90): the sticker moves 30 px right
                    // and 10 px up from where it started.
                    currentSticker.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        keepInside(currentSticker);
                    }
                } else if (mode == ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2) {
                    float distance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float rotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    currentSticker.matrix.set(downMatrix);
                    // Skips scaling when the fingers started on the same point, which would divide
                    // by zero.
                    if (oldDistance > 0) {
                        currentSticker.matrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
                    }
                    // Angles are in degrees with y pointing down; a span turning from 30 to 75
                    // degrees turns the sticker 45 degrees clockwise on screen.
                    currentSticker.matrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
                } else if (mode == ICON_ZOOM) {
                    float distance = distance(midPoint.x, midPoint.y, x, y);
                    float rotation = rotation(midPoint.x, midPoint.y, x, y);
                    currentSticker.matrix.set(downMatrix);
                    if (oldDistance > 0) {
                        currentSticker.matrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
                    }
                    currentSticker.matrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the zoom; the remaining finger does not resume a
                // drag, because mode is now NONE.
                if (mode == ZOOM_WITH_TWO_FINGER && onStickerOperationListener != null) {
                    onStickerOperationListener.onDone();
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                // onDone ends a button zoom, onWait ends a real drag, onPause is a tap, and onJump
                // follows onPause for a double tap.
                if (onStickerOperationListener != null && currentSticker != null) {
                    if (mode == ICON_ZOOM) {
                        onStickerOperationListener.onDone();
                    } else if (mode == DRAG && moved) {
                        onStickerOperationListener.onWait();
                    } else if (mode == DRAG) {
                        onStickerOperationListener.onPause();
                        long now = SystemClock.uptimeMillis();
                        if (now - lastClickTime < DOUBLE_TAP_TIMEOUT) {
                            onStickerOperationListener.onJump();
                        }
                        // Updated on every tap, so the next tap is measured from this one.
                        lastClickTime = now;
                    }
                }
                mode = NONE;
                break;
            default:
                mode = NONE;
                break;
        }
        // Every handled event redraws, so the border and buttons follow the sticker.
        invalidate();
        return true;
    }

    /** Moves the sticker back so that its centre lies inside the view. */
    public final void keepInside(DrawableItem sticker) {
        // Each axis is corrected on its own; e.g. a centre at (-20, 50) in a 300 px wide view
        // moves 20 px right and not at all vertically.
        PointF center = sticker.getMappedCenter();
        float dx = 0;
        float dy = 0;
        if (center.x < 0) dx = -center.x;
        if (center.x > getWidth()) dx = getWidth() - center.x;
        if (center.y < 0) dy = -center.y;
        if (center.y > getHeight()) dy = getHeight() - center.y;
        sticker.matrix.postTranslate(dx, dy);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float rotation(float x1, float y1, float x2, float y2) {
        // atan2 gives the angle of the second point seen from the first, in degrees from -180 to
        // 180.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
