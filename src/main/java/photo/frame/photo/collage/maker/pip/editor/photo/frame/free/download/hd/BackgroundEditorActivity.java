/*
 * Runs a collage editor screen. onCreate builds the canvas view, the texture strip, the frame icon
 * strip and a random textured background. onClick then shows one tool panel at a time, opens the
 * sticker and text dialogs, undoes and redoes drawn paths, and saves the canvas. onStateChanged
 * takes a frame resource id, reloads the frame bitmap, rebuilds one handle per slot and refits
 * each unlocked ImageLayer into the new slot paths, while locked stickers stay where they are.
 * Picked images come back through onActivityResult request codes and go to background tasks.
 * replacePhoto swaps a tapped layer using the slot from onSlotSelected and the touch point from
 * onLayerSelected.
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
import app.editor.ui.TextInputClickListener;
import app.editor.ui.ResourceIdTables;
import app.editor.ui.ShowActionClick;
import app.editor.ui.EditorCallback;
import app.editor.ui.NoOpClickListenerF;
import app.editor.ui.ActionClick;
import app.editor.ui.NoOpClickListener9;
import app.editor.ui.IdleClickListenerD;
import app.editor.ui.IdGroups;
import app.editor.ui.SpacerClickListener;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.EmptyClickListenerC;
import app.editor.ui.NoOpClickListener22;
import app.editor.ui.NoOpClickListener52;
import app.editor.ui.SelectionListener;
import app.editor.ui.NoOpPressListener;
import app.editor.ui.EffectsPaths;
import app.editor.ui.ColorSelectCallback;
import app.editor.ui.NoOpLongPressListener;
import app.editor.ui.TextSticker;
import app.editor.ui.TextColorListener3;
import app.editor.ui.ConfirmTextCancelListener;
import app.editor.ui.TransformState;
import app.editor.ui.TextSubmitListener;
import app.editor.ui.ImageLayer;
import app.editor.ui.ThemeOptionClickListener2;
import app.editor.ui.BitmapHandle;
import app.editor.ui.ControlPoints;
import app.editor.ui.DeleteItemClickListener;
import app.editor.ui.FlipBitmapClickListener2;
import app.editor.ui.OpenEffectPickerListener;
import app.editor.ui.CaptureViewClickListener3;
import app.editor.ui.RotateImageListener4;
import app.editor.ui.CollageItem;
import app.editor.ui.TextSeekBarListener;
import app.editor.ui.StickerResources;
import app.editor.ui.ApplyTextClickListener3;
import app.editor.ui.ImageFlipTask;
import app.editor.ui.TabTwoClickListener;
import app.editor.ui.TextRenderTask2;
import app.editor.ui.TextAlignListener;
import app.editor.ui.TextAlignListener3;
import app.editor.ui.FrameLayouts;
import app.editor.ui.FontTabClickListener7;
import app.editor.ui.IconClickListener;

import app.core.StickerEventDispatcher;

import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import colorpicker.ColorPickerDialog;

import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.TextState;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class BackgroundEditorActivity extends Activity implements View.OnClickListener, EditorCallback, SelectionListener {
    /**
     * Static directory for effects, created from EffectsPaths.effectsDir in onCreate when it does
     * not exist yet.
     */
    public static File effectsFolder;
    public SeekBar textOpacitySeek;
    /**
     * Background color of textEditor: set from the palette in onIndexSelected, or to
     * Color.TRANSPARENT for one sentinel value there.
     */
    public int backgroundColor;
    public GridView stickerGrid;
    public StickerGridAdapter stickerAdapter;
    public Dialog stickerDialog;
    public ImageView emojiStickerButton;
    public ImageView snapStickerButton;
    public ImageView loveStickerButton;
    public ImageView emoticonStickerButton;
    public ImageView foodStickerButton;
    public ImageView flowerStickerButton;
    public ImageView handStickerButton;
    public ImageView comicStickerButton;
    public ImageView vectorStickerButton;
    public ImageView flagStickerButton;
    public ImageView festivalStickerButton;
    public ProgressDialog progressDialog;
    public Bitmap previewBitmap;
    public String photoPath;
    /**
     * Set by onSlotSelected and read by replacePhoto to choose a frame center.
     */
    public int selectedIndex;
    public FrameLayouts frameLayouts;
    public LinearLayout textureLayout;
    public EditText textInput;
    public boolean colorTextSelected;
    public View textureView;
    public View textFancyView;
    public View bottomPanel;
    public View styleView;
    /**
     * Layer from the most recent onLayerSelected call.
     */
    public ImageLayer pendingItem;
    public LinearLayout textPanel;
    public LinearLayout textTypesPanel;
    public View stickerPanel;
    /**
     * Frame-to-view factors written as a side effect of mapRectToImage; slot paths in
     * onStateChanged multiply frame coordinates by them.
     */
    public float scaleX;
    public float scaleY;
    public Bitmap backgroundBitmap;
    /**
     * Screen size in pixels, measured in onCreate. It is the size argument when loading picked
     * photos and the base for mapping frame coordinates.
     */
    public Point displaySize;
    public Bitmap placeholderBitmap;
    /**
     * Drawable resource id of the current frame, with 0 meaning no frame; onStateChanged compares
     * against it to skip reloading the same frame.
     */
    public int frameId;
    public SeekBar blurSeek;
    /**
     * Texture resource drawn at random from AppConfig.colorThemeResIds in onCreate; onStateChanged
     * decodes it again for AppConfig.overlayBitmap.
     */
    public int themeResId;
    public float density;
    public ImageView keyboardButton;
    public SeekBar textSizeSeek;
    public ImageView fontButton;
    /**
     * Touch position from the last onLayerSelected; replacePhoto tests touchX and touchY against
     * the slot's clip region.
     */
    public ControlPoints touchPoint;
    public ImageView colorButton;
    /**
     * Slot placeholder image decoded in onCreate without density scaling and handed to the canvas
     * view, which builds slot handles from it.
     */
    public Bitmap addPhotoBitmap;
    public ImageView textureButton;
    public ImageView alignButton;
    public CollageCanvasView clgmagicview;
    public ImageView textDoneButton;
    public CustomEditText textEditor;
    public Dialog popupDialog;
    public Dialog textDialog;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public int mode = 0;
    /**
     * Text style 1 to 5, chosen by the img_text_1 to img_text_5 buttons in onClick.
     */
    public int textStyle = 1;
    public int photoIndex = 0;
    public int stepCount = 1;
    public ArrayList images = new ArrayList<>();
    /**
     * Paths relative to the asset root, the form that Typeface.createFromAsset in onDataChanged
     * expects.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    /**
     * Compared with the number of canvas handles before saving in onClick.
     */
    public int requiredPhotos = 1;

    // Replaces the given sticker with a new image when its clip path contains the last touch point.
    public static void replacePhoto(BackgroundEditorActivity activity, String imagePath, Path clipPath, ImageLayer sticker) {
        // Centers of the current frame's slots, in frame coordinates and not yet mapped to the
        // view.
        float[][] points = activity.frameLayouts.getCenters(activity.frameId);
        // selectedIndex is 1-based, matching the BitmapHandle indices assigned in onStateChanged. It
        // must be between 1 and the number of frame points.
        float[] point = points[activity.selectedIndex - 1];
        float x = point[0];
        float y = point[1];
        // A zero-size rect at the slot center; mapRectToImage turns it into a view-space point
        // and, as a side effect, refreshes scaleX and scaleY.
        RectF pointRect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        Point displaySize = activity.displaySize;
        // The picked image is loaded with the display width and height as the size arguments.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(activity, displaySize.x, displaySize.y, imagePath);
        RectF targetRect = activity.mapRectToImage(activity.displaySize, pointRect);
        Region region = new Region();
        RectF bounds = new RectF();
        // Region.setPath needs a clip region, so the path's own bounds, cut to ints, are used; the
        // region then covers the filled path and contains() can take pixel coordinates.
        clipPath.computeBounds(bounds, true);
        region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int i = 0;
        // Neither the touch point nor the region changes between passes. Either the first pass
        // replaces the layer and breaks, or every pass skips and the layer is left as it is.
        while (i < points.length) {
            ControlPoints touchPoint = activity.touchPoint;
            if (!region.contains((int) touchPoint.touchX, (int) touchPoint.touchY)) {
                i++;
                continue;
            }
            ImageLayer replacement = new ImageLayer(bitmap, activity.getResources());
            // When the old layer has a stored transform it is reused; otherwise a new one is built
            // from its current center, scale and rotation, read from the TextSticker fields for
            // text layers.
            TransformState transform = sticker.source;
            if (transform == null) {
                CollageCanvasView magicImageView = activity.clgmagicview;
                transform = new TransformState();
                int flags = magicImageView.transformFlags;
                float centerX;
                float centerY;
                float stickerScaleX;
                float stickerScaleY;
                float angle;
                if ((Object) sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) (Object) sticker;
                    centerX = textSticker.centerX;
                    centerY = textSticker.centerY;
                    stickerScaleX = textSticker.scaleX;
                    stickerScaleY = textSticker.scaleY;
                    angle = textSticker.rotation;
                } else {
                    centerX = sticker.centerX;
                    centerY = sticker.centerY;
                    stickerScaleX = sticker.scaleX;
                    stickerScaleY = sticker.scaleY;
                    angle = sticker.rotation;
                }
                // Bit value 2 of the view's transformFlags is passed both as flipped and, negated,
                // as the flag before it; bit value 1 goes in as a separate flag. The uniform scale
                // is the mean of both axes, so scales 0.8 and 1.2 give 1.0.
                boolean flipped = (flags & 2) != 0;
                transform.applyTransform(centerX, centerY, !flipped, (stickerScaleX + stickerScaleY) / 2.0f, flipped, stickerScaleX, stickerScaleY, (flags & 1) != 0, angle);
            }
            // The old layer is removed before the new one is added, so the slot holds only the
            // replacement.
            activity.clgmagicview.getPhoto().remove(sticker);
            replacement.sourcePath = imagePath;
            // The replacement is unlocked so that onStateChanged treats it as a photo slot and
            // re-fits it on a frame change.
            replacement.locked = false;
            replacement.hasBorder = false;
            activity.clgmagicview.addLayer(replacement);
            // Same add-then-place order as the other places in this class that add layers; the
            // saved transform is applied to the replacement only after placement.
            activity.clgmagicview.placeLayer(activity.getBaseContext(), targetRect, clipPath);
            replacement.applyState(transform);
            break;
        }
    }

    /**
     * Static helper that takes the activity explicitly; flag 0 hides the keyboard without extra
     * conditions.
     */
    public static void hideKeyboard(BackgroundEditorActivity activity, CustomEditText editText) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Background color handler for the text editor: one sentinel color opens the custom picker,
     * another one clears the background to transparent, and any other value is used as is.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (Color.parseColor("#f2f1f0") == i) {
            new ColorPickerDialog(this, new StickerEventDispatcher(20, this)).show();
        } else if (Color.parseColor("#123123") == i) {
            backgroundColor = Color.TRANSPARENT;
            this.textEditor.setBackgroundColor(backgroundColor);
        } else {
            this.backgroundColor = i;
            this.textEditor.setBackgroundColor(i);
        }
        // The opacity bar goes back to 255 after every choice, including the case that only opens
        // the picker.
        this.textOpacitySeek.setProgress(255);
    }

    /**
     * Adds a resource sticker as a locked decoration, so onStateChanged keeps it when the frame
     * changes.
     */
    @Override
    public final void onIndexChanged(int i) {
        // i is a drawable resource id, decoded at the device density for the sticker bitmap.
        ImageLayer sticker = new ImageLayer(BitmapFactory.decodeResource(getResources(), i), getResources());
        this.clgmagicview.addLayer(sticker);
        sticker.clipEnabled = false;
        sticker.locked = true;
        this.clgmagicview.getImage().getWidth();
        this.clgmagicview.getImage().getHeight();
        // fitLayer sizes the new sticker against the canvas. The dialog is dismissed only after
        // the layer has been added.
        this.clgmagicview.fitLayer(this);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.clgmagicview.invalidate();
    }

    /**
     * The argument's toString() is used as an asset path, in the same form as the entries of
     * fontPaths.
     */
    @Override
    public final void onDataChanged(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        this.textEditor.setTypeface(typeface);
    }

    @Override
    public final void onPositionSet(int i) {
    }

    /**
     * Text color handler: every other palette value becomes the editor's text color.
     */
    @Override
    public final void onItemRemoved(int i) {
        // In the text palette, "#123123" opens the custom picker rather than meaning transparent
        // as it does in onIndexSelected.
        if (Color.parseColor("#123123") == i) {
            new ColorPickerDialog(this, new TextColorListener3(this)).show();
        } else {
            this.textEditor.setTextColor(i);
        }
    }

    /**
     * Does nothing when frameId equals the current frame. Otherwise it decodes the new frame,
     * rebuilds the slot handles, rebuilds the masked background, and re-places each unlocked
     * ImageLayer into the new slot paths in the order of the getPhoto snapshot. Locked layers such
     * as stickers stay untouched.
     */
    @Override
    public final void onStateChanged(int frameId) {
        // Choosing the current frame again keeps all layers, handles and the blur setting as they
        // are.
        if (this.frameId != frameId) {
            this.frameId = frameId;
            CollageCanvasView magicImageView = this.clgmagicview;
            // RGB_565 halves the memory of ARGB_8888 but has no alpha. inScaled is true here, so
            // the frame is density-scaled, unlike the unscaled decode of the start frame in
            // onCreate.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), frameId, options);
            magicImageView.frameId = this.frameId;
            // One center per slot; the handle count below and the slot numbering both come from
            // this array.
            float[][] framePoints = magicImageView.frameLayouts.getCenters(magicImageView.frameId);
            ArrayList handleList = new ArrayList<>();
            int index = 0;
            while (index < framePoints.length) {
                float[] framePoint = framePoints[index];
                // Each center is mapped to screen space. alpha is set after the increment, so it
                // holds the 1-based slot number: three centers give 1, 2 and 3.
                PointF mapped = magicImageView.mapPoint(magicImageView.screenSize, framePoint[0], framePoint[1]);
                BitmapHandle bitmapHandle = new BitmapHandle(magicImageView.addPhotoBitmap, mapped.x, mapped.y);
                index++;
                bitmapHandle.alpha = index;
                handleList.add(bitmapHandle);
            }
            ArrayList handles = magicImageView.handles;
            // The handle list is refilled in place rather than replaced, and handlesChanged tells
            // the view that the list changed.
            handles.clear();
            handles.addAll(handleList);
            magicImageView.handlesChanged = true;
            Bitmap oldFrame = magicImageView.frameBitmap;
            // The old frame is recycled only when it is not recycled yet, and the field is cleared
            // before the new frame is stored.
            if (oldFrame != null && !oldFrame.isRecycled()) {
                magicImageView.frameBitmap.recycle();
                magicImageView.frameBitmap = null;
                System.gc();
            }
            magicImageView.frameBitmap = frameBitmap;
            magicImageView.invalidate();
            // overlayBitmap is decoded again from themeResId on every frame change; secondBitmap
            // is preferred when it is set.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.themeResId);
            if (AppConfig.secondBitmap != null) {
                this.clgmagicview.setImages(addShadow(buildMaskedBitmap(new BitmapDrawable(getResources(), AppConfig.secondBitmap))));
            } else {
                this.photoIndex = 0;
                this.clgmagicview.setImages(addShadow(buildMaskedBitmap(new BitmapDrawable(getResources(), AppConfig.overlayBitmap))));
            }
            // Blur goes back to 0 because the background bitmap has just been rebuilt.
            this.blurSeek.setProgress(0);
            int currentFrame = this.frameId;
            float[][] pointsA = this.frameLayouts.getCenters(currentFrame);
            float[][][] paths = FrameLayouts.getPaths(currentFrame);
            // Snapshot taken before the removal loop, so the removed layers can still be reached
            // for re-adding.
            ArrayList list = new ArrayList(this.clgmagicview.getPhoto());
            int i2 = 0;
            // Removes unlocked ImageLayers in place; the decrement makes up for the shift after
            // remove(). With [A unlocked, B locked], A goes at index 0, i2 drops to -1 and comes
            // back to 0, and B is then checked at 0.
            while (i2 < this.clgmagicview.layers.size()) {
                if ((this.clgmagicview.layers.get(i2) instanceof ImageLayer) && !((ImageLayer) this.clgmagicview.layers.get(i2)).locked) {
                    this.clgmagicview.layers.remove(i2);
                    i2--;
                }
                i2++;
            }
            Iterator it = list.iterator();
            i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // i2 counts placed layers as well as slots. Once it reaches paths.length, further
                // unlocked items in the snapshot are not added back: four photos and a three-slot
                // frame place only the first three.
                if ((next instanceof ImageLayer) && !((ImageLayer) next).locked && i2 < paths.length) {
                    float[] fArr = pointsA[i2];
                    float f = fArr[0];
                    float f2 = fArr[1];
                    // mapRectToImage has to run before the path loop because it refreshes the
                    // scaleX and scaleY used for the path points.
                    RectF mapRectToImage = mapRectToImage(this.displaySize, new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f));
                    Path path = new Path();
                    float[][] fArr2 = paths[i2];
                    boolean z = true;
                    RectF rectF = this.clgmagicview.bounds;
                    // The first vertex starts the path and the rest draw lines. With scaleX 2,
                    // bounds.left 10 and a vertex x of 100, the path point lands at x 210.
                    for (int i3 = 0; i3 < fArr2.length; i3++) {
                        float[] fArr3;
                        if (z) {
                            z = false;
                            fArr3 = fArr2[i3];
                            path.moveTo((fArr3[0] * this.scaleX) + rectF.left, (fArr3[1] * this.scaleY) + rectF.top);
                        } else {
                            fArr3 = fArr2[i3];
                            path.lineTo((fArr3[0] * this.scaleX) + rectF.left, (fArr3[1] * this.scaleY) + rectF.top);
                        }
                    }
                    ((ImageLayer) next).hasBorder = false;
                    // hasBorder is cleared before the layer is added back and placed into its new
                    // slot rect and clip path.
                    this.clgmagicview.addLayer((ImageLayer) next);
                    this.clgmagicview.placeLayer(getBaseContext(), mapRectToImage, path);
                    ((BitmapHandle) this.clgmagicview.handles.get(i2)).visible = true;
                    i2++;
                    this.clgmagicview.invalidate();
                }
            }
            this.clgmagicview.invalidate();
        }
    }

    /**
     * Each call stores a new Dialog in popupDialog. The input gets DoubleSpaceTextWatcher with 16,
     * and OK hands the EditText to TextSubmitListener.
     */
    public final void showTextDialog() {
        ViewUtils.setWindowBackground(0, (this.popupDialog = new Dialog(this)).getWindow());
        this.popupDialog.setContentView(R.layout.k7531_42);
        View cancelButton = (Button) this.popupDialog.findViewById(R.id.Cancel);
        EditText editText = (EditText) this.popupDialog.findViewById(R.id.edittext);
        editText.addTextChangedListener(new DoubleSpaceTextWatcher(this, editText, 16));
        cancelButton.setOnClickListener(new ConfirmTextCancelListener(this));
        ((Button) this.popupDialog.findViewById(R.id.ok)).setOnClickListener(new TextSubmitListener(this, editText));
        this.popupDialog.show();
    }

    /**
     * Dispatches on request code once the result is OK: 100 and 105 resolve a picked Uri to a file
     * path, 101 reads a "savepath" extra, 300 opens a square cut dialog, and 500 adds the bitmap
     * from TextArtActivity as a sticker.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result code sets this activity's own result to
        // RESULT_CANCELED (0) and ignores the data.
        if (i2 != -1) {
            setResult(0);
        } else if (i == 100) {
            if (intent != null) {
                Uri photoUri = intent.getData();
                // The content Uri is resolved to a file path through AppConfig; a null path means
                // nothing happens.
                String photoPath2 = AppConfig.getRealPathFromUri(getApplicationContext(), photoUri);
                if (photoPath2 != null) {
                    // TextRenderTask2 runs in the background with mode 0 and gets the path as its
                    // only parameter.
                    new TextRenderTask2(this, 0).execute(new String[]{photoPath2});
                }
            }
        } else if (i == 101) {
            // A null intent or missing extras throws inside the try and ends in the catch, so the
            // result is dropped.
            try {
                String string = intent.getExtras().getString("savepath");
                if (string != null) {
                    new ImageFlipTask(this, string, 1).execute(new String[]{string});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 105) {
            if (intent != null) {
                Uri photoUri = intent.getData();
                String photoPath = AppConfig.getRealPathFromUri(getApplicationContext(), photoUri);
                if (photoPath != null) {
                    // The same task type as request 101, but with mode 2 and the picked path.
                    new ImageFlipTask(this, photoPath, 2).execute(new String[]{photoPath});
                }
            }
        } else if (i == 200) {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    extras.getBoolean("bitmapchanged");
                }
            }
        } else if (i == 300) {
            if (intent != null) {
                Uri photoUri = intent.getData();
                String photoPath = AppConfig.getRealPathFromUri(getApplicationContext(), photoUri);
                if (photoPath != null) {
                    Point displaySize = this.displaySize;
                    // The scaled photo goes into the static AppConfig.mainBitmap, where code
                    // outside this activity can also reach it.
                    AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, displaySize.x, displaySize.y, photoPath);
                    ViewUtils.setWindowBackground(0, (this.popupDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).getWindow());
                    this.popupDialog.setContentView(R.layout.k7531_35);
                    RelativeLayout cutLayout = (RelativeLayout) this.popupDialog.findViewById(R.id.relmastercut);
                    TouchImageView cutImageView = (TouchImageView) this.popupDialog.findViewById(R.id.mastercutview);
                    // The cut area is square: both sides are the screen width.
                    cutLayout.getLayoutParams().width = AppConfig.screenWidth;
                    cutLayout.getLayoutParams().height = AppConfig.screenWidth;
                    cutImageView.setImageBitmap(AppConfig.mainBitmap);
                    cutImageView.setOnTouchImageViewListener(new TextColorListener3(this));
                    ((Button) this.popupDialog.findViewById(R.id.cuttosave)).setOnClickListener(new CaptureViewClickListener3(this, cutLayout));
                    ((Button) this.popupDialog.findViewById(R.id.cuttorottate)).setOnClickListener(new RotateImageListener4(cutImageView));
                    this.popupDialog.show();
                }
            }
        } else if (i == 500) {
            try {
                // Adds TextState.cachedBitmap as a locked sticker, the same steps as
                // onIndexChanged. stickerDialog is null-checked here because only the sticker
                // button creates it.
                final ImageLayer textSettingsPanel = new ImageLayer(TextState.cachedBitmap, getResources());
                this.clgmagicview.addLayer(textSettingsPanel);
                textSettingsPanel.clipEnabled = false;
                textSettingsPanel.locked = true;
                this.clgmagicview.getImage().getWidth();
                this.clgmagicview.getImage().getHeight();
                this.clgmagicview.fitLayer(this);
                if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                    this.stickerDialog.dismiss();
                }
                this.clgmagicview.invalidate();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * One dispatcher for every toolbar and panel button. Most panel branches hide the other panels
     * and show their own. When their panel is already visible they set view2 instead, and the
     * shared line at the end hides it, so a second tap closes the panel. Drawing-related buttons
     * set drawMode to true; most other buttons set it to false.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        View view2;
        // Toggles the drawing panel: hides it and ends draw mode when shown, otherwise enables
        // draw mode, hides all other panels and slides the panel in.
        if (view.getId() == R.id.imgdrawclick) {
            if (this.bottomPanel.isShown()) {
                this.clgmagicview.drawMode = false;
                view2 = this.bottomPanel;
            } else {
                this.clgmagicview.drawMode = true;
                this.textPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.textFancyView.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textTypesPanel.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                view2 = this.bottomPanel;

                view2.setVisibility(View.VISIBLE);
                this.bottomPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                return;
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            // When the sticker panel is not visible, this opens a full-screen sticker dialog
            // instead of showing the panel; the panel itself is only hidden here.
            this.clgmagicview.drawMode = false;
            if (this.stickerPanel.getVisibility() != View.VISIBLE) {
                this.textPanel.setVisibility(View.GONE);
                this.textTypesPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.textFancyView.setVisibility(View.GONE);
                this.bottomPanel.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);

                this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

                this.stickerDialog.setContentView(R.layout.k7531_17);

                this.stickerDialog.setCancelable(true);

                this.stickerDialog.setCanceledOnTouchOutside(true);

                this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);

                int[] iArr = StickerResources.stickerIds;
                // The grid shows StickerResources.stickerIds. This activity is passed to the
                // adapter twice, and its onIndexChanged adds the chosen resource as a locked
                // sticker.
                this.stickerAdapter = new StickerGridAdapter(this, iArr, this, 2);

                this.stickerGrid.setAdapter(this.stickerAdapter);
                this.emojiStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
                this.snapStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);

                this.loveStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);

                this.emoticonStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);

                this.foodStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);

                this.flowerStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);

                this.handStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);

                this.comicStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);

                this.vectorStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);

                this.flagStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);

                this.festivalStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);

                // Only the emoji and love buttons get listeners that receive this activity; the
                // other category listeners are built without it.
                this.emojiStickerButton.setOnClickListener(new ShowActionClick(this));

                this.snapStickerButton.setOnClickListener(new NoOpClickListenerF());

                this.loveStickerButton.setOnClickListener(new ActionClick(this));

                this.emoticonStickerButton.setOnClickListener(new NoOpClickListener9());

                this.foodStickerButton.setOnClickListener(new IdleClickListenerD());

                this.flowerStickerButton.setOnClickListener(new SpacerClickListener());

                this.handStickerButton.setOnClickListener(new EmptyClickListenerC());

                this.comicStickerButton.setOnClickListener(new NoOpClickListener22());

                this.vectorStickerButton.setOnClickListener(new NoOpClickListener52());

                this.flagStickerButton.setOnClickListener(new NoOpPressListener());

                this.festivalStickerButton.setOnClickListener(new NoOpLongPressListener());
                stickerDialog.show();
                return;
            }
            view2 = this.stickerPanel;
        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            view2 = this.stickerPanel;
        } else if (view.getId() == R.id.imgclgclick) {
            this.clgmagicview.drawMode = false;
            if (this.styleView.getVisibility() == View.VISIBLE) {
                view2 = this.styleView;
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textTypesPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.textFancyView.setVisibility(View.GONE);
                this.bottomPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.styleView.setVisibility(View.VISIBLE);
                this.styleView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                return;
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            this.clgmagicview.drawMode = false;
            if (this.textureView.getVisibility() == View.VISIBLE) {
                view2 = this.textureView;
            } else {
                this.textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textTypesPanel.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.bottomPanel.setVisibility(View.GONE);
                view2 = this.textFancyView;
            }
        } else if (view.getId() == R.id.imgfencytext) {
            this.clgmagicview.drawMode = false;
            if (this.textFancyView.getVisibility() == View.VISIBLE) {
                view2 = this.textFancyView;
            } else {
                this.textFancyView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textTypesPanel.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                this.textFancyView.setVisibility(View.VISIBLE);
                this.textureView.setVisibility(View.GONE);
                view2 = this.bottomPanel;
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            view2 = this.textureView;
        } else if (view.getId() == R.id.imgtextclick) {
            this.clgmagicview.drawMode = false;
            if (this.textPanel.getVisibility() == View.VISIBLE) {
                view2 = this.textPanel;
            } else {
                this.textTypesPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.textFancyView.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                this.bottomPanel.setVisibility(View.GONE);

                this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

                this.textDialog.setContentView(R.layout.k7531_27);

                this.textDialog.setCancelable(true);

                this.textDialog.setCanceledOnTouchOutside(true);

                // The dialog is shown before its views are looked up; the grid area then takes
                // half the screen height.
                this.textDialog.show();
                ((RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = AppConfig.screenHeight / 2;

                this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);

                this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgfont);

                this.colorButton = (ImageView) this.textDialog.findViewById(R.id.imgcolor);

                this.textureButton = (ImageView) this.textDialog.findViewById(R.id.imgtexture);

                this.alignButton = (ImageView) this.textDialog.findViewById(R.id.imgalighment);

                this.textDoneButton = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);

                this.textEditor = (CustomEditText) this.textDialog.findViewById(R.id.customedittext);

                this.textEditor.requestFocus();

                this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);

                this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);

                this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);

                this.textColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);

                this.textOpacitySeek = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);

                // Gravity 17 is Gravity.CENTER. Opacity uses TextSeekBarListener mode 0, while
                // onCreate uses mode 1 for the size bar and mode 2 for the blur bar.
                this.textEditor.setGravity(17);
                this.textOpacitySeek.setOnSeekBarChangeListener(new TextSeekBarListener(this, 0));
                this.textDoneButton.setOnClickListener(new ApplyTextClickListener3(this));
                this.textureButton.setOnClickListener(new TabTwoClickListener(this));
                this.alignButton.setOnClickListener(new TextAlignListener(this));
                this.colorButton.setOnClickListener(new TextAlignListener3(this));
                this.fontButton.setOnClickListener(new FontTabClickListener7(this));
                this.keyboardButton.setOnClickListener(new TextInputClickListener(this));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
                return;
            }
        } else if (view.getId() == R.id.dummy8) {
            this.clgmagicview.drawMode = true;
            if (this.clgmagicview.paths.size() > 0) {
                this.clgmagicview.undonePaths.add((CollageItem) ViewUtils.removeFromEnd(this.clgmagicview.paths, 1));
                this.clgmagicview.invalidate();
            }
            return;
        } else if (view.getId() == R.id.dummy10) {
            this.clgmagicview.drawMode = true;
            if (this.clgmagicview.undonePaths.size() > 0) {
                this.clgmagicview.paths.add((CollageItem) ViewUtils.removeFromEnd(this.clgmagicview.undonePaths, 1));
                this.clgmagicview.invalidate();
            }
            return;
        } else if (view.getId() == R.id.dummy12) {
            this.clgmagicview.drawMode = false;
            if (!this.bottomPanel.isShown()) {
                return;
            }
            view2 = this.bottomPanel;
        } else if (view.getId() == R.id.dummy4) {
            this.clgmagicview.drawMode = true;
            if (this.textSizeSeek.isShown()) {
                this.textSizeSeek.setVisibility(View.INVISIBLE);
                return;
            } else {
                view2 = this.textSizeSeek;

                view2.setVisibility(View.VISIBLE);
                return;
            }
        } else if (view.getId() == R.id.dummy6) {
            this.clgmagicview.drawMode = true;
            this.colorTextSelected = false;
            showColorPicker();
            return;
        } else if (view.getId() == R.id.imageViewDone) {
            this.clgmagicview.drawMode = false;
            String obj = this.textInput.getText().toString();
            if (TextUtils.isEmpty(obj)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                // On a 1080x1920 screen at density 3: i is 540, i2 is 960 and i3 is 105, so the
                // sticker rect runs from (330, 910) to (640, 960).
                int i = this.displaySize.x / 2;
                int i2 = this.displaySize.y / 2;
                Resources resources = getResources();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                int textColor = defaultSharedPreferences.getInt("color_2", -845543);
                int i3 = (int) (35.0f * this.density);
                String.format("#%06X", Integer.valueOf(textColor));
                Context baseContext = getBaseContext();
                this.clgmagicview.addLayer(new TextSticker(obj, i3, textColor, resources, baseContext));
                this.clgmagicview.placeLayer(this, new RectF((float) i - i3 * 2, i2 - 50, i + 100, i2), null);
                this.clgmagicview.invalidate();
            }
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            view2 = this.textTypesPanel;

            view2.setVisibility(View.VISIBLE);
            return;
        } else if (view.getId() == R.id.colorText) {
            this.clgmagicview.drawMode = false;
            this.colorTextSelected = true;
            showColorPicker();
            return;
        } else if (view.getId() == R.id.imgtextdoning) {
            view2 = this.textTypesPanel;
        } else if (view.getId() == R.id.imgphototext) {
            this.textureView.setVisibility(View.GONE);
            this.textFancyView.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.styleView.setVisibility(View.GONE);

            startActivityForResult(new Intent(this, TextArtActivity.class), 500);
            return;
        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // requiredPhotos is 1, so saving goes ahead only while the handle list is empty. A
                // frame with three centers leaves three handles, and the toast is shown instead.
                if (this.requiredPhotos > this.clgmagicview.handles.size()) {
                    int width2 = this.clgmagicview.getWidth();
                    int height2 = this.clgmagicview.getHeight();

                    Bitmap createBitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);

                    this.clgmagicview.draw(new Canvas(createBitmap));
                    if (createBitmap != null) {
                        try {
                            this.progressDialog = new ProgressDialog(this, 2);
                            this.progressDialog.setTitle("Please Wait");
                            this.progressDialog.setMessage("Saving Photo Collage...");
                            this.progressDialog.setIndeterminate(false);
                            this.progressDialog.setCancelable(false);
                            this.progressDialog.show();
                            // SaveBitmapTask receives a second render of the view in ARGB_8888,
                            // which keeps transparency; the progress dialog cannot be cancelled.
                            Bitmap createBitmap2 = Bitmap.createBitmap(this.clgmagicview.getWidth(), this.clgmagicview.getHeight(), Bitmap.Config.ARGB_8888);
                            this.clgmagicview.draw(new Canvas(createBitmap2));
                            new SaveBitmapTask(this, this, createBitmap2).execute(new Void[0]);
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            return;
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                return;
            } catch (Exception e3) {
                return;
            }
        } else {
            // The five text style buttons share the steps after this chain; an id not matched
            // anywhere returns without changes.
            if (view.getId() == R.id.img_text_1) {
                this.textStyle = 1;
            } else if (view.getId() == R.id.img_text_2) {
                this.textStyle = 2;
            } else if (view.getId() == R.id.img_text_3) {
                this.textStyle = 3;
            } else if (view.getId() == R.id.img_text_4) {
                this.textStyle = 4;
            } else if (view.getId() == R.id.img_text_5) {
                this.textStyle = 5;
            } else {
                return;
            }
            // Clears the static AppConfig.adsEnabled flag, hides the other panels and opens the
            // text input dialog.
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.textureView.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.styleView.setVisibility(View.GONE);
            this.textFancyView.setVisibility(View.GONE);
            showTextDialog();
            return;
        }
        // Shared tail: hides whichever view the branch above picked.
        view2.setVisibility(View.GONE);
    }

    /**
     * Startup order matters. displaySize and addPhotoBitmap have to be set before the canvas view
     * gets them. The canvas image has to exist before buildMaskedBitmap runs, because that method
     * reads its size and pixels. The frame icon loop is last because it leaves onCreate through
     * return.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = 0;
        setContentView(R.layout.k753_9);
        this.backgroundColor = 0;

        String effectsDir = EffectsPaths.effectsDir;

        this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        this.placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        this.frameLayouts = new FrameLayouts();
        effectsFolder = new File(EffectsPaths.effectsDir);
        if (!effectsFolder.exists()) {
            effectsFolder.mkdirs();
        }
        File file = new File(EffectsPaths.effectsDirWithSeparator);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.styleView = findViewById(R.id.includestyle);

        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without a "frame" extra frameId stays 0 and no frame bitmap is loaded.
            if (extras.containsKey("frame")) {
                extras.getInt("type");
                this.frameId = extras.getInt("frame");
            }
        }
        // This activity receives both the view's tap events and its button events.
        this.clgmagicview = (CollageCanvasView) findViewById(R.id.clgmagicview);
        this.clgmagicview.setOnTapListener(this);
        this.clgmagicview.setOnButtonClickListener(this);

        // The brush color is read from the "color_1" preference and copied to both the field and
        // the paint of the view.
        int valueColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.clgmagicview.color = valueColor;
        this.clgmagicview.paint.setColor(valueColor);
        this.clgmagicview.invalidate();

        // Size bar ranges over 0 to 50 and starts at 10.
        this.textSizeSeek = (SeekBar) findViewById(R.id.dummy2);
        this.textSizeSeek.setMax(50);
        this.textSizeSeek.setProgress(10);
        this.textSizeSeek.setOnSeekBarChangeListener(new TextSeekBarListener(this, 1));

        this.textureView = findViewById(R.id.includetexture);

        this.textFancyView = findViewById(R.id.includefecytext);
        this.stickerPanel = findViewById(R.id.includesticker);

        this.textTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.textureLayout = (LinearLayout) findViewById(R.id.lintextures);
        this.blurSeek = (SeekBar) findViewById(R.id.seekBar_blur);
        this.blurSeek.setProgress(0);
        this.blurSeek.setOnSeekBarChangeListener(new TextSeekBarListener(this, 2));

        LinearLayout linearLayout = this.textureLayout;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int textureIndex = 0;
        // One inflated item per entry in AppConfig.colorThemeResIds, each showing its texture as
        // an icon.
        while (textureIndex < AppConfig.colorThemeResIds.length) {
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.k7531_10, null);
            // Each texture view's id equals its position in AppConfig.colorThemeResIds, which ties a
            // click back to its texture.
            relativeLayout.setId(textureIndex);
            relativeLayout.setOnClickListener(new ThemeOptionClickListener2(this));
            ((ImageView) relativeLayout.findViewById(R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[textureIndex]);
            this.textureLayout.addView(relativeLayout);
            textureIndex++;
        }
        this.textureView.setVisibility(View.GONE);

        this.bottomPanel = findViewById(R.id.meaningless3);
        // The catch is for platforms without Display.getSize, which use the older getWidth and
        // getHeight.
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.displaySize = point;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        options.inScaled = false;
        this.addPhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, options);
        // With inScaled false the frame is decoded at the resource's pixel size without density
        // scaling, and only when a frame came in through the intent.
        if (this.frameId != 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inDither = true;
            options2.inPreferredConfig = Bitmap.Config.RGB_565;

            options2.inScaled = false;
            this.clgmagicview.frameBitmap = BitmapFactory.decodeResource(getResources(), this.frameId, options2);
            this.clgmagicview.invalidate();
            this.clgmagicview.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.textEdit);
        this.textInput.addTextChangedListener(new CounterTextWatcher(this, 11));
        this.textInput.setOnFocusChangeListener(new FocusChangeListener(this, 10));
        this.images.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
        this.textPanel.setVisibility(View.INVISIBLE);
        int i2 = this.frameId;
        Bitmap bitmap = this.addPhotoBitmap;
        Point point2 = this.displaySize;
        CollageCanvasView magicImageView = this.clgmagicview;
        magicImageView.frameId = i2;
        magicImageView.addPhotoBitmap = bitmap;
        magicImageView.screenSize = point2;
        // Handles start empty; onStateChanged fills them when a frame is chosen.
        magicImageView.handles.clear();
        this.density = getResources().getDisplayMetrics().density;
        // A texture is picked at random, but two entries are swapped for colorfulltexture1, so
        // those two never become the background.
        int i3 = AppConfig.colorThemeResIds[new Random().nextInt(AppConfig.colorThemeResIds.length)];
        this.themeResId = i3;
        if (i3 == R.drawable.colortheme || i3 == R.drawable.changebackground) {
            this.themeResId = R.drawable.colorfulltexture1;
        }
        // overlayBitmap and secondBitmap start as the same decoded bitmap. onStateChanged then
        // prefers secondBitmap.
        AppConfig.secondBitmap = AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.themeResId);
        this.photoIndex = 0;
        this.blurSeek.setProgress(0);
        // The texture is clipped to the canvas image's opaque pixels first, then given a shadow,
        // and the result is handed to the view.
        this.clgmagicview.setImages(addShadow(buildMaskedBitmap((BitmapDrawable) getResources().getDrawable(this.themeResId))));
        this.clgmagicview.invalidate();
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.linear_frame);
        int[] iArr = ResourceIdTables.firstIds;
        int dimension = (int) getResources().getDimension(R.dimen.textureSize);
        if (linearLayout2 != null) {
            linearLayout2.removeAllViewsInLayout();
        }
        // Points the static ResourceIdTables at the ninth frame and icon tables, so any later
        // reader of those fields sees these tables.
        ResourceIdTables.firstIds = FrameLayouts.ninthFrameIds;
        ResourceIdTables.secondIds = IdGroups.ninthIconIds;
        // Adds one icon per frame id; onCreate returns from here once every id has an icon.
        while (true) {
            int[] iArr2 = ResourceIdTables.firstIds;
            if (i >= iArr2.length) {
                return;
            }
            // Each icon is a square textureSize dimension with 5-pixel margins on every side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView addFrameButton = new ImageView(this);
            addFrameButton.setLayoutParams(layoutParams);
            addFrameButton.setImageResource(ResourceIdTables.secondIds[i]);
            // The icon's id is its index into FrameLayouts.ninthFrameIds and the matching icon table.
            addFrameButton.setId(i);
            addFrameButton.setOnClickListener(new IconClickListener(addFrameButton, this));
            linearLayout2.addView(addFrameButton);
            i++;
        }
    }

    // Draws a solid blurred shadow behind the bitmap.
    public final Bitmap addShadow(Bitmap bitmap) {
        // The output has the same size as the input, so any shadow past the edges is cut off.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        // A SOLID blur with radius 15 keeps the shape opaque and adds a soft edge around it.
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] iArr = new int[2];
        // extractAlpha writes the mask's offset from the source into iArr, which the next draw
        // uses to keep the mask aligned.
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        // The mask is drawn black as the shadow and then recycled, because it is no longer needed.
        canvas.drawBitmap(extractAlpha, (float) iArr[0], (float) iArr[1], paint2);
        extractAlpha.recycle();
        // The original is drawn on top of its shadow at (0, 0).
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    // Draws the drawable at the editor image size and clears pixels where the editor image is transparent.
    public final Bitmap buildMaskedBitmap(BitmapDrawable bitmapDrawable) {
        Bitmap cachedBitmap = this.clgmagicview.getImage();
        Rect rect = new Rect(0, 0, cachedBitmap.getWidth(), cachedBitmap.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The drawable is stretched to the full canvas image size, whatever its own aspect ratio.
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int height = rect.height();
        int[] iArr = new int[(rect.width() * height)];
        int[] iArr2 = new int[(rect.width() * height)];
        // Two int arrays of width × height pixels are held at once; a 1000x1000 image needs about
        // 4 MB each.
        cachedBitmap.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), height);
        createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), height);
        // Only pixels that are exactly 0 in the canvas image are cleared. A value such as
        // 0x00FFFFFF has zero alpha but is not 0, so the texture stays there.
        for (int i2 = 0; i2 < iArr.length; i2++) {
            if (iArr[i2] == 0) {
                iArr2[i2] = 0;
            }
        }
        createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), height);
        return createBitmap;
    }

    // Maps a rect from frame coordinates into view coordinates and stores the scale factors.
    public final RectF mapRectToImage(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap image = this.clgmagicview.getImage();
        int i = point.x;
        int i2 = point.y;
        // Usable width is the display width minus bounds.left on both sides: 1080 with a left of
        // 40 gives 1000.
        i = (int) ((((float) i) - (this.clgmagicview.bounds.left * 2.0f)) * 1.0f);
        // scaleX and scaleY are stored on the activity as a side effect, and onStateChanged reads
        // them right after this call.
        this.scaleY = ViewUtils.ratio((int) ((((float) i2) - (2.0f * this.clgmagicview.bounds.top))), 1.0f, image.getHeight(), 1.0f);
        // Each axis factor comes from ViewUtils.ratio, given the usable extent and the matching
        // image extent.
        this.scaleX = ViewUtils.ratio(i, 1.0f, image.getWidth(), 1.0f);
        // Each edge is the bounds origin plus the frame coordinate times its factor: left 40,
        // scaleX 2 and rect.left 100 give 240.
        rectF2.set((this.clgmagicview.bounds.left + (rectF.left * this.scaleX)), (this.clgmagicview.bounds.top + (rectF.top * this.scaleY)), (this.clgmagicview.bounds.left + (rectF.right * this.scaleX)), (this.clgmagicview.bounds.top + (rectF.bottom * this.scaleY)));
        return rectF2;
    }

    /**
     * colorTextSelected has to be set before the call, as the dummy6 and colorText branches do;
     * the callback gets the preferences and mode 2.
     */
    public final void showColorPicker() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String str = this.colorTextSelected ? "color_2" : "color_1";
        defaultSharedPreferences.getInt(str, -845543);
        new ColorPickerDialog(this, new ColorSelectCallback(this, defaultSharedPreferences, 2)).show();
    }

    /**
     * Scales the bitmap to exactly i by i2 pixels and recycles the input unless it is returned as
     * is, so callers must not use the original afterwards. Scaling 400x300 to 800x600 uses factors
     * of 2.0 on both axes.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) i) / ((float) width), ((float) i2) / ((float) height));
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap can return the source itself when nothing changes, and recycling it
        // then would destroy the result; hence the identity check.
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    /**
     * Each call closes only the first panel shown, in a fixed order. With the text panel and the
     * style panel both shown, the first back press hides the text panel, the second hides the
     * style panel, and the third leaves the screen.
     */
    public final void dismissPanels() {
        this.clgmagicview.drawMode = false;
        this.clgmagicview.drawMode = false;
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.bottomPanel.isShown()) {
            this.bottomPanel.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.textFancyView.isShown()) {
            this.textFancyView.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textTypesPanel.isShown()) {
            this.textTypesPanel.setVisibility(View.GONE);
        } else if (this.styleView.isShown()) {
            this.styleView.setVisibility(View.GONE);
        } else {
            // Reached only when none of the panels is shown; isShown also needs every ancestor to
            // be visible.
            super.onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        dismissPanels();
    }

    public void onClickBack(View view) {
        dismissPanels();
    }

    /**
     * The temp folder under AppConfig.saveDirectory is deleted when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        try {
            // Any failure here, including a null save directory, is ignored so that
            // super.onDestroy still runs.
            FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Stores the slot for replacePhoto, which subtracts 1 to index the frame centers.
     */
    @Override
    public final void onSlotSelected(int slot) {
        selectedIndex = slot;
    }

    /**
     * Both fields must be set before replacePhoto runs, since it reads the slot's touch point. A
     * layer that is not an ImageLayer makes the cast throw before the menu opens.
     */
    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        pendingItem = (ImageLayer) layer;
        touchPoint = point;
        // The menu's effect, flip and delete actions each get the dialog, the raw layer and this
        // activity.
        Dialog menu = clgmagicview.createPhotoMenu();
        clgmagicview.showPhotoMenu(menu, new OpenEffectPickerListener(menu, layer, this), new FlipBitmapClickListener2(menu, layer, this),
                new DeleteItemClickListener(menu, layer, this));
    }
}
