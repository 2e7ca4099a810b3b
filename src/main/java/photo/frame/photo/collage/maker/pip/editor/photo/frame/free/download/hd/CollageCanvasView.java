package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.editor.ui.BitmapHandle;
import app.editor.ui.CollageItem;
import app.editor.ui.ControlPoints;
import app.editor.ui.EditorCallback;
import app.editor.ui.FrameApp;
import app.editor.ui.FrameLayouts;
import app.editor.ui.ImageLayer;
import app.editor.ui.LayerStore;
import app.editor.ui.TextSticker;
import app.editor.ui.TransformState;

/**
 * The collage canvas of the HD editors (R.id.clgmagicview). It draws the frame (or the texture
 * cut to the frame's shape that setImages gives it), then the layers in order: photos clipped to
 * their slot, stickers and text. Empty slots show an add-photo button (a BitmapHandle whose
 * visible flag is still false); a tap on one tells the editor the slot and opens the gallery. One
 * finger drags the touched layer, two fingers scale and, when transformFlags allows it, rotate it.
 * A tap on a photo opens the editor's photo menu. In drawMode the finger paints strokes instead;
 * undo and redo move strokes between paths and undonePaths.
 * <p>
 * Frame coordinates live in the FrameLayouts.WIDTH x HEIGHT space of getImage(). The editors map
 * them with the display size: the frame is fitted to screenSize and centred, so the view is meant
 * to fill the window from its top left corner.
 */
public class CollageCanvasView extends View implements LayerStore {
    /** transformFlags bit: two fingers may rotate a layer. */
    public static final int ROTATE = 1;
    /** transformFlags bit: x and y scale are kept apart in the transform state. */
    public static final int SEPARATE_SCALE = 2;
    /** Request codes the editors handle: a photo for an empty slot, and a replacement photo. */
    public static final int REQUEST_SLOT_PHOTO = 100;
    public static final int REQUEST_REPLACE_PHOTO = 105;

    public Bitmap frameBitmap;
    public int frameId;
    public Bitmap addPhotoBitmap;
    public Point screenSize;
    /**
     * Where the frame image sits in the view: left and top are its offsets, and right and bottom
     * hold the same offsets.
     */
    public final RectF bounds = new RectF();
    /** Set by the editors when the frame and its handles change; the next draw refits the frame. */
    public boolean handlesChanged;
    public final ArrayList<BitmapHandle> handles = new ArrayList<BitmapHandle>();
    public final ArrayList<Object> layers = new ArrayList<Object>();
    public final FrameLayouts frameLayouts = new FrameLayouts();
    public final FrameApp frameApp = new FrameApp();
    /** How many slot photos the editor has added so far. */
    public int photoCount;
    public int transformFlags = ROTATE;

    public boolean drawMode;
    public final Paint paint = new Paint();
    public int color = 0xFFF31919;
    public float strokeWidth = 10.0f;
    public final ArrayList<CollageItem> paths = new ArrayList<CollageItem>();
    public final ArrayList<CollageItem> undonePaths = new ArrayList<CollageItem>();

    public EditorCallback tapListener;
    public EditorCallback buttonListener;
    /** The texture cut to the frame's shape, drawn in place of the frame once set. */
    public Bitmap images;
    /** The layer last touched, outlined while it is moved. */
    public Object selected;
    public final ControlPoints touchPoint = new ControlPoints();

    public Bitmap scaledFrame;
    public Bitmap scaledFrameSource;
    /** The frame whose handles addFrameHandles made last. */
    public int handlesFrameId;
    public Path currentPath;
    public final TransformState startState = new TransformState();
    public float startX, startY, startDiameter, startAngle;
    public int startCount;
    public float downX, downY;
    public boolean moved;
    public final int touchSlop;
    public final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint outlinePaint = new Paint();

    public CollageCanvasView(Context context) {
        this(context, null);
    }

    public CollageCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3.0f);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setPathEffect(new DashPathEffect(new float[]{12.0f, 8.0f}, 0));
    }

    public final void setOnTapListener(EditorCallback listener) {
        tapListener = listener;
    }

    public final void setOnButtonClickListener(EditorCallback listener) {
        buttonListener = listener;
    }

    /**
     * The frame as the editors measure it: frameBitmap scaled to FrameLayouts.WIDTH x HEIGHT, or
     * a plain white image of that size while no frame is set. It also refits bounds.
     */
    public final Bitmap getImage() {
        if (scaledFrame == null || scaledFrameSource != frameBitmap
                || (frameBitmap != null && frameBitmap.isRecycled())) {
            if (frameBitmap != null && !frameBitmap.isRecycled()) {
                scaledFrame = Bitmap.createScaledBitmap(frameBitmap, FrameLayouts.WIDTH, FrameLayouts.HEIGHT, true);
            } else {
                scaledFrame = Bitmap.createBitmap(FrameLayouts.WIDTH, FrameLayouts.HEIGHT, Bitmap.Config.ARGB_8888);
                scaledFrame.eraseColor(Color.WHITE);
            }
            scaledFrameSource = frameBitmap;
        }
        updateBounds();
        return scaledFrame;
    }

    /** Sets the texture drawn as the frame; editors pass the texture masked to getImage(). */
    public final void setImages(Bitmap bitmap) {
        images = bitmap;
        invalidate();
    }

    /** The layers, photos and stickers alike, in drawing order. */
    public final ArrayList<Object> getPhoto() {
        return layers;
    }

    public final void addLayer(Object layer) {
        layers.add(layer);
        invalidate();
    }

    /**
     * Places the layer added last: a photo is centred on rect at its pixel size and clipped to
     * clipPath (its slot), a text is laid out in rect.
     */
    public final void placeLayer(Context context, RectF rect, Path clipPath) {
        if (layers.isEmpty()) {
            return;
        }
        Object layer = layers.get(layers.size() - 1);
        if (layer instanceof ImageLayer) {
            ImageLayer image = (ImageLayer) layer;
            if (clipPath != null) {
                image.fitToRectWithClip(context.getResources(), rect, clipPath);
            } else {
                image.fitToRect(context.getResources(), rect);
            }
        } else if (layer instanceof TextSticker) {
            ((TextSticker) layer).setBounds(context.getResources(), rect);
        }
        invalidate();
    }

    /**
     * Places the sticker added last the first time it is shown: centred on the screen and scaled
     * by the screen's long side.
     */
    public final void fitLayer(Context context) {
        if (layers.isEmpty()) {
            return;
        }
        Object layer = layers.get(layers.size() - 1);
        if (layer instanceof ImageLayer) {
            ((ImageLayer) layer).resetTransform(context.getResources());
        }
        invalidate();
    }

    /** Maps a point of the frame's coordinate space into the view. */
    public final PointF mapPoint(Point screenSize, float x, float y) {
        if (screenSize != null) {
            this.screenSize = screenSize;
        }
        getImage();
        float scale = frameScale();
        return new PointF(x * scale + bounds.left, y * scale + bounds.top);
    }

    /**
     * The scale that fits the frame's coordinate space into the display size, or into the view
     * while no display size is set. The frame stays centred on the display size, so when the view
     * is laid out smaller than the display the frame shrinks until it ends inside the view.
     */
    public final float frameScale() {
        float areaWidth = screenSize != null ? screenSize.x : getWidth();
        float areaHeight = screenSize != null ? screenSize.y : getHeight();
        if (areaWidth <= 0 || areaHeight <= 0) {
            return 1.0f;
        }
        float scale = Math.min(areaWidth / FrameLayouts.WIDTH, areaHeight / FrameLayouts.HEIGHT);
        if (getWidth() > 0 && getWidth() < areaWidth) {
            scale = Math.min(scale, Math.max(1.0f, 2 * getWidth() - areaWidth) / FrameLayouts.WIDTH);
        }
        if (getHeight() > 0 && getHeight() < areaHeight) {
            scale = Math.min(scale, Math.max(1.0f, 2 * getHeight() - areaHeight) / FrameLayouts.HEIGHT);
        }
        return scale;
    }

    public final void updateBounds() {
        float areaWidth = screenSize != null ? screenSize.x : getWidth();
        float areaHeight = screenSize != null ? screenSize.y : getHeight();
        float scale = frameScale();
        float offsetX = Math.max(0, (areaWidth - FrameLayouts.WIDTH * scale) / 2);
        float offsetY = Math.max(0, (areaHeight - FrameLayouts.HEIGHT * scale) / 2);
        bounds.set(offsetX, offsetY, offsetX, offsetY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (handlesChanged) {
            handlesChanged = false;
            selected = null;
        }
        Bitmap frame = images != null && !images.isRecycled() ? images : getImage();
        updateBounds();
        addFrameHandles();
        float scale = frameScale();
        RectF frameRect = new RectF(bounds.left, bounds.top,
                bounds.left + FrameLayouts.WIDTH * scale, bounds.top + FrameLayouts.HEIGHT * scale);
        canvas.drawBitmap(frame, null, frameRect, framePaint);

        Rect viewRect = new Rect(0, 0, getWidth(), getHeight());
        for (Object layer : layers) {
            if (layer instanceof ImageLayer) {
                ((ImageLayer) layer).draw(canvas);
            } else if (layer instanceof TextSticker) {
                ((TextSticker) layer).draw(canvas, viewRect);
            }
        }
        for (BitmapHandle handle : handles) {
            // A handle whose slot holds a photo is marked visible and its button is no longer
            // needed.
            if (!handle.visible) {
                handle.draw(canvas);
            }
        }
        if (selected != null && !drawMode && layers.contains(selected)) {
            drawOutline(canvas, selected);
        }
        for (CollageItem stroke : paths) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, paint);
        }
    }

    /**
     * The editors hand over the first frame (frameId, addPhotoBitmap, screenSize) with no
     * handles; its add-photo buttons are made here, one per slot, numbered from 1. A frame picked
     * later comes with the handles its editor made.
     */
    public final void addFrameHandles() {
        if (frameId == 0 || addPhotoBitmap == null || !handles.isEmpty() || handlesFrameId == frameId) {
            return;
        }
        handlesFrameId = frameId;
        float[][] centers = frameApp.getFramePoints(frameId);
        if (centers == null) {
            centers = frameLayouts.getCenters(frameId);
        }
        for (int i = 0; i < centers.length; i++) {
            PointF point = mapPoint(screenSize, centers[i][0], centers[i][1]);
            BitmapHandle handle = new BitmapHandle(addPhotoBitmap, point.x, point.y);
            handle.alpha = i + 1;
            handles.add(handle);
        }
    }

    /** A dashed box around the layer, turned with it. */
    public final void drawOutline(Canvas canvas, Object layer) {
        float left, top, right, bottom, rotation;
        if (layer instanceof ImageLayer) {
            ImageLayer image = (ImageLayer) layer;
            left = image.left;
            top = image.top;
            right = image.right;
            bottom = image.bottom;
            rotation = image.rotation;
        } else {
            TextSticker text = (TextSticker) layer;
            left = text.left;
            top = text.top;
            right = text.right;
            bottom = text.bottom;
            rotation = text.rotation;
        }
        canvas.save();
        canvas.rotate(rotation * 180 / (float) Math.PI, (left + right) / 2, (top + bottom) / 2);
        canvas.drawRect(left, top, right, bottom, outlinePaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchPoint.set(event);
        int action = event.getActionMasked();
        if (drawMode) {
            paintStroke(action, event.getX(), event.getY());
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = touchPoint.touchX;
                downY = touchPoint.touchY;
                moved = false;
                selected = find(touchPoint);
                if (selected != null) {
                    update(selected, touchPoint);
                }
                startGesture();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The finger count changed, so the gesture starts again from the layer's current
                // place.
                moved = true;
                startGesture();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(touchPoint.touchX - downX) > touchSlop || Math.abs(touchPoint.touchY - downY) > touchSlop) {
                    moved = true;
                }
                if (moved && selected != null) {
                    moveSelected();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onTap(touchPoint.touchX, touchPoint.touchY);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Free-hand painting: a stroke runs from finger down to finger up. */
    public final void paintStroke(int action, float x, float y) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // A new stroke ends the redo history.
                undonePaths.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    paths.add(new CollageItem(currentPath, new Paint(paint)));
                    currentPath = null;
                }
                break;
            default:
                break;
        }
        invalidate();
    }

    public final void startGesture() {
        startX = touchPoint.touchX;
        startY = touchPoint.touchY;
        startDiameter = touchPoint.diameter;
        startAngle = touchPoint.angle;
        startCount = touchPoint.count;
        if (selected != null) {
            attach(selected, startState);
        }
    }

    /**
     * Applies the finger movement since the gesture started: the shift of the mid point moves the
     * layer, and with two fingers the change of their distance scales it and the change of their
     * angle turns it.
     */
    public final void moveSelected() {
        TransformState s = startState;
        float factor = 1.0f;
        float angle = s.alpha;
        if (touchPoint.count == 2 && startCount == 2 && startDiameter > 0) {
            factor = touchPoint.diameter / startDiameter;
            if ((transformFlags & ROTATE) != 0) {
                angle = s.alpha + touchPoint.angle - startAngle;
            }
        }
        TransformState state = new TransformState();
        state.applyTransform(s.translateX + touchPoint.touchX - startX, s.translateY + touchPoint.touchY - startY,
                s.flipHorizontal, s.scaleX * factor, s.flipVertical, s.scaleY * factor, s.scaleZ * factor,
                s.mirrored, angle);
        moveTo(selected, state, touchPoint);
    }

    /**
     * A tap on an empty slot's add-photo button asks the editor to take that slot and opens the
     * gallery; a tap on a photo opens the editor's photo menu.
     */
    public final void onTap(float x, float y) {
        for (int i = 0; i < handles.size(); i++) {
            BitmapHandle handle = handles.get(i);
            if (!handle.visible && handle.containsPoint(x, y)) {
                if (tapListener != null) {
                    tapListener.onSlotSelected(i + 1);
                    openGallery(REQUEST_SLOT_PHOTO);
                }
                return;
            }
        }
        if (selected instanceof ImageLayer && ((ImageLayer) selected).sourcePath != null && tapListener != null) {
            tapListener.onLayerSelected(selected, touchPoint.copy());
        }
    }

    public final void openGallery(int requestCode) {
        if (getContext() instanceof Activity) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            ((Activity) getContext()).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The photo menu the editors show for a tapped photo: buttons for effects, flip, replace and
     * delete. Replace is handled here (gallery, request 105); the editor binds the other three
     * with showPhotoMenu.
     */
    public final Dialog createPhotoMenu() {
        final Dialog dialog = new Dialog(getContext());
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"Effects", "Flip", "Replace", "Delete"};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(getContext());
            button.setText(labels[i]);
            button.setTag(labels[i]);
            menu.addView(button);
        }
        menu.findViewWithTag("Replace").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openGallery(REQUEST_REPLACE_PHOTO);
            }
        });
        dialog.setContentView(menu);
        return dialog;
    }

    /** Binds the editor's menu listeners and shows the menu; a null listener hides its button. */
    public final void showPhotoMenu(Dialog dialog, View.OnClickListener effects, View.OnClickListener flip,
                                    View.OnClickListener delete) {
        View menu = dialog.findViewById(android.R.id.content);
        String[] tags = {"Effects", "Flip", "Delete"};
        View.OnClickListener[] listeners = {effects, flip, delete};
        for (int i = 0; i < tags.length; i++) {
            View button = menu.findViewWithTag(tags[i]);
            if (listeners[i] != null) {
                button.setOnClickListener(listeners[i]);
            } else {
                button.setVisibility(View.GONE);
            }
        }
        dialog.show();
    }

    /** Marks the layer as the one being moved. */
    @Override
    public final void update(Object key, ControlPoints controls) {
        selected = key;
        invalidate();
    }

    /** The topmost layer under the touch point, or null. */
    @Override
    public final Object find(ControlPoints controls) {
        float x = controls.touchX;
        float y = controls.touchY;
        for (int i = layers.size() - 1; i >= 0; i--) {
            Object layer = layers.get(i);
            if (layer instanceof ImageLayer) {
                ImageLayer image = (ImageLayer) layer;
                boolean hit = image.clipEnabled && image.clipPath != null ? image.containsPoint(x, y)
                        : x >= image.left && x <= image.right && y >= image.top && y <= image.bottom;
                if (hit) {
                    return layer;
                }
            } else if (layer instanceof TextSticker && ((TextSticker) layer).contains(x, y)) {
                return layer;
            }
        }
        return null;
    }

    /**
     * Reads the layer's place into state: centre, the mean scale, the two scales and the angle.
     * transformFlags decides which of them a gesture may change.
     */
    @Override
    public final void attach(Object key, TransformState state) {
        float centerX, centerY, scaleX, scaleY, rotation;
        if (key instanceof ImageLayer) {
            ImageLayer image = (ImageLayer) key;
            centerX = image.centerX;
            centerY = image.centerY;
            scaleX = image.scaleX;
            scaleY = image.scaleY;
            rotation = image.rotation;
        } else {
            TextSticker text = (TextSticker) key;
            centerX = text.centerX;
            centerY = text.centerY;
            scaleX = text.scaleX;
            scaleY = text.scaleY;
            rotation = text.rotation;
        }
        state.applyTransform(centerX, centerY, (transformFlags & SEPARATE_SCALE) == 0, (scaleX + scaleY) / 2.0f,
                (transformFlags & SEPARATE_SCALE) != 0, scaleX, scaleY, (transformFlags & ROTATE) != 0, rotation);
    }

    /** Takes the layer off the canvas. */
    @Override
    public final void remove(Object key, ControlPoints controls) {
        layers.remove(key);
        if (selected == key) {
            selected = null;
        }
        invalidate();
    }

    /** Moves the layer to state; false when the layer refuses a place that leaves the screen. */
    @Override
    public final boolean moveTo(Object key, TransformState state, ControlPoints controls) {
        boolean done;
        if (key instanceof ImageLayer) {
            done = ((ImageLayer) key).applyState(state);
        } else {
            done = ((TextSticker) key).applyTransform(state);
        }
        invalidate();
        return done;
    }
}
