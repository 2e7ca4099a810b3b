/*
 * Runs the collage editor screen: the CollageCanvasView (magicView) draws a frame bitmap, a masked
 * background texture, photo layers clipped to frame cells, stickers, text and freehand paths,
 * while this activity wires up the tool panels, dialogs and seek bars around it. onCreate reads
 * the starting frame id from the intent, builds the texture and frame pickers and gives magicView
 * its screen size and add-photo bitmap. onStateChanged swaps the frame and re-places the unlocked
 * photo layers into the new cells, using scaleX and scaleY, which mapRectToImage must refresh
 * first. Picked images come back through onActivityResult and are handed to background tasks, and
 * replacePhoto swaps the photo in the cell found from the last touch stored by onLayerSelected.
 * Back presses close one open panel at a time before leaving the screen.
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

import app.ads.internal.TaggedHolder;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.TextState;

import app.editor.ui.NoOpClickListener;
import app.editor.ui.AppConfig;
import app.editor.ui.ApplyTextClickListener;
import app.editor.ui.BackgroundPickClickListener;
import app.editor.ui.BitmapHandle;
import app.editor.ui.ClosePopupClickListener;
import app.editor.ui.ColorIndexClickListener;
import app.editor.ui.ColorSink;
import app.editor.ui.ColorTabClickListener;
import app.editor.ui.CollageItem;
import app.editor.ui.ControlPoints;
import app.editor.ui.FlipImageListener;
import app.editor.ui.OpenCropActivityListener;
import app.editor.ui.RemoveItemClickListener;
import app.editor.ui.EffectsPaths;
import app.editor.ui.FlagStickerClickListener;
import app.editor.ui.FlipImageTask;
import app.editor.ui.FontStyleTabListener;
import app.editor.ui.IdGroups;
import app.editor.ui.ImageLayer;
import app.editor.ui.IndexMaps;
import app.editor.ui.KeyboardToggleClickListener;
import app.editor.ui.LetterImageTask;
import app.editor.ui.FrameLayouts;
import app.editor.ui.RotateImageListener;
import app.editor.ui.SaveBitmapListener;
import app.editor.ui.SeekBarChangeHandler3;
import app.editor.ui.SelectionListener;
import app.editor.ui.ShapeActionClickListener;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;
import app.editor.ui.EditorCallback;
import app.editor.ui.TextAlignCycleListener;
import app.editor.ui.TextFontTabClickListener;
import app.editor.ui.TextSticker;
import app.editor.ui.TextSubmitClickListener;
import app.editor.ui.ToolPanelClickListener;
import app.editor.ui.TransformState;

import imaging.BitmapLoader;

import com.google.android.gms.internal.ads.k9;
import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import colorpicker.ColorPickerDialog;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Collage editor screen. It holds the CollageCanvasView with the frame, photo layers, stickers and
 * text, and switches between the tool panels and dialogs.
 */
public class CollageEditorActivity4 extends Activity
        implements View.OnClickListener,
        EditorCallback,
        SelectionListener {

    /**
     * Directory built from EffectsPaths.effectsDir and created in onCreate if it does not exist;
     * it is static, so every instance of the screen shares the last value set.
     */
    public static File tempDirectory;
    public SeekBar opacitySeekBar;
    /**
     * Background color chosen for the text being edited; 0 (transparent) is the start value and
     * also what the #123123 palette entry maps to in onIndexSelected.
     */
    public int backgroundColor;
    public GridView stickerGrid;
    public StickerGridAdapter stickerAdapter;
    public Dialog stickerDialog;
    public ImageView emojiIcon;
    public ImageView snapIcon;
    public ImageView loveIcon;
    public ImageView emoticonIcon;
    public ImageView foodIcon;
    public ImageView flowerIcon;
    public ImageView handIcon;
    public ImageView comicIcon;
    public ImageView vectorIcon;
    public ImageView flagIcon;
    public ImageView festivalIcon;
    public ProgressDialog progressDialog;
    public Bitmap resultBitmap;
    public String imagePath;
    /**
     * Cell number set by onSlotSelected; replacePhoto reads points[selectedIndex - 1], so the
     * value is treated as 1-based, the same numbering that onStateChanged writes into each
     * handle's alpha.
     */
    public int selectedIndex;
    public FrameLayouts layoutProvider;
    public LinearLayout textureLayout;
    public EditText textEdit;
    /**
     * Chooses which preference key showColorPicker uses: true for the text color key color_2,
     * false for the brush color key color_1.
     */
    public boolean colorTextMode;
    public View texturePanel;
    public View fancyTextPanel;
    public View extraPanel;
    public View stylePanel;
    /**
     * Layer picked last through onLayerSelected.
     */
    public ImageLayer selectedElement;
    public LinearLayout textPanel;
    public LinearLayout textTypesPanel;
    public View stickerPanel;
    /**
     * Per-axis factors from image pixels to view pixels; only mapRectToImage writes them, and
     * onStateChanged reads them right after calling it to build the cell outlines.
     */
    public float scaleX;
    public float scaleY;
    public Bitmap placeholderBitmap;
    public Point screenSize;
    public Bitmap fallbackBitmap;
    /**
     * Drawable resource id of the current frame; 0 means no frame was passed in, and onCreate then
     * skips decoding a frame bitmap.
     */
    public int frameId;
    public SeekBar blurSeekBar;
    /**
     * Drawable id of the background texture, drawn at random in onCreate and decoded again in
     * onStateChanged each time the frame changes.
     */
    public int textureResId;
    public float density;
    public ImageView keyboardButton;
    public SeekBar sizeSeekBar;
    public ImageView fontButton;
    /**
     * Touch data stored by onLayerSelected; replacePhoto tests its touchX and touchY against the
     * cell region to decide whether to swap the photo.
     */
    public ControlPoints controlPoints;
    public ImageView colorButton;
    public Bitmap addPhotoBitmap;
    public ImageView textureButton;
    public ImageView alignButton;
    /**
     * The canvas view that owns the layers, handles, paths and frame bitmap; almost every handler
     * here reads or changes its public fields directly.
     */
    public CollageCanvasView magicView;
    public ImageView doneButton;
    public CustomEditText customEditText;
    public Dialog editorDialog;
    public Dialog textDialog;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public int textStyle = 0;
    /**
     * textCategory is set from 1 to 5 by the img_text_N buttons in onClick before the text input
     * dialog opens; textAlignMode is reset to 0 whenever no secondBitmap is set or a new texture
     * is applied in onCreate.
     */
    public int textCategory = 1;
    public int textAlignMode = 0;
    public int fontIndex = 1;
    public ArrayList<CollageItem> textHistory = new ArrayList<>();
    /**
     * Asset paths of the bundled fonts, in the form Typeface.createFromAsset accepts, as
     * onDataChanged does with the string it receives.
     */
    public String[] fontPaths = {
            "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf",
            "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"
    };
    /**
     * Compared with the number of frame handles in the save branch of onClick; saving goes ahead
     * only when this count is greater than the handle count.
     */
    public int photoCount = 1;

    // Replaces the photo inside the given cell path with a new image, keeping its transform.
    public static void replacePhoto(CollageEditorActivity4 activity, String imagePath, Path path, ImageLayer target) {
        // Cell centers of the current frame; the selected cell's center is taken from them with
        // the 1-based selectedIndex.
        float[][] points = activity.layoutProvider.getCenters(activity.frameId);
        float[] point = points[activity.selectedIndex - 1];
        float x = point[0];
        float y = point[1];
        // A zero-size rect at the cell center; after mapping it marks only the point in view
        // coordinates where placeLayer puts the new photo.
        RectF rect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        Point screenSize = activity.screenSize;
        // The image is loaded scaled against the screen size, which keeps large files from being
        // decoded at full resolution.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(activity, screenSize.x, screenSize.y, imagePath);
        // This call also refreshes scaleX and scaleY as a side effect.
        RectF mappedRect = activity.mapRectToImage(activity.screenSize, rect);
        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Turns the cell path into a Region clipped to its own bounds, cast to int, so a plain
        // point test can tell whether the touch fell inside the cell.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int index = 0;
        // The swap happens at most once: the loop breaks after the first pass in which the stored
        // touch point lies inside the region, and if the touch is outside, nothing is replaced.
        while (index < points.length) {
            ControlPoints controlPoints = activity.controlPoints;
            if (!region.contains((int) controlPoints.touchX, (int) controlPoints.touchY)) {
                index++;
                continue;
            }
            ImageLayer replacement = new ImageLayer(bitmap, activity.getResources());
            // If the old layer already carries a saved TransformState it is reused as is;
            // otherwise one is built below from the layer's live center, scale and rotation.
            TransformState state = target.source;
            if (state == null) {
                CollageCanvasView magicView = activity.magicView;
                state = new TransformState();
                // Bit value 2 of transformFlags gives the mirrored flag (and its inverse) and bit
                // value 1 gives the flipped flag; with flags 3 both are true and notMirrored is
                // false.
                int flags = magicView.transformFlags;
                float scaleX;
                float angle;
                float centerX;
                float centerY;
                boolean notMirrored;
                float scale;
                boolean mirrored;
                float scaleY;
                boolean flipped;
                if ((Object) target instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) (Object) target;
                    centerX = textSticker.centerX;
                    centerY = textSticker.centerY;
                    notMirrored = (flags & 2) == 0;
                    scaleX = textSticker.scaleX;
                    scaleY = textSticker.scaleY;
                    // The uniform scale is the mean of the two axes, for example scaleX 1.2 and
                    // scaleY 0.8 give 1.0, while the separate values are still passed on as well.
                    scale = (scaleX + scaleY) / 2.0f;
                    mirrored = (flags & 2) != 0;
                    flipped = (flags & 1) != 0;
                    angle = textSticker.rotation;
                } else {
                    centerX = target.centerX;
                    centerY = target.centerY;
                    notMirrored = (flags & 2) == 0;
                    scaleX = target.scaleX;
                    scaleY = target.scaleY;
                    // Same reading as the TextSticker branch, but taken from the ImageLayer
                    // fields.
                    scale = (scaleX + scaleY) / 2.0f;
                    mirrored = (flags & 2) != 0;
                    flipped = (flags & 1) != 0;
                    angle = target.rotation;
                }
                state.applyTransform(centerX, centerY, notMirrored, scale, mirrored, scaleX, scaleY, flipped, angle);
            }
            // The old layer must come out of the photo list before the new one is added, or both
            // would be drawn in the same cell.
            activity.magicView.getPhoto().remove(target);
            replacement.sourcePath = imagePath;
            replacement.locked = false;
            replacement.hasBorder = false;
            // Order matters: the layer is added first, then placeLayer fits it into the mapped
            // rect and clip path, and only after that applyState puts back the old center, scale,
            // rotation and mirroring.
            activity.magicView.addLayer(replacement);
            activity.magicView.placeLayer(activity.getBaseContext(), mappedRect, path);
            replacement.applyState(state);
            break;
        }
    }

    /**
     * Hides the soft keyboard tied to the given field's window; flag 0 requests no special hide
     * behavior.
     */
    public static void hideKeyboard(CollageEditorActivity4 activity, CustomEditText editText) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Sets the background of the text being edited from a palette pick; the entry whose color
     * equals #f2f1f0 opens a full color picker instead of being applied.
     */
    @Override
    public final void onIndexSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new k9(12, this)).show();
        } else {
            // The palette entry equal to #123123 is turned into 0, so the text background becomes
            // fully transparent.
            if (Color.parseColor("#123123") == color) {
                color = 0;
            }
            backgroundColor = color;
            customEditText.setBackgroundColor(color);
        }
        // Runs on every pick, including the one that opens the picker, so the opacity bar always
        // returns to its full value of 255.
        opacitySeekBar.setProgress(255);
    }

    /**
     * Sets the text color from a palette pick, except for the entry equal to #123123, which opens
     * a color picker whose result goes to a ColorSink.
     */
    @Override
    public final void onItemRemoved(int color) {
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ColorSink(this)).show();
        } else {
            customEditText.setTextColor(color);
        }
    }

    /**
     * Switches to another frame. It does nothing when the id is unchanged; otherwise it decodes
     * the new frame, rebuilds one add-photo handle per cell, reapplies the masked texture, resets
     * blur, and moves unlocked photo layers into the new cells in order.
     */
    @Override
    public final void onStateChanged(int resId) {
        if (frameId != resId) {
            frameId = resId;
            CollageCanvasView magicView = this.magicView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // RGB_565 uses half the memory of ARGB_8888, but it keeps no alpha channel in the
            // decoded frame.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Resources resources = getResources();
            Bitmap bmp = BitmapFactory.decodeResource(resources, resId, options);
            magicView.frameId = frameId;
            // Frame layouts are looked up through the view's own frameId, so it must be assigned
            // just before.
            float[][] pointsList = magicView.frameLayouts.getCenters(magicView.frameId);
            ArrayList<BitmapHandle> handles = new ArrayList<>();
            for (int ind = 0; ind < pointsList.length; ind++) {
                float f2 = pointsList[ind][0];
                float f3 = pointsList[ind][1];
                PointF pointF = magicView.mapPoint(magicView.screenSize, f2, f3);
                BitmapHandle bitmapHandle = new BitmapHandle(magicView.addPhotoBitmap, pointF.x, pointF.y);
                // Each handle's alpha field holds its 1-based cell number, for example 1, 2, 3 for
                // a three-cell frame.
                bitmapHandle.alpha = ind + 1;
                handles.add(bitmapHandle);
            }
            // The handle list is replaced as a whole, and handlesChanged tells the view the
            // handles were rebuilt.
            magicView.handles.clear();
            magicView.handles.addAll(handles);
            magicView.handlesChanged = true;
            // The old frame bitmap is recycled only when it exists and is still live, which frees
            // its pixels before the new frame is kept.
            if (magicView.frameBitmap != null && !magicView.frameBitmap.isRecycled()) {
                magicView.frameBitmap.recycle();
                magicView.frameBitmap = null;
                System.gc();
            }
            magicView.frameBitmap = bmp;
            magicView.invalidate();
            BitmapDrawable bmpDrawable;
            // overlayBitmap is decoded again from textureResId on each frame change, while a
            // non-null secondBitmap takes precedence as the texture source below.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
            if (AppConfig.secondBitmap != null) {
                bmpDrawable = new BitmapDrawable(getResources(), AppConfig.secondBitmap);
            } else {
                textAlignMode = 0;
                bmpDrawable = new BitmapDrawable(getResources(), AppConfig.overlayBitmap);
            }
            // The texture is first cut to the image's opaque area by maskDrawableToImage, then
            // given a blurred dark edge by addEdgeShadow, before the view shows it.
            this.magicView.setImages(addEdgeShadow(maskDrawableToImage(bmpDrawable)));
            blurSeekBar.setProgress(0);

            final int layoutId = frameId;
            final float[][] frameLayouts = layoutProvider.getCenters(layoutId);
            final float[][][] layoutValues = FrameLayouts.getPaths(layoutId);
            // A copy of the photo list taken before the removal loop below, so every photo layer
            // is still at hand for re-placing once layers has been emptied of them.
            final ArrayList layersToPlace = new ArrayList<>(this.magicView.getPhoto());
            CollageCanvasView editorView = this.magicView;

            // Drop the unlocked photo layers; they are placed again into the new frame below.
            for (int k = 0; k < editorView.layers.size(); k++) {
                // When an entry is removed, the next one shifts down into index k, and the k--
                // makes the loop test that slot again; without it, two unlocked photos in a row
                // would leave the second in place.
                if ((editorView.layers.get(k) instanceof ImageLayer) &&
                        !((ImageLayer) editorView.layers.get(k)).locked) {
                    editorView.layers.remove(k);
                    k--;
                }
            }

            // Counts both the cell being filled and the handle to mark; for example, with three
            // unlocked photos and a two-cell frame, the first two land in cells 0 and 1 and the
            // third is not added back.
            int frameIndex = 0;
            for (Object item : layersToPlace) {
                if (item instanceof ImageLayer) {
                    ImageLayer theObject = (ImageLayer) item;
                    // Locked layers such as stickers were never removed and are skipped here, so
                    // they keep their place across frame changes.
                    if (theObject.locked || frameIndex >= layoutValues.length) {
                        continue;
                    }

                    // As in replacePhoto, a zero-size rect at the cell center is mapped to view
                    // coordinates; that call also sets scaleX and scaleY for the path below.
                    float x = frameLayouts[frameIndex][0];
                    float y = frameLayouts[frameIndex][1];
                    float defWidth = 0;
                    float defHeight = 0;
                    RectF rect = new RectF(x - defWidth, y - defHeight, x + defWidth, y + defHeight);
                    rect = mapRectToImage(screenSize, rect);

                    Path pathToDraw = new Path();
                    boolean first = true;
                    // The cell outline is a polyline through the layout's vertices; the first
                    // vertex starts it with moveTo and each later one adds a lineTo, and the path
                    // is not closed explicitly.
                    for (int index = 0; index < layoutValues[frameIndex].length; index++) {
                        if (first) {
                            first = false;
                            // Each vertex goes from image to view space, x * scaleX + bounds.left;
                            // for example, x 100 with scaleX 2 and left 20 gives 220.
                            pathToDraw.moveTo(layoutValues[frameIndex][index][0] * scaleX + this.magicView.bounds.left,
                                    layoutValues[frameIndex][index][1] * scaleY + this.magicView.bounds.top);
                        } else {
                            pathToDraw.lineTo(layoutValues[frameIndex][index][0] * scaleX + this.magicView.bounds.left,
                                    layoutValues[frameIndex][index][1] * scaleY + this.magicView.bounds.top);
                        }
                    }

                    theObject.hasBorder = false;
                    this.magicView.addLayer(theObject);
                    this.magicView.placeLayer(getBaseContext(), rect, pathToDraw);
                    // The handle of the cell just filled is marked visible; handles holds one
                    // entry per cell, and frameIndex stays below the number of paths.
                    BitmapHandle target = (BitmapHandle) this.magicView.handles.get(frameIndex);
                    target.visible = true;
                    this.magicView.invalidate();

                    frameIndex++;
                }
            }

            this.magicView.invalidate();
        }
    }

    /**
     * Opens a small text input dialog; its OK button passes the entered text to a
     * TextSubmitClickListener, and Cancel closes it.
     */
    public final void showTextInputDialog() {
        // editorDialog is also used by the cut dialog in onActivityResult, so the dialog opened
        // last is the one the field refers to.
        editorDialog = new Dialog(CollageEditorActivity4.this);
        ViewUtils.setWindowBackground(0, editorDialog.getWindow());
        editorDialog.setContentView(R.layout.k7531_42);
        Button btnCancel = (Button) editorDialog.findViewById(R.id.Cancel);
        EditText editText2 = (EditText) editorDialog.findViewById(R.id.edittext);
        editText2.addTextChangedListener(new DoubleSpaceTextWatcher(CollageEditorActivity4.this, editText2, 12));
        btnCancel.setOnClickListener(new ClosePopupClickListener(this));
        ((Button) editorDialog.findViewById(R.id.ok)).setOnClickListener(new TextSubmitClickListener(this, editText2));
        editorDialog.show();
    }

    /**
     * Uses the object's string form as a font asset path and applies that typeface to the text
     * being edited; a path that is not a font asset makes createFromAsset throw.
     */
    @Override
    public final void onDataChanged(Object obj) {
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), obj.toString());
        customEditText.setTypeface(createFromAsset);
    }

    /**
     * Does nothing for this callback.
     */
    @Override
    public final void onPositionSet(int i) {
    }

    @Override
    public final void onIndexChanged(int resId) {
        // Stickers are added locked and unclipped. Locked layers are kept where they are when
        // onStateChanged changes the frame.
        ImageLayer imagestickerview = new ImageLayer(BitmapFactory.decodeResource(getResources(), resId), getResources());
        this.magicView.addLayer(imagestickerview);
        imagestickerview.clipEnabled = false;
        imagestickerview.locked = true;
        this.magicView.getImage().getWidth();
        this.magicView.getImage().getHeight();
        this.magicView.fitLayer(this);
        // stickerDialog must already exist here; it is created in the imgstickerclick branch of
        // onClick.
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.magicView.invalidate();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK results are handled, dispatched by request code; any other result code
        // sets this activity's own result to 0 and discards the data.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                default:
                    return;
                // Request 200 only reads the bitmapchanged extra and ignores its value, so it
                // changes nothing.
                case 200: {
                    if (intent == null) {
                        return;
                    }
                    Bundle extras = intent.getExtras();
                    if (extras == null) return;

                    extras.getBoolean("bitmapchanged");
                    return;
                }
                // Request 101 flips the saved image in mode 1; a null intent or null extras throws
                // inside the try and is caught and printed, so the result is then ignored.
                case 101: {
                    try {
                        String savePath = intent.getExtras().getString("savepath");
                        if (savePath != null) {
                            FlipImageTask flipImageTask = new FlipImageTask(this, savePath, 1);
                            flipImageTask.execute(new String[]{savePath});
                        }
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                // Request 105 resolves the picked URI to a file path and runs FlipImageTask in
                // mode 2; if the path cannot be resolved, nothing happens.
                case 105: {
                    if (intent == null) {
                        return;
                    }
                    Uri data = intent.getData();
                    String filePath = AppConfig.getRealPathFromUri(this.getApplicationContext(), data);
                    if (filePath == null) return;

                    FlipImageTask flipImageTask2 = new FlipImageTask(this, filePath, 2);
                    flipImageTask2.execute(new String[]{filePath});
                    return;
                }
                // Request 100 passes the resolved path to LetterImageTask with mode 0.
                case 100: {
                    if (intent == null) {
                        return;
                    }
                    Uri data = intent.getData();
                    String filePath2 = AppConfig.getRealPathFromUri(this.getApplicationContext(), data);
                    if (filePath2 == null) return;
                    LetterImageTask letterImageTask = new LetterImageTask(this, 0);
                    letterImageTask.execute(new String[]{filePath2});
                    return;
                }
                // Request 300 opens a full-screen cut dialog over the picked image, sized as a
                // square the width of the screen.
                case 300: {
                    if (intent == null) {
                        return;
                    }
                    Uri data = intent.getData();
                    String filePath = AppConfig.getRealPathFromUri(this.getApplicationContext(), data);
                    if (filePath == null) return;
                    // The decoded picture is kept in the static AppConfig.mainBitmap, which the cut
                    // dialog displays.
                    AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, filePath);
                    editorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    ViewUtils.setWindowBackground(0, editorDialog.getWindow());
                    editorDialog.setContentView(R.layout.k7531_35);

                    RelativeLayout relLay = (RelativeLayout) editorDialog.findViewById(R.id.relmastercut);
                    TouchImageView cutView = (TouchImageView) editorDialog.findViewById(R.id.mastercutview);
                    // Width and height both use AppConfig.screenWidth, so the cut area is square
                    // whatever the screen's aspect ratio.
                    relLay.getLayoutParams().width = AppConfig.screenWidth;
                    relLay.getLayoutParams().height = AppConfig.screenWidth;
                    cutView.setImageBitmap(AppConfig.mainBitmap);
                    cutView.setOnTouchImageViewListener(new ColorSink(this));
                    Button button = (Button) editorDialog.findViewById(R.id.cuttosave);
                    // The save button receives the layout, not the image view, so what gets saved
                    // is the layout as laid out on screen.
                    button.setOnClickListener(new SaveBitmapListener(this, relLay));
                    ((Button) editorDialog.findViewById(R.id.cuttorottate)).setOnClickListener(new RotateImageListener(cutView));
                    editorDialog.show();
                    return;
                }
                // Request 500 is the TextArtActivity result started from imgphototext; its bitmap
                // is read from TextState.cachedBitmap and added as a locked, unclipped sticker,
                // like the stickers in onIndexChanged.
                case 500: {
                    try {
                        ImageLayer imagestickerview = new ImageLayer(TextState.cachedBitmap, getResources());
                        this.magicView.addLayer(imagestickerview);
                        imagestickerview.clipEnabled = false;
                        imagestickerview.locked = true;

                        this.magicView.getImage().getWidth();
                        this.magicView.getImage().getHeight();

                        this.magicView.fitLayer(this);
                        // If the sticker dialog was never opened, stickerDialog is null and there
                        // is nothing to dismiss.
                        if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                            this.stickerDialog.dismiss();
                        }
                        this.magicView.invalidate();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return;
                }
            }
        } else setResult(0);
    }

    /**
     * Central click handler for the tool bar and panel buttons. Most tool buttons toggle their own
     * panel: a second tap hides it, otherwise the other panels are hidden and this one is shown
     * with the end_top animation.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        // The draw tool is the only panel that turns drawMode on; hiding it turns drawing off
        // again.
        if (view.getId() == R.id.imgdrawclick) {
            if (this.extraPanel.isShown()) {
                this.magicView.drawMode = false;
                this.extraPanel.setVisibility(View.GONE);
                return;
            }

            this.magicView.drawMode = true;
            this.textPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.fancyTextPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.textTypesPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.extraPanel.setVisibility(View.VISIBLE);
            this.extraPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
        } else if (view.getId() == R.id.imgstickerclick) {
            this.magicView.drawMode = false;
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
                return;
            }

            this.textPanel.setVisibility(View.GONE);
            this.textTypesPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.fancyTextPanel.setVisibility(View.GONE);
            this.extraPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            // A fresh dialog on every open means each one gets new listeners and views, and
            // stickerDialog always holds the latest.
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(R.layout.k7531_17);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
            int[] stickersValues = StickerResources.stickerIds;
            // The grid shows the ids from StickerResources.stickerIds; this activity is passed as
            // the callback receiving picks.
            this.stickerAdapter = new StickerGridAdapter(this, stickersValues, this, 2);
            this.stickerGrid.setAdapter(this.stickerAdapter);
            this.emojiIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
            this.snapIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
            this.loveIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
            this.emoticonIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
            this.foodIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
            this.flowerIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
            this.handIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
            this.comicIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
            this.vectorIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
            this.flagIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
            this.festivalIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);
            // Of the category icons, only emoji, love and flag have acting listeners; the rest get
            // NoOpClickListener and do nothing.
            this.emojiIcon.setOnClickListener(new ShapeActionClickListener(this));
            this.snapIcon.setOnClickListener(new NoOpClickListener());
            this.loveIcon.setOnClickListener(new ToolPanelClickListener(this));
            this.emoticonIcon.setOnClickListener(new NoOpClickListener());
            this.foodIcon.setOnClickListener(new NoOpClickListener());
            this.flowerIcon.setOnClickListener(new NoOpClickListener());
            this.handIcon.setOnClickListener(new NoOpClickListener());
            this.comicIcon.setOnClickListener(new NoOpClickListener());
            this.vectorIcon.setOnClickListener(new NoOpClickListener());
            this.flagIcon.setOnClickListener(new FlagStickerClickListener());
            this.festivalIcon.setOnClickListener(new NoOpClickListener());
            this.stickerDialog.show();
        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgclgclick) {
            this.magicView.drawMode = false;
            if (this.stylePanel.getVisibility() == View.VISIBLE) {
                this.stylePanel.setVisibility(View.GONE);
                return;
            }

            this.textPanel.setVisibility(View.GONE);
            this.textTypesPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.fancyTextPanel.setVisibility(View.GONE);
            this.extraPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.VISIBLE);
            this.stylePanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
        } else if (view.getId() == R.id.imgtextureclick) {
            this.magicView.drawMode = false;
            if (this.texturePanel.getVisibility() == View.VISIBLE) {
                this.texturePanel.setVisibility(View.GONE);
                return;
            }

            this.texturePanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.textTypesPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.fancyTextPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.VISIBLE);
            this.extraPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgfencytext) {
            if (this.fancyTextPanel.getVisibility() == View.VISIBLE) {
                this.fancyTextPanel.setVisibility(View.GONE);
                return;
            }

            this.fancyTextPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.textTypesPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.fancyTextPanel.setVisibility(View.VISIBLE);
            this.texturePanel.setVisibility(View.GONE);
            this.extraPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ingtexuredone) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            this.magicView.drawMode = false;
            if (this.textPanel.getVisibility() == View.VISIBLE) {
                this.textPanel.setVisibility(View.GONE);
                return;
            }

            this.textTypesPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.fancyTextPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.extraPanel.setVisibility(View.GONE);
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.k7531_27);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            RelativeLayout textgridlayoutparam = (RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid);
            // The grid area is given half the screen height.
            textgridlayoutparam.getLayoutParams().height = AppConfig.screenHeight / 2;
            this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
            this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgfont);
            this.colorButton = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
            this.textureButton = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
            this.alignButton = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
            this.doneButton = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
            // customEditText is replaced on each open, so hideKeyboard, onDataChanged and the
            // color callbacks act on the newest dialog's field.
            this.customEditText = (CustomEditText) this.textDialog.findViewById(R.id.customedittext);
            this.customEditText.requestFocus();
            this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
            this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
            this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
            this.textColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
            this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);
            this.customEditText.setGravity(17);
            // Seek bar handler mode 0 is used for text opacity; onCreate uses mode 1 for brush
            // size and mode 2 for blur.
            this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler3(this, 0));
            this.doneButton.setOnClickListener(new ApplyTextClickListener(this));
            this.textureButton.setOnClickListener(new FontStyleTabListener(this));
            this.alignButton.setOnClickListener(new TextAlignCycleListener(this));
            this.colorButton.setOnClickListener(new ColorTabClickListener(this));
            this.fontButton.setOnClickListener(new TextFontTabClickListener(this));
            this.keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
            InputMethodManager mgr = (InputMethodManager) getSystemService("input_method");
            // Shows the soft keyboard right away so typing can start in the focused field.
            mgr.toggleSoftInput(2, 1);
        } else if (view.getId() == R.id.dummy8) {
            CollageCanvasView magicView = this.magicView;
            magicView.drawMode = true;
            // Undo: when paths is not empty, an item is taken off its end and pushed onto
            // undonePaths, so redo can restore it; with no paths, only drawMode changes.
            if (magicView.paths.size() > 0) {
                magicView.undonePaths.add((CollageItem) ViewUtils.removeFromEnd(magicView.paths, 1));
                magicView.invalidate();
            }
        } else if (view.getId() == R.id.dummy10) {
            CollageCanvasView magicView2 = this.magicView;
            magicView2.drawMode = true;
            if (magicView2.undonePaths.size() > 0) {
                magicView2.paths.add((CollageItem) ViewUtils.removeFromEnd(magicView2.undonePaths, 1));
                magicView2.invalidate();
            }
        } else if (view.getId() == R.id.dummy12) {
            this.magicView.drawMode = false;
            if (this.extraPanel.isShown()) {
                this.extraPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.dummy4) {
            this.magicView.drawMode = true;
            if (this.sizeSeekBar.isShown()) {
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.dummy6) {
            this.magicView.drawMode = true;
            this.colorTextMode = false;
            showColorPicker();
        } else if (view.getId() == R.id.imageViewDone) {
            this.magicView.drawMode = false;
            String text = this.textEdit.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                // The sticker is centered on the screen midpoint; for example, 1080x1920 gives x
                // 540 and y 960.
                int x = this.screenSize.x / 2;
                int y = this.screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                int color = prefs.getInt("color_2", -845543);
                // Text size scales with density; at density 2.0 it is 70 px, so the rect below
                // runs from 540 - 140 = 400 to 640 across and from 910 to 960 down.
                int textSize = (int) (this.density * 35.0f);
                String.format("#%06X", color);
                Context ctx = getBaseContext();
                TextSticker textSticker = new TextSticker(text, textSize, color, resources, ctx);
                this.magicView.addLayer(textSticker);
                // A null path lets placeLayer place the text without clipping it to a cell.
                this.magicView.placeLayer(this, new RectF((float) x - (textSize * 2), y - 50, x + 100, y), null);
                this.magicView.invalidate();
            }
            // Hides the text panel with the top_end animation and shows the text type panel in its
            // place.
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_end));
            this.textTypesPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colorText) {
            this.magicView.drawMode = false;
            this.colorTextMode = true;
            showColorPicker();
        } else if (view.getId() != R.id.imgtextdoning) {
            if (view.getId() == R.id.imgphototext) {
                this.texturePanel.setVisibility(View.GONE);
                this.fancyTextPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                // The result comes back in onActivityResult as request 500.
                startActivityForResult(new Intent(this, TextArtActivity.class), 500);
                return;
            } else if (view.getId() == R.id.imgsaveclick) {
                try {
                    // The collage is rendered and saved only when photoCount is greater than the
                    // number of frame handles; otherwise a toast asks for all photos first.
                    if (this.photoCount > this.magicView.handles.size()) {
                        Bitmap bitmap = Bitmap.createBitmap(this.magicView.getWidth(), this.magicView.getHeight(), Bitmap.Config.ARGB_8888);
                        this.magicView.draw(new Canvas(bitmap));
                        if (bitmap != null) {
                            // The progress dialog cannot be cancelled, so the screen stays blocked
                            // until SaveBitmapTask finishes.
                            ProgressDialog dialog = new ProgressDialog(this, 2);
                            progressDialog = dialog;
                            dialog.setTitle("Please Wait");
                            progressDialog.setMessage("Saving Photo Collage...");
                            progressDialog.setIndeterminate(false);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // The view is drawn again into a second ARGB_8888 bitmap after the
                            // progress dialog is up, and that copy is the one handed to
                            // SaveBitmapTask.
                            Bitmap bitmap2 = Bitmap.createBitmap(this.magicView.getWidth(), this.magicView.getHeight(), Bitmap.Config.ARGB_8888);
                            this.magicView.draw(new Canvas(bitmap2));
                            new SaveBitmapTask(this, this, bitmap2).execute();
                            return;
                        } else {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                } catch (Exception e0) {
                }
                return;
            } else if (view.getId() == R.id.img_text_1) {
                this.textCategory = 1;
            } else if (view.getId() == R.id.img_text_2) {
                this.textCategory = 2;
            } else if (view.getId() == R.id.img_text_3) {
                this.textCategory = 3;
            } else if (view.getId() == R.id.img_text_4) {
                this.textCategory = 4;
            } else if (view.getId() == R.id.img_text_5) {
                this.textCategory = 5;
            } else {
                return;
            }
            // AppConfig.adsEnabled is set to false before the dialog opens.
            AppConfig.adsEnabled = Boolean.FALSE;
            this.texturePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            this.fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else {
            this.textTypesPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the screen. The order matters: the directories, panels and seek bars are set up
     * first; screen size and the add-photo bitmap are given to magicView before any handles exist;
     * then the random texture is decoded, masked and shown, and finally the frame picker strip is
     * filled.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k753_5);
        this.backgroundColor = 0;
        // placeholderBitmap and fallbackBitmap are decoded from the same drawable as two separate
        // bitmaps.
        this.placeholderBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.fullspace);
        this.fallbackBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.fullspace);
        this.layoutProvider = new FrameLayouts();
        // Both effect directories are created when missing; mkdirs results are not checked.
        tempDirectory = new File(EffectsPaths.effectsDir);
        if (!tempDirectory.exists()) {
            tempDirectory.mkdirs();
        }
        File effectsDir = new File(EffectsPaths.effectsDirWithSeparator);
        if (!effectsDir.exists()) {
            effectsDir.mkdirs();
        }
        this.stylePanel = findViewById(R.id.includestyle);
        this.frameId = 0;
        // A frame is taken from the intent only if the frame key is present; without it frameId
        // stays 0.
        Bundle bundle2 = getIntent().getExtras();
        if (bundle2 != null && bundle2.containsKey("frame")) {
            bundle2.getInt("type");
            this.frameId = bundle2.getInt("frame");
        }

        this.magicView = (CollageCanvasView) findViewById(R.id.clgmagicview);
        // This activity is both the tap listener and the button listener of the view, which is how
        // onLayerSelected and onSlotSelected get called.
        this.magicView.setOnTapListener(this);
        this.magicView.setOnButtonClickListener(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush color comes from preference color_1, with -845543 when unset; showColorPicker
        // uses the same key for the brush.
        int paintColor = preferences.getInt("color_1", -845543);
        this.magicView.color = paintColor;
        this.magicView.paint.setColor(paintColor);
        this.magicView.invalidate();
        this.sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Brush size ranges from 0 to 50 and starts at 10.
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler3(this, 1));
        this.texturePanel = findViewById(R.id.includetexture);
        this.fancyTextPanel = findViewById(R.id.includefecytext);
        this.stickerPanel = findViewById(R.id.includesticker);
        this.textTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.textureLayout = (LinearLayout) findViewById(R.id.lintextures);
        this.blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        this.blurSeekBar.setProgress(0);
        this.blurSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler3(this, 2));
        if (this.textureLayout != null) {
            this.textureLayout.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // One thumbnail per AppConfig.colorThemeResIds entry; each view's id is set to its index
        // i, giving BackgroundPickClickListener the position it was tapped at.
        for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
            RelativeLayout bgView = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            bgView.setId(i);
            bgView.setOnClickListener(new BackgroundPickClickListener(this));
            ((ImageView) bgView.findViewById(R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[i]);
            this.textureLayout.addView(bgView);
        }

        this.texturePanel.setVisibility(View.GONE);
        this.extraPanel = findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // getSize is tried first and the older getWidth/getHeight pair is used when the method is
        // missing on the device.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }

        this.screenSize = point;
        BitmapFactory.Options optionsTemp = new BitmapFactory.Options();
        optionsTemp.inDither = true;
        optionsTemp.inPreferredConfig = Bitmap.Config.RGB_565;
        optionsTemp.inScaled = false;
        // inScaled false keeps the add-photo icon at its pixel size instead of scaling it for
        // screen density.
        this.addPhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, optionsTemp);
        // Only a nonzero frame id is decoded; with 0, magicView keeps whatever frame bitmap it
        // already had.
        if (this.frameId != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    this.frameId, options);
            this.magicView.frameBitmap = bitmap;
            this.magicView.invalidate();
            this.magicView.invalidate();
        }

        this.textEdit = (EditText) findViewById(R.id.textEdit);
        this.textEdit.addTextChangedListener(new CounterTextWatcher(this, 7));
        this.textEdit.setOnFocusChangeListener(new FocusChangeListener(this, 6));
        this.textHistory.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.magicView.frameId = this.frameId;
        this.magicView.addPhotoBitmap = this.addPhotoBitmap;
        this.magicView.screenSize = this.screenSize;
        this.magicView.handles.clear();
        this.density = getResources().getDisplayMetrics().density;
        // The texture is picked at random from the theme list; the colortheme and changebackground
        // entries are swapped for colorfulltexture1.
        textureResId = AppConfig.colorThemeResIds[new Random().nextInt(AppConfig.colorThemeResIds.length)];
        if (textureResId == R.drawable.colortheme || textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.colorfulltexture1;
        }

        // Both statics point at the same bitmap, so the first onStateChanged takes the secondBitmap
        // path.
        AppConfig.secondBitmap = AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.textureResId);
        this.textAlignMode = 0;
        this.blurSeekBar.setProgress(0);
        // Same mask and edge shadow steps as onStateChanged, here applied to the starting texture.
        Bitmap mask = maskDrawableToImage((BitmapDrawable) getResources().getDrawable(textureResId));
        this.magicView.setImages(addEdgeShadow(mask));
        this.magicView.invalidate();
        LinearLayout linearlayoutAdd = (LinearLayout) findViewById(R.id.linear_frame);
        int size = (int) getResources().getDimension(R.dimen.textureSize);
        if (linearlayoutAdd != null) {
            linearlayoutAdd.removeAllViewsInLayout();
        }

        // The frame picker strip is built from FrameLayouts.fifthFrameIds and
        // IdGroups.fifthIconIds, which are stored in IndexMaps; the icon array is read at each
        // index of the frame id array, so it must be at least as long.
        IndexMaps.indexMapA = FrameLayouts.fifthFrameIds;
        IndexMaps.indexMapB = IdGroups.fifthIconIds;

        for (int i = 0; i < IndexMaps.indexMapA.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView imageview = new ImageView(this);
            imageview.setLayoutParams(params);
            imageview.setImageResource(IndexMaps.indexMapB[i]);
            // Each thumbnail's view id is its index in the list, which ColorIndexClickListener
            // receives along with the view.
            imageview.setId(i);
            imageview.setOnClickListener(new ColorIndexClickListener(imageview, this));
            linearlayoutAdd.addView(imageview);
        }
    }


    /**
     * Returns a new ARGB_8888 bitmap of the same size with a blurred black silhouette of the
     * input's alpha drawn under the input itself; the input bitmap is left as it is.
     */
    public final Bitmap addEdgeShadow(Bitmap bitmap) {
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        // A SOLID blur of radius 15 keeps the shape solid and adds a soft halo outside it.
        paint.setMaskFilter(
                new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] iArr = new int[2];
        // extractAlpha fills iArr with the offset of the blurred alpha relative to the source; it
        // is usually negative because the blur grows past the edges.
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(-16777216);
        // Drawing at that offset lines the halo up with the source; any part beyond the output's
        // edges is cut off, since the output is no larger than the input.
        canvas.drawBitmap(extractAlpha, iArr[0], iArr[1], paint2);
        extractAlpha.recycle();
        // The original is drawn last so it sits on top of its own shadow.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        return bitmap2;
    }

    // Draws the drawable over the view's image size and clears pixels where the image is transparent.
    public final Bitmap maskDrawableToImage(BitmapDrawable drawable) {
        // The mask takes its size from magicView.getImage(), so the texture is stretched to that
        // image's width and height whatever its own size.
        Bitmap bmp = this.magicView.getImage();
        Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        Bitmap mask = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        // Two int arrays of width times height are allocated; at 1080x1080 that is 1,166,400
        // entries each, about 4.7 MB apiece.
        int length = rect.width() * rect.height();
        int[] pixelsSrc = new int[length];
        int[] pixelsMask = new int[length];
        bmp.getPixels(pixelsSrc, 0, rect.width(), 0, 0, rect.width(), rect.height());
        mask.getPixels(pixelsMask, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < length; i++) {
            // Only pixels exactly equal to 0 (fully transparent black) clear the mask; a
            // transparent pixel with nonzero color bits does not.
            if (pixelsSrc[i] == 0) {
                pixelsMask[i] = 0;
            }
        }
        mask.setPixels(pixelsMask, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return mask;
    }


    /**
     * This returns the rect mapped into view coordinates. As a side effect it overwrites scaleX
     * and scaleY, which onStateChanged later reads when building cell paths.
     */
    public final RectF mapRectToImage(Point point, RectF rect) {
        // Maps a rect from image pixels to view coordinates with the scale and the view's bounds
        // inset, and also stores the two scale factors in scaleX and scaleY.
        RectF rectF = new RectF();
        Bitmap bmp = this.magicView.getImage();
        float svWidth = point.x;
        float svHeight = point.y;
        float bmpHeight = (float) bmp.getHeight();
        float bmpWidth = (float) bmp.getWidth();
        RectF rectF2 = this.magicView.bounds;
        float f13 = rectF2.top;
        float f14 = rectF2.left;
        // Each factor comes from ViewUtils.ratio using the screen extent minus twice the view's
        // inset on that axis, and the image's pixel extent on the same axis.
        float ySize = ViewUtils.ratio((int) (svHeight - (f13 * 2.0f)), 1.0f, (int) bmpHeight, 1.0f);
        float xSize = ViewUtils.ratio((int) (svWidth - (f14 * 2.0f)), 1.0f, (int) bmpWidth, 1.0f);
        this.scaleX = xSize;
        this.scaleY = ySize;
        float f = rect.left;
        float f2 = rect.right;
        float f3 = rect.top;
        float f4 = rect.bottom;
        // Each edge is scaled and then shifted by the inset; with xSize 2 and bounds.left 20, a
        // left edge at 100 maps to 220.
        rectF.set(f * xSize + f14, f3 * ySize + f13, f2 * xSize + f14, f4 * ySize + f13);
        return rectF;
    }

    /**
     * Opens the color picker for either brush or text; the chosen preference key and the prefs
     * object are passed to the picker through a TaggedHolder.
     */
    public final void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // color_2 is the same key the imageViewDone branch of onClick reads for new text stickers,
        // and color_1 the one onCreate reads for the brush.
        String key = colorTextMode ? "color_2" : "color_1";
        prefs.getInt(key, -845543);
        new ColorPickerDialog(this, new TaggedHolder(28, this, prefs)).show();
    }

    /**
     * The input bitmap is recycled unless it is returned as is, so callers must use only the
     * returned bitmap afterwards.
     * Scaling uses no filtering.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The factors are new size over old size per axis; for example, 400x300 to 200x150 gives
        // 0.5 and 0.5.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // createBitmap can return the same instance, for example when the size does not change,
        // and that bitmap must not be recycled.
        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    /**
     * Closes only the first visible panel in a fixed order (text, draw, texture, fancy text,
     * sticker, text types, style) on each call; only when none is visible does the default back
     * action run and leave the screen.
     */
    public final void hideVisibleOverlay() {
        this.magicView.drawMode = false;
        this.magicView.drawMode = false;
        // isShown is true only when the panel and all its parents are visible, so a panel inside a
        // hidden parent is skipped.
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.extraPanel.isShown()) {
            this.extraPanel.setVisibility(View.GONE);
        } else if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (this.fancyTextPanel.isShown()) {
            this.fancyTextPanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textTypesPanel.isShown()) {
            this.textTypesPanel.setVisibility(View.GONE);
        } else if (this.stylePanel.isShown()) {
            this.stylePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Back presses go through hideVisibleOverlay, so several presses may be needed to close panels
     * before the screen closes.
     */
    @Override
    public final void onBackPressed() {
        hideVisibleOverlay();
    }

    /**
     * Click target for a back button in the layout; it does the same as the system back key.
     */
    public void onClickBack(View v) {
        hideVisibleOverlay();
    }

    /**
     * Removes the temp folder under AppConfig.saveDirectory when the screen is destroyed; any
     * failure, such as a null save directory, is ignored so that super.onDestroy still runs.
     */
    @Override
    public final void onDestroy() {
        try {
            String directoryToDelete = AppConfig.saveDirectory.getAbsolutePath() + "/temp";
            FileUtils.deleteRecursively(directoryToDelete);
        } catch (Exception ignore) { }
        super.onDestroy();
    }

    /**
     * Stores the 1-based cell number; 0 would make replacePhoto index points[-1] and throw.
     */
    @Override
    public final void onSlotSelected(int slot) {
        selectedIndex = slot;
    }

    /**
     * Stores the tapped layer and its touch data, then shows the photo menu with crop, flip and
     * remove actions bound to that layer.
     */
    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        // The cast assumes only ImageLayer instances come through here; any other type throws
        // ClassCastException.
        selectedElement = (ImageLayer) layer;
        // These control points are what replacePhoto later tests against a cell region, so a photo
        // swap relies on this call having come first.
        controlPoints = point;
        Dialog menu = magicView.createPhotoMenu();
        // The same menu dialog is passed to each action listener, so any of the three can dismiss
        // it.
        magicView.showPhotoMenu(menu, new OpenCropActivityListener(menu, layer, this),
                new FlipImageListener(menu, layer, this), new RemoveItemClickListener(menu, layer, this));
    }
}
