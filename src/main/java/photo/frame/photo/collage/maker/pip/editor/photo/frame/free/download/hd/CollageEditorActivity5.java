/*
 * Runs the collage editing screen. A CollageCanvasView holds a frame, one handle per photo slot, a
 * masked and shadowed texture image, and layers for photos, stickers, text and drawn strokes,
 * while this activity switches the side panels and dialogs that edit them. onCreate sets up views,
 * screen size, a random texture and the row of frame thumbnails. onStateChanged takes a frame
 * resource id, rebuilds the slot handles and moves unlocked photos into the new slot outlines.
 * Canvas callbacks store the selected slot, layer and touch point, which placeItemInRegion later
 * reads to swap a slot's photo. The mapping helpers leave their scale factors in scaleX and scaleY
 * for later outline building.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import imaging.BitmapLoader;

import app.editor.ui.AppConfig;
import app.editor.ui.ApplyTextClickListener2;
import app.editor.ui.BackgroundPickListener;
import app.editor.ui.BitmapHandle;
import app.editor.ui.CollageItem;
import app.editor.ui.ControlPoints;
import app.editor.ui.FlipPhotoClickListener;
import app.editor.ui.OpenEditorClickListener;
import app.editor.ui.RemoveItemClickListener2;
import app.editor.ui.ColorButtonClick;
import app.editor.ui.TextColorListener;
import app.editor.ui.EditorCallback;
import app.editor.ui.ColorSelectCallback;
import app.editor.ui.ScreenshotSaveListener;
import app.editor.ui.EffectsPaths;
import app.editor.ui.FancyTextListener;
import app.editor.ui.FlipTask;
import app.editor.ui.FontStyleTabClickListener;
import app.editor.ui.FrameLayouts;
import app.editor.ui.GravityToggleClickListener;
import app.editor.ui.IdGroups;
import app.editor.ui.IdleClickListenerC;
import app.editor.ui.ImageLayer;
import app.editor.ui.IndexClickListener2;
import app.editor.ui.IntArrayHolder3;
import app.editor.ui.KeyboardToggleClickListener2;
import app.editor.ui.NoOpClick;
import app.editor.ui.NoOpClickListener18;
import app.editor.ui.NoOpClickListener25;
import app.editor.ui.NoOpClickListener4;
import app.editor.ui.NoOpClickListenerA;
import app.editor.ui.NoOpClickListenerC2;
import app.editor.ui.NoOpClickListenerE;
import app.editor.ui.PlaceholderClickListener;
import app.editor.ui.PrimaryActionClickListener;
import app.editor.ui.ProgressSeekListener;
import app.editor.ui.ResetClickListener;
import app.editor.ui.RotateImageListener3;
import app.editor.ui.SelectionListener;
import app.editor.ui.ShapeClickListener;
import app.editor.ui.ShowStickerTabClickListener2;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;
import app.editor.ui.TextBitmapTask2;
import app.editor.ui.TextSticker;
import app.editor.ui.TransformState;

import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import colorpicker.ColorPickerDialog;

import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.StickerEventHandler;
import app.callback.TextState;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Collage editor screen. It holds the frame slots, photo stickers, text, drawing strokes and
 * textures in a CollageCanvasView, and switches among the side panels.
 */
public class CollageEditorActivity5  extends Activity implements View.OnClickListener, EditorCallback, SelectionListener
{
    /**
     * Folder named by EffectsPaths.effectsDir; onCreate creates it when absent. It is static, so
     * every instance shares whichever value was set last.
     */
    public static File saveDir;
    /**
     * addPhotoBitmap is the placeholder handed to the canvas for slot handles; backgroundBitmap
     * and defaultBitmap are both decoded from the same fullspace drawable in onCreate.
     */
    public Bitmap addPhotoBitmap, backgroundBitmap, defaultBitmap, tempBitmap;
    public String[] fontPaths;
    /**
     * frameId is the drawable id of the current frame and also the key FrameLayouts uses for slot
     * centres and outlines; 0 means onCreate loads no frame bitmap. selectedSlot counts from 1 and
     * is set by onSlotSelected. textureResId is the texture chosen at random in onCreate.
     * colorSlot is reset to 0 when a texture is reapplied without a second bitmap.
     */
    public int pageMode = 0, colorSlot = 0, backgroundColor, selectedSlot, frameId, textureResId;
    public GridView gridviewstickers;
    public CollageCanvasView magicView;
    public FrameLayouts frameLayouts;
    public StickerGridAdapter gridAdapterstickers;
    public ArrayList history;
    public Point screenSize;
    /**
     * Touch position delivered with the last selected layer; placeItemInRegion tests it against
     * the slot outline.
     */
    public ControlPoints touchPoint;
    /**
     * Set by onLayerSelected to the layer the photo menu was opened for.
     */
    public ImageLayer selectedSticker;
    public LinearLayout textPanel, textTypesPanel, textureContainer;
    public View textureView, fancyTextView, drawPanel, stylePanel, stickerPanel;
    public SeekBar blurSeekBar;
    public EditText textInput;
    /**
     * Editor inside the text dialog. It stays null until the text button first opens that dialog,
     * so onDataChanged, onItemRemoved and onIndexSelected all depend on that having happened.
     */
    public CustomEditText textEditor;
    public ImageView textureButton;

    /**
     * Starts with an empty history and lists the 38 font asset paths in a fixed order.
     */
    public CollageEditorActivity5() {
        this.history = new ArrayList<>();
        this.fontPaths = new String[] {
                "fonts/hellofont1.ttf", "fonts/hellofont2.otf",
                "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
                "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
                "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
                "fonts/hellofont9.ttf", "fonts/hellofont10.ttf",
                "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
                "fonts/hellofont13.ttf", "fonts/hellofont14.otf",
                "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
                "fonts/hellofont17.ttf", "fonts/hellofont18.otf",
                "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
                "fonts/hellofont21.ttf", "fonts/hellofont22.ttf",
                "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
                "fonts/hellofont25.otf", "fonts/hellofont26.ttf",
                "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
                "fonts/hellofont29.otf", "fonts/hellofont30.otf",
                "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
                "fonts/hellofont33.otf", "fonts/hellofont34.otf",
                "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
                "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"
        };
    }

    /**
     * Display density, set in onCreate; a text sticker's size in pixels is 35 times this value, so
     * a density of 2.0 gives 70.
     */
    public float densityFactor;
    /**
     * Replaces a photo layer with the image at paramString when the last touch lies inside
     * paramPath. It needs selectedSlot, touchPoint and frameId already set, and through
     * mapToImageRect it also overwrites the activity's scaleX and scaleY. The new layer inherits
     * the old layer's transform: its stored source when it has one, otherwise one built from its
     * current centre, scale and rotation.
     */
    public static void placeItemInRegion(CollageEditorActivity5 paramActivity, String paramString, Path paramPath, ImageLayer paramSticker)
    {
        float[][] arrayOfFloat = paramActivity.frameLayouts.getCenters(paramActivity.frameId);
        // selectedSlot counts from 1, so slot 1 reads row 0 of the centre table; a value of 0
        // would index -1 and throw.
        float[] arrayOfFloat2 = arrayOfFloat[(paramActivity.selectedSlot - 1)];
        float f1 = arrayOfFloat2[0];
        float f2 = arrayOfFloat2[1];
        // A zero-size rectangle at the slot centre; once mapped, it marks that centre in screen
        // space for placeLayer.
        RectF localRectF = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
        // Decoded with the screen width and height as the target size.
        Bitmap localBitmap = BitmapLoader.loadScaledBitmap(paramActivity, paramActivity.screenSize.x, paramActivity.screenSize.y, paramString);
        // Besides returning the mapped rectangle, this call refreshes scaleX and scaleY on the
        // activity.
        RectF mappedRegion = paramActivity.mapToImageRect(paramActivity.screenSize, localRectF);
        Region regionClip = new Region();
        RectF bounds = new RectF();
        paramPath.computeBounds(bounds, true);
        // The clip region is the path's bounding box truncated to whole pixels, so the resulting
        // region is the path interior inside that box; bounds from 10.6 to 200.9 clip to 10 to
        // 200.
        regionClip.setPath(paramPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        for (int i = 0; i < arrayOfFloat.length; i++)
        {
            // Only replace the photo when the last touch falls inside the slot's outline
            if (regionClip.contains((int) paramActivity.touchPoint.touchX, (int) paramActivity.touchPoint.touchY))
            {
                // A fresh layer for the new photo; it takes no position, scale or angle from the
                // old layer until applyState runs.
                ImageLayer localSticker = new ImageLayer(localBitmap, paramActivity.getResources());
                // A stored source transform takes precedence over the live values used in the
                // branch below.
                TransformState localTransform = paramSticker.source;
                if (localTransform == null)
                {
                    // Build a transform from the replaced item's current position, scale and angle
                    localTransform = new TransformState();
                    int flags = paramActivity.magicView.transformFlags;
                    // Casting through Object lets this instanceof test compile whatever the
                    // declared relation between ImageLayer and TextSticker is.
                    if (((Object) paramSticker) instanceof TextSticker)
                    {
                        TextSticker textSticker = (TextSticker) (Object) paramSticker;
                        // The two booleans built from bit 2 of transformFlags are always opposites, so
                        // exactly one scale form is marked. The first form is the mean of both
                        // axes, so scaleX 1.2 and scaleY 0.8 give 1.0. The second form is the
                        // separate pair.
                        localTransform.applyTransform(textSticker.centerX, textSticker.centerY, (flags & 2) == 0,
                                (textSticker.scaleX + textSticker.scaleY) / 2.0F, (flags & 2) != 0,
                                textSticker.scaleX, textSticker.scaleY, (flags & 1) != 0, textSticker.rotation);
                    }
                    else
                    {
                        localTransform.applyTransform(paramSticker.centerX, paramSticker.centerY, (flags & 2) == 0,
                                (paramSticker.scaleX + paramSticker.scaleY) / 2.0F, (flags & 2) != 0,
                                paramSticker.scaleX, paramSticker.scaleY, (flags & 1) != 0, paramSticker.rotation);
                    }
                }
                // The old layer leaves the photo list before the new one is added and placed.
                paramActivity.magicView.getPhoto().remove(paramSticker);
                // The new layer starts unlocked and without a border; onStateChanged treats only
                // unlocked ImageLayers as slot photos, so this photo will move with frame changes.
                localSticker.sourcePath = paramString;
                localSticker.locked = false;
                localSticker.hasBorder = false;
                paramActivity.magicView.addLayer(localSticker);
                paramActivity.magicView.placeLayer(paramActivity.getBaseContext(), mappedRegion, paramPath);
                // applyState runs after placeLayer, so the carried-over position, scale and angle
                // are the last transform applied to the new sticker.
                localSticker.applyState(localTransform);
                // Returns after the first replacement; every loop pass tests the same touch point
                // against the same region, so later passes could not give a different result.
                return;
            }
        }
    }

    /**
     * Hides the soft keyboard tied to the given editor's window; flag 0 puts no restriction on how
     * the keyboard was shown.
     */
    public static void hideKeyboard(CollageEditorActivity5 paramActivity, CustomEditText paramEditText)
    {
        ((InputMethodManager) paramActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(paramEditText.getWindowToken(), 0);
    }

    /**
     * Adds the drawable whose resource id is paramInt as a locked layer, lets fitLayer size it,
     * then closes the sticker dialog and redraws. stickerDialog must already exist, which it does
     * once the sticker button has opened it. Being locked keeps the layer out of onStateChanged's
     * slot redistribution.
     */
    @Override
    public final void onIndexChanged(int paramInt)
    {
        ImageLayer localStickerItem = new ImageLayer(BitmapFactory.decodeResource(getResources(), paramInt), getResources());
        magicView.addLayer(localStickerItem);
        localStickerItem.clipEnabled = false;
        localStickerItem.locked = true;
        magicView.getImage().getWidth();
        magicView.getImage().getHeight();
        magicView.fitLayer(this);
        if (this.stickerDialog.isShowing())
            this.stickerDialog.dismiss();
        this.magicView.invalidate();
    }

    /**
     * Frame-to-screen factors written by mapToImageRect and read by onStateChanged when it builds
     * slot outlines; they hold whatever the last mapping call left there.
     */
    public float scaleX, scaleY;
    /**
     * Holds whichever was opened last: the cut dialog from request 300 or the text input dialog.
     */
    public Dialog dialog;
    public Dialog stickerDialog;
    public Dialog textDialog;
    /**
     * Shown while the collage is being saved; not cancelable.
     */
    public ProgressDialog progressDialog;
    /**
     * Drawing size slider, range 0 to 50, starting at 10.
     */
    public SeekBar sizeSeekBar;

    /**
     * The string form of paramObject is used as an asset path, such as an entry of fontPaths, and
     * the resulting typeface goes to the text dialog's editor. createFromAsset throws when the
     * asset cannot be found.
     */
    @Override
    public final void onDataChanged(Object paramObject)
    {
        Typeface localTypeface = Typeface.createFromAsset(getAssets(), paramObject.toString());
        this.textEditor.setTypeface(localTypeface);
    }

    @Override
    public final void onPositionSet(int paramInt)
    {
    }

    /**
     * paramInt is treated as a colour. The value parsed from #123123 acts as a marker that opens a
     * colour picker instead; any other value becomes the text colour of the dialog editor.
     */
    @Override
    public final void onItemRemoved(int paramInt)
    {
        if (Color.parseColor("#123123") == paramInt)
        {
            new ColorPickerDialog(this, new TextColorListener(this)).show();
            return;
        }
        this.textEditor.setTextColor(paramInt);
    }

    /**
     * Switches the collage to frame resource paramInt and redistributes unlocked photos into its
     * slots; a call with the current frameId does nothing.
     */
    @Override
    public final void onStateChanged(int paramInt)
    {
        if (this.frameId != paramInt)
        {
            this.frameId = paramInt;
            // RGB_565 stores each pixel in two bytes but keeps no alpha channel; inScaled true
            // lets density scaling apply here, unlike the frame decode in onCreate.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), paramInt, options);
            CollageCanvasView localColorThemeView = this.magicView;
            int i = this.frameId;
            localColorThemeView.frameId = i;
            float[][] arrayOfFloat = localColorThemeView.frameLayouts.getCenters(i);
            ArrayList localArrayList = new ArrayList();
            // Builds one handle per slot centre, mapped to screen space; alpha carries the 1-based
            // slot number, so the third centre gets 3.
            for (int j = 0; j < arrayOfFloat.length; j++)
            {
                Point localPoint = localColorThemeView.screenSize;
                float[] arrayOfFloat2 = arrayOfFloat[j];
                PointF localPointF = localColorThemeView.mapPoint(localPoint, arrayOfFloat2[0], arrayOfFloat2[1]);
                BitmapHandle localBitmapHandle = new BitmapHandle(localColorThemeView.addPhotoBitmap, localPointF.x, localPointF.y);
                localBitmapHandle.alpha = (j + 1);
                localArrayList.add(localBitmapHandle);
            }
            // The canvas's own list is cleared and refilled in place, so the canvas keeps the same
            // list object; handlesChanged flags that the contents changed.
            ArrayList localArrayList2 = localColorThemeView.handles;
            localArrayList2.clear();
            localArrayList2.addAll(localArrayList);
            localColorThemeView.handlesChanged = true;
            // The previous frame bitmap is recycled before the new one is assigned, so no other
            // holder may keep drawing the old one.
            if ((localColorThemeView.frameBitmap != null) && (!localColorThemeView.frameBitmap.isRecycled()))
            {
                localColorThemeView.frameBitmap.recycle();
                localColorThemeView.frameBitmap = null;
                System.gc();
            }
            localColorThemeView.frameBitmap = bitmap;
            localColorThemeView.invalidate();
            // The texture is decoded again from textureResId on every frame change. A non-null
            // AppConfig.secondBitmap takes precedence over it; colorSlot is reset only when there
            // is none.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.textureResId);
            BitmapDrawable localBitmapDrawable;
            if (AppConfig.secondBitmap != null)
            {
                localBitmapDrawable = new BitmapDrawable(getResources(), AppConfig.secondBitmap);
            }
            else
            {
                this.colorSlot = 0;
                localBitmapDrawable = new BitmapDrawable(getResources(), AppConfig.overlayBitmap);
            }
            // Order matters: the texture is first cleared wherever the canvas image is
            // transparent, then given a black blurred halo, and only then is it handed to the
            // canvas.
            this.magicView.setImages(createBlurredShadow(maskBitmapFromDrawable(localBitmapDrawable)));
            // The blur slider returns to 0 for the reapplied texture.
            this.blurSeekBar.setProgress(0);
            paramInt = this.frameId;
            float[][] arrayOfFloat2 = this.frameLayouts.getCenters(paramInt);
            float[][][] arrayOfFloat3 = FrameLayouts.getPaths(paramInt);
            // The copy is taken before any removal, so the loop below still sees every photo layer
            // the canvas had.
            ArrayList localArrayList3 = new ArrayList(this.magicView.getPhoto());
            CollageCanvasView localColorThemeView3 = this.magicView;
            // Removes every unlocked ImageLayer from the layer list; k-- steps back so the element
            // that slid into index k is checked as well. Locked layers, such as stickers, stay in
            // place.
            for (int k = 0; k < localColorThemeView3.layers.size(); k++)
            {
                if ((localColorThemeView3.layers.get(k) instanceof ImageLayer) && (!((ImageLayer) localColorThemeView3.layers.get(k)).locked))
                {
                    localColorThemeView3.layers.remove(k);
                    k--;
                }
            }
            paramInt = 0;
            // Refills slots in list order, so the n-th unlocked photo goes to slot n. Photos
            // beyond the number of outlines are skipped, and since they were removed above they
            // leave the canvas; four photos in a three-slot frame keep only the first three.
            for (Object localObject : localArrayList3)
            {
                if (!(localObject instanceof ImageLayer))
                    continue;
                ImageLayer localSticker = (ImageLayer) localObject;
                if (localSticker.locked || paramInt >= arrayOfFloat3.length)
                    continue;
                float[] arrayOfFloat4 = arrayOfFloat2[paramInt];
                float f1 = arrayOfFloat4[0];
                float f2 = arrayOfFloat4[1];
                // Called before the outline is built because it sets scaleX and scaleY from the
                // current canvas image, and the path points below use them.
                RectF localRectF = mapToImageRect(this.screenSize, new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F));
                Path path = new Path();
                float[][] outline = arrayOfFloat3[paramInt];
                boolean first = true;
                // The first point starts the contour and each later point adds a straight edge; no
                // close() is called.
                for (int m = 0; m < outline.length; m++)
                {
                    if (first)
                    {
                        first = false;
                        float[] arrayOfFloat5 = outline[m];
                        // Outline points are in frame units. Point (100, 50) with both scales at
                        // 2.0 and bounds at (40, 300) lands at (240, 400).
                        path.moveTo(arrayOfFloat5[0] * this.scaleX + this.magicView.bounds.left, arrayOfFloat5[1] * this.scaleY + this.magicView.bounds.top);
                    }
                    else
                    {
                        float[] arrayOfFloat5 = outline[m];
                        path.lineTo(arrayOfFloat5[0] * this.scaleX + this.magicView.bounds.left, arrayOfFloat5[1] * this.scaleY + this.magicView.bounds.top);
                    }
                }
                localSticker.hasBorder = false;
                this.magicView.addLayer(localSticker);
                this.magicView.placeLayer(getBaseContext(), localRectF, path);
                ((BitmapHandle) this.magicView.handles.get(paramInt)).visible = true;
                this.magicView.invalidate();
                paramInt++;
            }
            this.magicView.invalidate();

        }
    }

    /**
     * Maps a rectangle from frame units to screen space using the canvas image size and its
     * on-screen bounds, and stores the factors in scaleX and scaleY for later callers.
     */
    public final RectF mapToImageRect(Point paramPoint, RectF paramRectF)
    {
        RectF bounds = new RectF();
        Bitmap image = this.magicView.getImage();
        float screenX = paramPoint.x;
        float screenY = paramPoint.y;
        int height = image.getHeight();
        int width = image.getWidth();
        RectF imageRect = this.magicView.bounds;
        float top = imageRect.top;
        float left = imageRect.left;

        // The size passed is the screen size minus twice the bounds offset. A 1080 x 1920 screen
        // with bounds left 40 and top 300 passes 1000 and 1320, together with the image width and
        // height, to ViewUtils.ratio.
        this.scaleY = ViewUtils.ratio((int) (screenY - top * 2.0F), 1.0F, height, 1.0F);
        this.scaleX = ViewUtils.ratio((int) (screenX - 2.0F * left), 1.0F, width, 1.0F);

        // All four edges are offset by the image's top-left corner.
        bounds.set(paramRectF.left * scaleX + left, paramRectF.top * scaleY + top,
                paramRectF.right * scaleX + left, paramRectF.bottom * scaleY + top);
        return bounds;
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the canvas image. It holds the drawable stretched
     * to that size, with pixels cleared wherever the canvas image is transparent. Two full-size
     * int arrays are allocated on top of the bitmaps, so memory grows with the image area.
     */
    public final Bitmap maskBitmapFromDrawable(BitmapDrawable bitmapDrawable) {
        // Retrieve the image bitmap from the magicView
        Bitmap bmImage = magicView.getImage();
        android.graphics.Rect rect = new android.graphics.Rect(0, 0, bmImage.getWidth(), bmImage.getHeight());

        // Create a mutable bitmap to be used as the mask with the same size as the image
        Bitmap mutableBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(mutableBitmap);

        // Set the bounds of the drawable and draw it onto the temporary canvas
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(tempCanvas);

        // Extract pixel data from the image and the mask
        int[] allpixels = new int[rect.width() * rect.height()];
        int[] allpixels2 = new int[rect.width() * rect.height()];
        bmImage.getPixels(allpixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        mutableBitmap.getPixels(allpixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // Check each pixel and apply the mask logic
        for (int i = 0; i < allpixels.length; i++) {
            // The test compares the whole ARGB value, so a pixel with alpha 0 but any colour bits
            // set does not match and its texture pixel is kept.
            if (allpixels[i] == Color.TRANSPARENT) {
                allpixels2[i] = Color.TRANSPARENT;
            }
        }

        // Set the updated pixels back to the mutable bitmap
        mutableBitmap.setPixels(allpixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // Return the masked bitmap
        return mutableBitmap;
    }


    /**
     * Returns a bitmap the size of mBitmap, with mBitmap drawn over a black halo made from its
     * alpha channel. The blur has radius 15 and SOLID style, which keeps the opaque core and adds
     * a soft edge outside it.
     */
    public final Bitmap createBlurredShadow(Bitmap mBitmap) {
        Bitmap b = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        byte mShadowRadius = 15;
        paint.setMaskFilter(new BlurMaskFilter(mShadowRadius, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        // With a blur filter, extractAlpha can return a larger bitmap and writes into offset where
        // that bitmap's corner sits relative to the source, negative when the blur spreads
        // outward. Drawing at that offset lines the halo up with the original. Any halo beyond the
        // output's edges is cut off because the output keeps the input's size.
        Bitmap alpha = mBitmap.extractAlpha(paint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        c.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
        // The alpha bitmap is freed as soon as it has been drawn.
        alpha.recycle();
        // A null paint draws the original unchanged on top of the halo.
        c.drawBitmap(mBitmap, 0, 0, null);
        return b;
    }

    /**
     * Acts only when resultCode is -1 (Activity.RESULT_OK); any other result sets this activity's
     * own result to 0 (RESULT_CANCELED). Requests 100, 105 and 300 resolve a picked image URI to a
     * file path, 101 reads a savepath extra, and 500 turns a cached bitmap into a sticker.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == -1)
        {
            Uri localUri;
            String path;
            switch (requestCode)
            {
                case 100:
                    if (data != null)
                    {
                        localUri = data.getData();
                        // A URI that cannot be resolved gives a null path, and the pick is then
                        // ignored.
                        path = AppConfig.getRealPathFromUri(getApplicationContext(), localUri);
                        if (path != null) {
                            // The task runs in the background, with mode 0 and the single path as
                            // its argument.
                            new TextBitmapTask2(this, 0).execute(new String[]{path});
                        }
                    }
                    break;

                case 101:
                    // Any failure here, including null data or null extras, is caught and printed,
                    // and handling ends.
                    try
                    {
                        path = data.getExtras().getString("savepath");

                        if (path != null)
                            new FlipTask(this, path, 1).execute(new String[]{path});
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    break;

                case 105:
                    if (data != null)
                    {
                        localUri = data.getData();
                        path = AppConfig.getRealPathFromUri(getApplicationContext(), localUri);
                        if (path != null) {
                            new FlipTask(this, path, 2).execute(new String[]{path});
                        }
                    }
                    break;

                case 200:
                    if (data == null)
                        break;
                    Bundle extras = data.getExtras();
                    if (extras == null)
                        break;
                    extras.getBoolean("bitmapchanged");
                    break;
                case 300:
                    if (resultCode == -1 && data != null) {
                        Uri uri = data.getData();
                        path = AppConfig.getRealPathFromUri(getApplicationContext(), uri);
                        if (path != null) {
                            AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, path);
                            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            // Request 300 loads the picked image scaled to the screen into
                            // AppConfig.mainBitmap and opens a full-screen cut dialog. The cut area
                            // is square, screenWidth on each side.
                            ViewUtils.setWindowBackground(0, dialog.getWindow());
                            dialog.setContentView(R.layout.k7531_35);
                            RelativeLayout cutLayout = (RelativeLayout) dialog.findViewById(R.id.relmastercut);
                            TouchImageView cutView = (TouchImageView) dialog.findViewById(R.id.mastercutview);
                            cutLayout.getLayoutParams().width = AppConfig.screenWidth;
                            cutLayout.getLayoutParams().height = AppConfig.screenWidth;
                            cutView.setImageBitmap(AppConfig.mainBitmap);
                            cutView.setOnTouchImageViewListener(new TextColorListener(this));
                            ((Button) dialog.findViewById(R.id.cuttosave)).setOnClickListener(new ScreenshotSaveListener(this, cutLayout));
                            ((Button) dialog.findViewById(R.id.cuttorottate)).setOnClickListener(new RotateImageListener3(cutView));
                            dialog.show();
                        }
                    }
                    break;
                case 500:
                    try {
                        // The request-500 activity is started from the photo-text button in
                        // onClick; its bitmap is read from TextState.cachedBitmap rather than from
                        // data. The layer is locked, like other stickers, so onStateChanged leaves
                        // it in place.
                        ImageLayer stickerItem = new ImageLayer(TextState.cachedBitmap, getResources());
                        magicView.addLayer(stickerItem);
                        stickerItem.clipEnabled = false;
                        stickerItem.locked = true;
                        int bmpWidth = magicView.getImage().getWidth();
                        int bmpHeight = magicView.getImage().getHeight();

                        magicView.fitLayer(this);
                        // Checks stickerDialog for null, since the sticker dialog may never have
                        // been built.
                        if (stickerDialog != null && stickerDialog.isShowing())
                            stickerDialog.dismiss();
                        magicView.invalidate();

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    break;
            }
        }
        else
        {
            setResult(0);
        }
    }


    /**
     * Category buttons of the sticker dialog, looked up again each time that dialog is built.
     */
    public ImageView emojiButton;
    public ImageView snapButton;
    public ImageView loveButton;
    public ImageView emoticonButton;
    public ImageView foodButton;
    public ImageView flowerButton;
    public ImageView handButton;
    public ImageView comicButton;
    public ImageView vectorButton;
    public ImageView flagButton;
    public ImageView festivalButton;
    public ImageView keyboardButton;
    /**
     * Controls of the text dialog, looked up again each time onClick opens it.
     */
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView alignButton;
    public ImageView textDoneButton;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar textOpacitySeekBar;

    /**
     * Selects the preference openColorPicker reads: color_2 when true, the key the text sticker
     * colour comes from; color_1 when false, the key the drawing colour comes from.
     */
    public boolean useSecondaryColor;
    /**
     * Style number from 1 to 5, set by the img_text_1 to img_text_5 buttons before
     * showTextInputDialog runs.
     */
    public int textStyle = 1;
    /**
     * requiredCount is compared with the canvas handle count before saving.
     */
    public int pendingCount = 1, requiredCount = 1;
    public String tempPath;

    /**
     * Dispatches the toolbar and panel buttons by view id. A toolbar button whose panel is showing
     * hides it; otherwise the button hides the other panels and opens its own. Branches that only
     * hide something set viewToHide, which is applied once after the chain. drawMode turns on only
     * for the drawing and undo/redo actions.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        View viewToHide = null;

        int viewId = view.getId();
        if (viewId == R.id.imgdrawclick) {
            // isShown also needs every ancestor to be visible, so under a hidden parent this
            // branch opens the panel again.
            if (!drawPanel.isShown()) {
                magicView.drawMode = true;
                textPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                magicView.drawMode = false;
                drawPanel.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.imgstickerclick) {
            magicView.drawMode = false;
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                // A new dialog and adapter are built on every open; onIndexChanged and request 500
                // later dismiss this stickerDialog.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                gridviewstickers = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
                int[] stickerIds = StickerResources.ids;
                // StickerResources.ids supplies the drawable ids for the grid, and the activity is
                // passed to the adapter as its callback.
                gridAdapterstickers = new StickerGridAdapter(this, stickerIds, this, 2);

                gridviewstickers.setAdapter(gridAdapterstickers);

                emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                flagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                festivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

                emojiButton.setOnClickListener(new PrimaryActionClickListener(this));
                snapButton.setOnClickListener(new NoOpClickListener25());
                loveButton.setOnClickListener(new ShapeClickListener(this));
                emoticonButton.setOnClickListener(new NoOpClickListener18());
                foodButton.setOnClickListener(new NoOpClickListener4());
                flowerButton.setOnClickListener(new NoOpClickListenerA());
                handButton.setOnClickListener(new NoOpClickListenerE());
                comicButton.setOnClickListener(new NoOpClick());
                vectorButton.setOnClickListener(new NoOpClickListenerC2());
                flagButton.setOnClickListener(new IdleClickListenerC());
                festivalButton.setOnClickListener(new PlaceholderClickListener());

                stickerDialog.show();
            }
        } else if (viewId == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        } else if (viewId == R.id.imgclgclick) {
            magicView.drawMode = false;
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (viewId == R.id.imgtextureclick) {
            magicView.drawMode = false;
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
            } else {
                textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.imgfencytext) {
            magicView.drawMode = false;
            if (fancyTextView.getVisibility() == View.VISIBLE) {
                fancyTextView.setVisibility(View.GONE);
            } else {
                fancyTextView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.VISIBLE);
                textureView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.ingtexuredone) {
            viewToHide = textureView;
        } else if (viewId == R.id.imgtextclick) {
            magicView.drawMode = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textTypesPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                // The text dialog is rebuilt on each open, so textEditor, textOpacitySeekBar and
                // the other text fields always point at the newest one.
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.k7531_27);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();

                RelativeLayout relTextGrid = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
                relTextGrid.getLayoutParams().height = AppConfig.screenHeight / 2;

                keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
                fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
                colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
                textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
                alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
                textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
                textEditor = (CustomEditText) textDialog.findViewById(R.id.customedittext);
                textEditor.requestFocus();

                fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
                colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
                textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
                textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

                // Gravity 17 is CENTER, the combination of horizontal and vertical centring.
                textEditor.setGravity(17);
                textOpacitySeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 0));
                textDoneButton.setOnClickListener(new ApplyTextClickListener2(this));
                textureButton.setOnClickListener(new ShowStickerTabClickListener2(this));
                alignButton.setOnClickListener(new GravityToggleClickListener(this));
                colorButton.setOnClickListener(new ColorButtonClick(this));
                fontButton.setOnClickListener(new FontStyleTabClickListener(this));
                keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));

                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the keyboard up for the editor that has just requested focus.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        } else if (viewId == R.id.dummy8) {
            // Undo moves one stroke, the one ViewUtils.removeFromEnd returns, from paths onto
            // undonePaths; redo below moves it back the other way. With an empty list nothing
            // changes.
            magicView.drawMode = true;
            if (magicView.paths.size() > 0) {
                ArrayList photoList = magicView.paths;
                CollageItem removedPhoto = (CollageItem) ViewUtils.removeFromEnd(photoList, 1);
                magicView.undonePaths.add(removedPhoto);
                magicView.invalidate();
            }
        } else if (viewId == R.id.dummy10) {
            magicView.drawMode = true;
            if (magicView.undonePaths.size() > 0) {
                ArrayList backgroundList = magicView.undonePaths;
                CollageItem removedBackground = (CollageItem) ViewUtils.removeFromEnd(backgroundList, 1);
                magicView.paths.add(removedBackground);
                magicView.invalidate();
            }
        } else if (viewId == R.id.dummy12) {
            magicView.drawMode = false;
            if (drawPanel.isShown()) {
                viewToHide = drawPanel;
            }
        } else if (viewId == R.id.dummy4) {
            magicView.drawMode = true;
            // Toggles between VISIBLE and INVISIBLE, so the slider keeps its layout space while
            // hidden.
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.dummy6) {
            magicView.drawMode = true;
            useSecondaryColor = false;
            openColorPicker();
        } else if (viewId == R.id.imageViewDone) {
            magicView.drawMode = false;
            // The text comes from the inline textInput field, not from the dialog editor.
            String textToAdd = textInput.getText().toString();
            if (!TextUtils.isEmpty(textToAdd)) {
                int initialX = screenSize.x / 2;
                int initialY = screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                // This is the color_2 preference that openColorPicker reads when useSecondaryColor
                // is true; -845543 is the default used when none is stored.
                int textColor = sp.getInt("color_2", -845543);
                // At density 3.0 the size is 105 px; on a 1080 x 1920 screen the placement
                // rectangle then runs from (330, 910) to (640, 960), left of centre and ending at
                // the vertical middle.
                int textSize = (int) (densityFactor * 35.0f);
                String colorHex = String.format("#%06X", textColor);
                Context context = getBaseContext();

                TextSticker textSticker = new TextSticker(textToAdd, textSize, textColor, resources, context);
                magicView.addLayer(textSticker);
                magicView.placeLayer(this, new RectF((float) initialX - textSize * 2, initialY - 50, initialX + 100, initialY), null);
                magicView.invalidate();
            } else {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            }
            // The text panel closes and the text-types panel opens whether or not any text was
            // added.
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            textTypesPanel.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.colorText) {
            magicView.drawMode = false;
            useSecondaryColor = true;
            openColorPicker();
        } else if (viewId == R.id.imgtextdoning) {
            viewToHide = textTypesPanel;
        } else if (viewId == R.id.imgphototext) {
            textureView.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            Intent intent = new Intent(this, TextArtActivity.class);
            // Request code 500 is handled in onActivityResult.
            startActivityForResult(intent, 500);
        } else if (viewId == R.id.imgsaveclick) {
            try {
                // Saving is refused with a toast whenever requiredCount is not larger than the
                // number of slot handles.
                if (requiredCount <= magicView.handles.size()) {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                    return;
                }
                // The canvas is drawn at its current view size into an ARGB_8888 bitmap;
                // SaveBitmapTask receives collageBitmap and runs in the background while the
                // non-cancelable progress dialog shows.
                Bitmap canvasBitmap = Bitmap.createBitmap(magicView.getWidth(), magicView.getHeight(), Bitmap.Config.ARGB_8888);
                magicView.draw(new Canvas(canvasBitmap));

                if (canvasBitmap != null) {
                    progressDialog = new ProgressDialog(this, 2);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Saving Photo Collage...");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    Bitmap collageBitmap = Bitmap.createBitmap(magicView.getWidth(), magicView.getHeight(), Bitmap.Config.ARGB_8888);
                    magicView.draw(new Canvas(collageBitmap));
                    SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this ,this, collageBitmap);
                    saveBitmapTask.execute(new Void[0]);
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                }
                return;
            } catch (Exception e3) {
                return;
            }
        } else if (viewId == R.id.img_text_1) {
            // The five text-style buttons differ only in the textStyle value. Each one turns off
            // AppConfig.adsEnabled, closes the other panels and opens the text input dialog.
            textStyle = 1;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (viewId == R.id.img_text_2) {
            textStyle = 2;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (viewId == R.id.img_text_3) {
            textStyle = 3;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (viewId == R.id.img_text_4) {
            textStyle = 4;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (viewId == R.id.img_text_5) {
            textStyle = 5;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextInputDialog();
        }

        if (viewToHide != null)
            viewToHide.setVisibility(View.GONE);

    }

    /**
     * paramInt is a background colour for the text editor. The value parsed from #f2f1f0 opens a
     * colour picker; the value parsed from #123123 becomes 0, fully transparent; any other value
     * is stored in backgroundColor and applied. The opacity slider is reset to 255 in all three
     * cases, and the text dialog must already have been opened.
     */
    @Override
    public final void onIndexSelected(int paramInt)
    {
        if (Color.parseColor("#f2f1f0") == paramInt)
        {
            new ColorPickerDialog(this, new StickerEventHandler(16, this)).show();
        }
        else
        {
            if (Color.parseColor("#123123") == paramInt)
                paramInt = 0;
            this.backgroundColor = paramInt;
            this.textEditor.setBackgroundColor(paramInt);
        }
        this.textOpacitySeekBar.setProgress(255);
    }

    /**
     * Opens a small dialog with an edit field; Cancel goes to ResetClickListener and OK hands the
     * field to FancyTextListener. The dialog is kept in the shared dialog field, replacing any
     * earlier reference.
     */
    public final void showTextInputDialog()
    {
        Dialog localDialog = new Dialog(this);
        this.dialog = localDialog;
        ViewUtils.setWindowBackground(0, localDialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_42);
        Button localObject = (Button) this.dialog.findViewById(R.id.Cancel);
        EditText localEditText = (EditText) this.dialog.findViewById(R.id.edittext);
        localEditText.addTextChangedListener(new DoubleSpaceTextWatcher(this, localEditText, 14
        ));
        localObject.setOnClickListener(new ResetClickListener(this
        ));
        Button localObject0 = (Button) this.dialog.findViewById(R.id.ok);
        localObject0.setOnClickListener(new FancyTextListener(this
                        , localEditText
        ));
        this.dialog.show();
    }

    /**
     * Order matters here: screenSize, addPhotoBitmap and frameId must be set before they are
     * copied into the canvas further down, and every panel view must be found before any click can
     * reach onClick or hideTopPanel.
     */
    @Override
    public final void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.k753_7);
        backgroundColor = 0;
        this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        this.defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        this.frameLayouts = new FrameLayouts();
        // Both effects folders are created when missing; mkdirs also creates missing parent
        // folders.
        saveDir = new File(EffectsPaths.effectsDir);
        if (!saveDir.exists())
            saveDir.mkdirs();
        File localFile = new File(EffectsPaths.effectsDirWithSeparator);
        if (!localFile.exists())
            localFile.mkdirs();
        stylePanel = findViewById(R.id.includestyle);
        this.frameId = 0;
        Bundle paramBundleCopy = getIntent().getExtras();
        // The launching intent can choose a frame through the frame extra; without it frameId
        // stays 0 and no frame bitmap is loaded.
        if (paramBundleCopy != null)
            if (paramBundleCopy.containsKey("frame")) {
                paramBundleCopy.getInt("type");
                this.frameId = paramBundleCopy.getInt("frame");
            }

        this.magicView = ((CollageCanvasView) findViewById(R.id.clgmagicview));
        this.magicView.setOnTapListener(this);
        this.magicView.setOnButtonClickListener(this);
        // The drawing colour comes from the color_1 preference, which openColorPicker edits when
        // useSecondaryColor is false.
        this.magicView.color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        CollageCanvasView magicView = this.magicView;
        magicView.paint.setColor(magicView.color);
        magicView.invalidate();
        this.sizeSeekBar = ((SeekBar) findViewById(R.id.dummy2));
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        // ProgressSeekListener gets mode 1 for this size slider, mode 2 for the blur slider and
        // mode 0 for the text opacity slider.
        this.sizeSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 1));
        this.textureView = findViewById(R.id.includetexture);
        this.fancyTextView = findViewById(R.id.includefecytext);
        this.stickerPanel = findViewById(R.id.includesticker);
        this.textTypesPanel = ((LinearLayout) findViewById(R.id.includestickertexttypes));
        this.textureContainer = ((LinearLayout) findViewById(R.id.lintextures));
        this.blurSeekBar = ((SeekBar) findViewById(R.id.seekBar_blur));
        this.blurSeekBar.setProgress(0);
        this.blurSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this
                        , 2));
        if (this.textureContainer != null)
            this.textureContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One thumbnail per texture; each view id is its index in colorThemeResIds, so ids start
        // at 0.
        for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
            RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            view.setId(i);
            view.setOnClickListener(new BackgroundPickListener(this
            ));
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView9);
            imageView.setImageResource(AppConfig.colorThemeResIds[i]);
            this.textureContainer.addView(view);
        }
        this.textureView.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // Display.getSize does not exist on old platform levels; the fallback uses the older width
        // and height getters.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError err) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        this.screenSize = point;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled false keeps the placeholder at its stored pixel size instead of scaling it for
        // screen density.
        options.inScaled = false;
        this.addPhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, options);
        // Only a non-zero frameId from the intent gets a frame bitmap here; no slot handles are
        // built in onCreate.
        if (this.frameId != 0) {
            Bitmap bitmapFrame = null;
            options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            bitmapFrame = BitmapFactory.decodeResource(getResources(), this.frameId, options);
            CollageCanvasView mView = this.magicView;
            mView.frameBitmap = bitmapFrame;
            mView.invalidate();
            this.magicView.invalidate();
        }
        this.textInput = ((EditText) findViewById(R.id.textEdit));
        this.textInput.addTextChangedListener(new CounterTextWatcher(this, 9));
        this.textInput.setOnFocusChangeListener(new FocusChangeListener(this, 8));
        this.history.clear();
        this.textPanel = ((LinearLayout) findViewById(R.id.incudetext));
        this.textPanel.setVisibility(View.INVISIBLE);
        // The canvas receives the frame id, the placeholder and the screen size directly, and its
        // handle list is emptied.
        final CollageCanvasView liveView = this.magicView;
        final int frameNum = this.frameId;
        final Bitmap addPic = this.addPhotoBitmap;
        final Point imgSize = this.screenSize;
        liveView.frameId = frameNum;
        liveView.addPhotoBitmap = addPic;
        liveView.screenSize = imgSize;
        liveView.handles.clear();
        this.densityFactor = getResources().getDisplayMetrics().density;
        // Pick a random texture, skipping the two entries that are not textures
        int[] themeIds = AppConfig.colorThemeResIds;
        // The index ranges over the whole array. When it lands on colortheme or changebackground,
        // colorfulltexture1 is used instead, so that texture comes up more often than the others.
        this.textureResId = themeIds[new Random().nextInt(themeIds.length)];
        if (this.textureResId == R.drawable.colortheme || this.textureResId == R.drawable.changebackground)
            this.textureResId = R.drawable.colorfulltexture1;
        AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.textureResId);
        // secondBitmap starts equal to the overlay, so onStateChanged takes its non-null branch
        // unless something clears it first.
        AppConfig.secondBitmap = AppConfig.overlayBitmap;
        this.colorSlot = 0;
        this.blurSeekBar.setProgress(0);
        // The cast needs textureResId to resolve to a bitmap drawable; any other drawable type
        // throws ClassCastException.
        this.magicView.setImages(createBlurredShadow(maskBitmapFromDrawable((BitmapDrawable) getResources().getDrawable(this.textureResId))));
        this.magicView.invalidate();

        final LinearLayout mainLayout = (LinearLayout) findViewById(R.id.linear_frame);
        int size = (int) getResources().getDimension(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.dimen.textureSize);
        int pic = 5;
        if (mainLayout != null)
            mainLayout.removeAllViewsInLayout();
        // Frame ids and their icons are published through static fields of IntArrayHolder3. The
        // loop walks the frame id array and reads the icon array at the same index, so the icon
        // array must be at least as long.
        IntArrayHolder3.spacing = FrameLayouts.seventhFrameIds;
        IntArrayHolder3.padding = IdGroups.seventhIconIds;
        for (int i = 0; i < IntArrayHolder3.spacing.length; i++) {
            LinearLayout.LayoutParams cutForm = new LinearLayout.LayoutParams(size, size);
            // 5 px margins on every side; the thumbnail size comes from the textureSize dimension.
            cutForm.setMargins(pic, pic, pic, pic);
            ImageView finalCut = new ImageView(this);
            finalCut.setLayoutParams(cutForm);
            finalCut.setImageResource(IntArrayHolder3.padding[i]);
            // Each thumbnail's view id is its index into those arrays.
            finalCut.setId(i);
            finalCut.setOnClickListener(new IndexClickListener2(finalCut, this));
            mainLayout.addView(finalCut);
        }
    }

    /**
     * Back first closes an open panel; the activity only finishes when no panel is showing.
     */
    @Override
    public final void onBackPressed()
    {
            hideTopPanel();
    }
    public void onClickBack(View view) {
        hideTopPanel();
    }

    /**
     * Checks the panels in a fixed order and hides only the first one showing, so each back press
     * closes one panel. With none showing, it falls through to the default back handling, which
     * finishes the activity. Drawing mode is switched off in every case.
     */
    public final void hideTopPanel() {
        View panelToHide;
        magicView.drawMode = false;
        magicView.drawMode = false;
        if (textPanel.isShown()) {
            panelToHide = textPanel;
        } else if (drawPanel.isShown()) {
            panelToHide = drawPanel;
        } else if (textureView.isShown()) {
            panelToHide = textureView;
        } else if (fancyTextView.isShown()) {
            panelToHide = fancyTextView;
        } else if (stickerPanel.isShown()) {
            panelToHide = stickerPanel;
        } else if (textTypesPanel.isShown()) {
            panelToHide = textTypesPanel;
        } else if (stylePanel.isShown()) {
            panelToHide = stylePanel;
        }
        else {
            super.onBackPressed();
            return;
        }
        panelToHide.setVisibility(View.GONE);
    }



    /**
     * Reads the stored colour for the key chosen by useSecondaryColor, with -845543 as the
     * default, and opens a colour picker whose callback receives the preferences. Callers set
     * useSecondaryColor first: the draw-colour button sets it false, the text-colour button true.
     */
    public final void openColorPicker() {
        String str = "color_2";
        String str2 = "color_1";
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        int i = p.getInt(useSecondaryColor ? str : str2
                , -845543);
        ColorPickerDialog cpDialog = new ColorPickerDialog(this
                , new ColorSelectCallback(this, p
                , 0));
        cpDialog.show();
    }

    /**
     * Scales bitmapImg to exactly newWidth x newHeight, stretching each axis separately. For
     * example, 200x100 to 400x400 scales by 2.0 and 4.0. The input is recycled unless it is
     * returned as is, so callers must not use it afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmapImg, final int newWidth, final int newHeight) {
        final int bitmapWidth = bitmapImg.getWidth();
        final int bitmapHeight = bitmapImg.getHeight();

        // Float division, so shrinking works too: 400 x 200 to 100 x 100 gives factors 0.25 and
        // 0.5.
        final float scaleWidth = ((float) newWidth) / bitmapWidth;
        final float scaleHeight = ((float) newHeight) / bitmapHeight;

        final Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        final Bitmap scaledBitmap = Bitmap.createBitmap(bitmapImg, 0, 0, bitmapWidth,
                bitmapHeight, matrix, false);
        if (scaledBitmap != bitmapImg)
            bitmapImg.recycle();
        return scaledBitmap;
    }

    @Override
    public final void onDestroy() {
        try {
            // Deletes the temp folder under AppConfig.saveDirectory; any failure is swallowed so
            // super.onDestroy still runs.
            FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Stores the slot number the canvas reports; placeItemInRegion subtracts 1 from it to index
     * the centre table.
     */
    @Override
    public final void onSlotSelected(int slot) {
        selectedSlot = slot;
    }

    /**
     * Keeps the layer, as an ImageLayer, and the touch point for placeItemInRegion's
     * inside-the-outline test, then shows the photo menu. Its three listeners each get the menu,
     * the layer and this activity.
     */
    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        selectedSticker = (ImageLayer) layer;
        touchPoint = point;
        Dialog menu = magicView.createPhotoMenu();
        magicView.showPhotoMenu(menu, new OpenEditorClickListener(menu, layer, this),
                new FlipPhotoClickListener(menu, layer, this), new RemoveItemClickListener2(menu, layer, this));
    }
}
