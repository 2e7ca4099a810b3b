/*
 * Runs a collage editing screen. A CollageCanvasView shows a frame bitmap with one add-photo
 * handle per cell, and the activity switches frames, fills cells with picked photos, and layers
 * stickers, typed text, text art, freehand drawing and a masked, shadowed texture on top. Tool
 * buttons reach onClick, which toggles panels or opens full-screen dialogs. Picked files come back
 * through onActivityResult and go to background tasks, while canvas and picker events arrive
 * through the EditorCallback and SelectionListener methods. selectedIndex and touchPoint are set
 * by selection callbacks and read by replacePhotoInCell, and scaleX and scaleY are written by
 * mapToImageRect and read by the outline building in onStateChanged. The locked flag on ImageLayer
 * marks the difference between cell photos and stickers: unlocked photos are rebuilt on a frame
 * change, and locked stickers stay.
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
import android.view.ViewGroup;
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

import app.editor.ui.LetterImageTask2;
import app.editor.ui.NoOpClickListener;
import app.editor.ui.AppConfig;
import app.editor.ui.BitmapHandle;
import app.editor.ui.BorderSeekListener;
import app.editor.ui.CollageItem;
import app.editor.ui.ControlPoints;
import app.editor.ui.MirrorImageListener;
import app.editor.ui.OpenImageForResultListener;
import app.editor.ui.RemoveItemListener;
import app.editor.ui.EditorCallback;
import app.editor.ui.EffectsPaths;
import app.editor.ui.EmojiStickerClickListener;
import app.editor.ui.FancyTextClickListener2;
import app.editor.ui.FlagStickerClickListener;
import app.editor.ui.FontItemClickListener;
import app.editor.ui.FrameApp;
import app.editor.ui.IdGroups;
import app.editor.ui.ImageLayer;
import app.editor.ui.KeyboardButtonListener;
import app.editor.ui.FlipImageTask2;
import app.editor.ui.SecondaryActionClickListener;
import app.editor.ui.ResetCounterClickListener;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;
import app.editor.ui.TextAlignClickListener2;
import app.editor.ui.TextAlignClickListener3;
import app.editor.ui.TextFontClickListener;
import app.editor.ui.TextStampListener;
import app.editor.ui.TextSticker;
import app.editor.ui.TextureClickListener;
import app.editor.ui.TextureFrameConfig;
import app.editor.ui.FontTabClickListener5;
import app.editor.ui.TransformState;

import com.google.android.gms.internal.ads.k9;
import com.bramerel.collage.maker.phototool.TextArtActivity;

import colorpicker.ColorPickerDialog;

import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.TextState;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import app.core.StickerEventDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import app.ads.internal.TaggedHolder;

public class CollageTextEditorActivity extends Activity implements View.OnClickListener,
        EditorCallback, SelectionListener {
    /**
     * Static, so it outlives the activity instance; onCreate points it at EffectsPaths.effectsDir
     * and creates that directory when it is missing.
     */
    public static File tempFolder;
    /**
     * One-based cell number: replacePhotoInCell reads framePoints[selectedIndex - 1], matching
     * BitmapHandle.alpha = i + 1 in onStateChanged.
     */
    public int selectedIndex;
    /**
     * Pixels per frame-image unit on each axis. Every mapToImageRect call writes them, and
     * onStateChanged reads them right after to build cell outlines, so a mapToImageRect call must
     * come first.
     */
    public float scaleX, scaleY;
    /**
     * Display density taken in onCreate; the typed-text path multiplies it by 35 to get a text
     * size in pixels.
     */
    public float density;
    public Dialog stickerDialog;
    public GridView stickerGrid;
    public StickerGridAdapter stickerAdapter;
    public ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton, vectorButton, flagButton, festivalButton;
    public Dialog textDialog;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    /**
     * Found inside the text dialog, so it is null until the text tool has been opened once;
     * onIndexSelected resets it to 255.
     */
    public SeekBar opacitySeekBar;
    /**
     * Background color of the text editor chosen in onIndexSelected, and 0 when the no-background
     * sentinel is picked.
     */
    public int textColor;

    public View drawPanel;
    public View stylePanel;
    public View fancyTextPanel;

    public LinearLayout textInputPanel;
    /**
     * Compared with magicView.handles.size() when the save button is pressed.
     */
    public int minRequiredItems = 1;
    /*Font*/
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    public LinearLayout textTypesPanel;
    /**
     * Set to 1 through 5 by the img_text_1 to img_text_5 buttons just before showTextInputDialog
     * runs.
     */
    public int textStyleIndex = 1;
    public int lastAction = 0;

    public View stickerPanel;
    /**
     * Display size in pixels from onCreate; replacePhotoInCell and mapToImageRect treat it as the
     * full view size.
     */
    public Point screenSize;
    /**
     * Placeholder drawn for empty cells; the canvas holds a copy of the reference, and
     * onStateChanged builds one BitmapHandle per cell from it.
     */
    public Bitmap addPhotoImage;
    public FrameApp frameApp;
    /**
     * Drawable id of the current frame, and 0 when none was passed in; onStateChanged only
     * rebuilds when a different id arrives.
     */
    public int frameResId;

    public ProgressDialog saveProgress;

    public SeekBar sizeSeekBar;

    /**
     * Decoded separately from the same drawable as fullspaceBitmap, so the two are distinct bitmap
     * instances.
     */
    public Bitmap fullspaceBitmapCopy;

    public Bitmap fullspaceBitmap;
    /**
     * Raw list, emptied in onCreate.
     */
    public ArrayList pendingTextItems = new ArrayList<>();

    public View textureOverlay;
    public Dialog textInputDialog;
    public EditText textEdit;

    public ImageLayer selectedItem;
    /**
     * Set together with selectedItem in onLayerSelected; this is the point that replacePhotoInCell
     * tests against a cell outline.
     */
    public ControlPoints touchPoint;

    public int alignMode = 1;

    /**
     * Texture drawable picked at random in onCreate and applied again after every frame change.
     */
    public int initialTextureRes;
    public CollageCanvasView magicView;

    public Bitmap pendingBitmap;
    public String currentText;

    public ImageView alignButton, textDoneButton, keyboardButton;

    public ImageView colorButton;
    public ImageView textureButton, fontButton;
    /**
     * Chooses which preference key openColorPicker reads: color_2 when true, color_1 otherwise.
     */
    public boolean isTextColorMode;
    /**
     * Created with the text dialog, so it is null until the text tool has been opened;
     * onDataChanged, onItemRemoved and onIndexSelected write to it.
     */
    public CustomEditText textEditor;

    public LinearLayout textureContainer;

    public CollageTextEditorActivity() {
    }

    /**
     * Swaps the photo in cell selectedIndex for the one at photoPath and keeps the old layer's
     * pose. The loop body never uses i, and every pass tests the same touch point. So either all
     * passes are skipped, or the first pass does the replacement and breaks, which means at most
     * one replacement per call.
     */
    public static void replacePhotoInCell(CollageTextEditorActivity activity, String photoPath, Path path,
            ImageLayer oldSticker) {
        float[][] framePoints = activity.frameApp.getFramePoints(activity.frameResId);
        float[] cellPoint = framePoints[activity.selectedIndex - 1];
        float x = cellPoint[0];
        float y = cellPoint[1];
        // A zero-size rect at the cell's reference point; mapToImageRect turns it into view pixels
        // and, as a side effect, refreshes scaleX and scaleY.
        RectF cellRect = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);
        Point screenSize = activity.screenSize;
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(activity, screenSize.x, screenSize.y, photoPath);
        RectF targetRect = activity.mapToImageRect(activity.screenSize, cellRect);
        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The clip region is the path's bounds truncated to ints, so the region is the outline's
        // interior in whole pixels, and contains() below becomes a point-in-outline test.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        for (int i = 0; i < framePoints.length; i++) {
            ControlPoints touchPoint = activity.touchPoint;
            // the photo is only replaced when the last touch lies inside the cell outline
            if (!region.contains((int) touchPoint.touchX, (int) touchPoint.touchY)) {
                continue;
            }
            ImageLayer newSticker = new ImageLayer(bitmap, activity.getResources());
            // A layer that already carries a TransformState reuses it as is; a new one is built
            // from the old layer's current pose only when source is null.
            TransformState state = oldSticker.source;
            if (state == null) {
                state = new TransformState();
                int flags = activity.magicView.transformFlags;
                float centerX;
                float centerY;
                float stickerScaleX;
                float stickerScaleY;
                float angle;
                // Text stickers keep their own center, scale and angle fields, so they are read
                // through the TextSticker cast rather than the ImageLayer fields.
                if ((Object) oldSticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) (Object) oldSticker;
                    centerX = textSticker.centerX;
                    centerY = textSticker.centerY;
                    stickerScaleX = textSticker.scaleX;
                    stickerScaleY = textSticker.scaleY;
                    angle = textSticker.rotation;
                } else {
                    centerX = oldSticker.centerX;
                    centerY = oldSticker.centerY;
                    stickerScaleX = oldSticker.scaleX;
                    stickerScaleY = oldSticker.scaleY;
                    angle = oldSticker.rotation;
                }
                // Bit value 2 of transformFlags sets the two flags on either side of the averaged
                // scale, and bit value 1 sets the flag before the angle. The scale passed is the
                // mean of both axes, so 1.2 and 0.8 give 1.0.
                state.applyTransform(centerX, centerY, (flags & 2) == 0, (stickerScaleX + stickerScaleY) / 2.0F,
                        (flags & 2) != 0, stickerScaleX, stickerScaleY, (flags & 1) != 0, angle);
            }
            // The old layer is removed before the new one is added and placed, so the cell does
            // not end up holding both.
            activity.magicView.getPhoto().remove(oldSticker);
            newSticker.sourcePath = photoPath;
            // Unlocked marks it as a cell photo, which onStateChanged removes and places again on
            // a frame change; stickers are added locked and survive that.
            newSticker.locked = false;
            newSticker.hasBorder = false;
            activity.magicView.addLayer(newSticker);
            activity.magicView.placeLayer(activity.getBaseContext(), targetRect, path);
            // applyState runs after addLayer and placeLayer, so the carried-over pose is applied
            // once the layer already sits in the cell.
            newSticker.applyState(state);
            break;
        }
    }

    /**
     * Hides the soft keyboard attached to editText's window; flag 0 adds no conditions to the hide
     * request.
     */
    public static void hideKeyboard(CollageTextEditorActivity activity, CustomEditText editText) {
        ((InputMethodManager) activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Builds the editor in a fixed order: directories, frame id from the intent, canvas listeners
     * and the saved draw color, tool panels, screen size, frame bitmap, canvas fields, texture,
     * and frame thumbnails. The screen size must be set before the canvas receives it, and the
     * canvas image must exist before loadMaskFromResource reads its size and pixels.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_0);

        textColor = 0;
        fullspaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        fullspaceBitmapCopy = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        frameApp = new FrameApp();
        // mkdirs also creates missing parent directories; its boolean result is ignored here.
        tempFolder = new File(EffectsPaths.effectsDir);
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        File effectsFolder = new File(EffectsPaths.effectsDirWithSeparator);
        if (!effectsFolder.exists()) {
            effectsFolder.mkdirs();
        }

        stylePanel = findViewById(R.id.includestyle);
        fancyTextPanel = findViewById(R.id.includefecytext);
        frameResId = 0;
        Bundle bundle = getIntent().getExtras();
        // Without a frame extra, frameResId stays 0, and the frame decode further down is skipped.
        if (bundle != null && bundle.containsKey("frame")) {

            bundle.getInt("type");
            frameResId = bundle.getInt("frame");
        }
        // The activity acts as both the tap listener and the button listener of the canvas.
        magicView = findViewById(R.id.clgmagicview);
        magicView.setOnTapListener(this);
        magicView.setOnButtonClickListener(this);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored draw color is read from key color_1, the same key openColorPicker reads in
        // draw mode, and is copied to both the canvas field and its paint.
        int savedColor1 = sharedPreferences.getInt("color_1", -845543);
        magicView.color = savedColor1;
        magicView.paint.setColor(savedColor1);
        magicView.invalidate();

        sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Range 0 to 50 with a start value of 10; changes go to a BorderSeekListener built with
        // mode 0.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this, 0));
        textureOverlay = findViewById(R.id.includetexture);
        stickerPanel = findViewById(R.id.includesticker);
        textTypesPanel = findViewById(R.id.includestickertexttypes);
        textureContainer = findViewById(R.id.lintextures);

        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }

        LayoutInflater mLInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        int intValue = 0;
        // One thumbnail for each entry of AppConfig.transitionResIds; each holder's id is set to
        // its index in that array.
        while (intValue < AppConfig.transitionResIds.length) {
            RelativeLayout mHolder = (RelativeLayout) mLInflater.inflate(
                    R.layout.k7531_10, null);
            mHolder.setId(intValue);
            mHolder.setOnClickListener(new FontItemClickListener(this));
            ((ImageView) mHolder.findViewById(R.id.imageView9))
                    .setImageResource(AppConfig.transitionResIds[intValue]);
            textureContainer.addView(mHolder);
            intValue++;
        }
        // 8 is View.GONE, so the texture panel starts hidden and takes no space.
        textureOverlay.setVisibility(8);
        drawPanel = findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // Display.getSize is missing on very old API levels; the NoSuchMethodError fallback reads
        // the older width and height getters instead.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError methodError) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        screenSize = point;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        // RGB_565 uses half the memory per pixel of ARGB_8888 but has no alpha, and inScaled false
        // keeps the drawable at its stored pixel size instead of scaling it for screen density.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        addPhotoImage = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, options);
        // Only a frame id from the intent loads a frame here; later frame changes go through
        // onStateChanged.
        if (frameResId != 0) {

            final int resId = this.frameResId;

            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inDither = true;
            options1.inPreferredConfig = Bitmap.Config.RGB_565;
            options1.inScaled = false;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), resId, options1);
            CollageCanvasView cpCanvas = this.magicView;
            cpCanvas.frameBitmap = frameBitmap;
            cpCanvas.invalidate();
            this.magicView.invalidate();
        }

        textEdit = findViewById(R.id.textEdit);
        textEdit.addTextChangedListener(new CounterTextWatcher(this, 2));
        textEdit.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        pendingTextItems.clear();
        textInputPanel = findViewById(R.id.incudetext);

        // 4 is View.INVISIBLE, so the text panel keeps its layout space while hidden.
        textInputPanel.setVisibility(4);

        magicView.frameId = frameResId;
        magicView.addPhotoBitmap = addPhotoImage;
        magicView.screenSize = screenSize;
        // The canvas starts with no cell handles; onStateChanged fills them when a frame is
        // chosen.
        magicView.handles.clear();

        density = getResources().getDisplayMetrics().density;

        // One random texture per activity; a pick of text_font_12 is replaced with
        // colorfulltexture1.
        initialTextureRes = AppConfig.transitionResIds[new Random().nextInt(AppConfig.transitionResIds.length)];
        if (initialTextureRes == R.drawable.text_font_12) {
            initialTextureRes = R.drawable.colorfulltexture1;
        }
        // The order matters: the texture is first cut to the canvas image's shape, then given a
        // black blurred shadow, and only then handed to the canvas.
        magicView.setImages(createBlurredShadow(loadMaskFromResource(initialTextureRes)));
        magicView.invalidate();
        ViewGroup viewGroup = findViewById(R.id.linear_frame);
        int[] iArr = TextureFrameConfig.frameIds;
        int intValue1 = (int) getResources().getDimension(R.dimen.textureSize);
        if (viewGroup != null) {
            viewGroup.removeAllViewsInLayout();
        }
        // The static TextureFrameConfig arrays are overwritten for every other reader. The loop
        // counts by frameIds but indexes thumbIds, so thumbIds must be at least as long. Each
        // ImageView's id is its index.
        TextureFrameConfig.frameIds = FrameApp.frameImageIds;
        TextureFrameConfig.thumbIds = IdGroups.buttonIds;
        int i = 0;
        while (i < TextureFrameConfig.frameIds.length) {
            // Square thumbnails sized by R.dimen.textureSize, with a margin of 5 px on each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(intValue1, intValue1);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(TextureFrameConfig.thumbIds[i]);
            imageView.setId(i);
            imageView.setOnClickListener(new TextureClickListener(imageView, this));
            viewGroup.addView(imageView);
            i++;
        }
    }

    /**
     * Builds a new dialog on every call and replaces the reference in textInputDialog. The OK
     * listener receives the EditText itself, and the input watcher receives it too, together with
     * mode 7.
     */
    public final void showTextInputDialog() {
        textInputDialog = new Dialog(this);
        ViewUtils.setWindowBackground(0, textInputDialog.getWindow());
        textInputDialog.setContentView(R.layout.k7531_42);
        Button cancel = textInputDialog.findViewById(R.id.Cancel);
        EditText edttxt = textInputDialog.findViewById(R.id.edittext);
        edttxt.addTextChangedListener(new DoubleSpaceTextWatcher(this, edttxt, 7));
        cancel.setOnClickListener(new ResetCounterClickListener(this));
        Button ok = textInputDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new FancyTextClickListener2(this, edttxt));
        textInputDialog.show();
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the input: a black shadow made from the input's
     * blurred alpha, with the input drawn unchanged on top. The input bitmap is not recycled.
     */
    public final Bitmap createBlurredShadow(Bitmap bitmap) {

        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // CLEAR with color 0 makes every pixel fully transparent before anything is drawn.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        // SOLID blur keeps the shape's inside opaque and feathers only outside its edge, with a
        // radius of 15 px.
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] iArr = new int[2];
        // extractAlpha grows the alpha mask by the blur and writes into iArr the offset that lines
        // the grown mask up with the source; any part that falls outside the output bounds is
        // clipped away.
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(-16777216);
        // An alpha-only bitmap is drawn in the paint's color, so the shadow takes paint2's color.
        canvas.drawBitmap(extractAlpha, (float) iArr[0], (float) iArr[1], paint2);
        // The mask is recycled right after use; only the returned bitmap stays alive.
        extractAlpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    /**
     * Stretches the drawable to the canvas image's size, then clears each pixel where the canvas
     * image's pixel is exactly 0, so the texture takes the image's shape. A pixel with any nonzero
     * bits keeps the texture, even a transparent colored one. The drawable must be a
     * BitmapDrawable, or the cast throws.
     */
    public final Bitmap loadMaskFromResource(int maskResId) {
        Bitmap mask = magicView.getImage();
        Rect rect = new Rect(0, 0, mask.getWidth(), mask.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(maskResId);
        Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        // Two int arrays of width times height each: a 1000 x 1000 image needs 1,000,000 ints per
        // array, about 4 MB apiece.
        int count = rect.width() * rect.height();
        int[] maskPixels = new int[count];
        int[] resultPixels = new int[count];
        mask.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        result.getPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < count; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }
        result.setPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return result;
    }

    /**
     * Maps a rect in frame-image units to view pixels. Each edge is scaled by scaleX or scaleY and
     * shifted by the canvas bounds offset, so with scaleX 2.0 and bounds.left 10, an edge at 50
     * lands at 110. The inset is subtracted twice from the screen size, once for each side. Both
     * scales are stored in fields for later callers.
     */
    public final RectF mapToImageRect(Point point, RectF rect) {
        RectF returnRect = new RectF();
        Bitmap image = magicView.getImage();
        float width = (float) point.x;
        float height = (float) point.y;
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        RectF bounds = magicView.bounds;
        float top = bounds.top;
        float left = bounds.left;
        scaleX = ViewUtils.ratio((int) (width - (2.0f * left)), 1.0f, imageWidth, 1.0f);
        scaleY = ViewUtils.ratio((int) (height - (2.0f * top)), 1.0f, imageHeight, 1.0f);
        returnRect.set((rect.left * scaleX) + left, (rect.top * scaleY) + top, (rect.right * scaleX) + left, (rect.bottom * scaleY) + top);
        return returnRect;
    }

    /**
     * Handles only RESULT_OK (-1); any other result code sets this activity's own result to
     * RESULT_CANCELED (0) and returns. Inside, the request code picks the action: 100 and 105 turn
     * a picked Uri into a file path, 101 reads a savepath extra, and 500 takes the bitmap from the
     * TextArtActivity started by the imgphototext button.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case -1:
                switch (requestCode) {
                    case 100:
                        if (resultCode == -1 && data != null) {
                            Uri selectedImage = data.getData();
                            // When getRealPathFromUri yields null, nothing is loaded and the
                            // result is dropped without notice.
                            String filePath = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImage);
                            if (filePath != null) {
                                new LetterImageTask2(this, 0).execute(new String[]{filePath});
                            }
                        }
                        return;
                    case 101:
                        // A null data or extras throws inside the try block and is only logged.
                        try {
                            String savePath = data.getExtras().getString("savepath");
                            if (savePath != null) {
                                new FlipImageTask2(this, savePath, 1).execute(new String[]{savePath});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 105:
                        if (resultCode == -1 && data != null) {
                            Uri selectedImage = data.getData();
                            String filePath = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImage);
                            if (filePath != null) {
                                new FlipImageTask2(this, filePath, 2).execute(new String[]{filePath});
                            }
                        }
                        return;
                    case 200:
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            if (bundle != null) {
                                bundle.getBoolean("bitmapchanged");
                            }
                        }

                        return;
                    case 500:
                        try {
                            // TextState.cachedBitmap is a static set outside this class. The
                            // text-art layer is added locked and unclipped like a sticker, so
                            // frame changes keep it.
                            ImageLayer imageSticker = new ImageLayer(TextState.cachedBitmap, getResources());
                            magicView.addLayer(imageSticker);
                            imageSticker.clipEnabled = false;
                            imageSticker.locked = true;
                            magicView.getImage().getWidth();
                            magicView.getImage().getHeight();
                            magicView.fitLayer(this);
                            magicView.invalidate();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    default:
                        return;
                }
            default:
                setResult(0);
                return;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Two sentinel colors from the grid change meaning: #f2f1f0 opens a custom picker instead of
     * applying a color, and #123123 means no background and is stored as 0. Any other value
     * becomes the editor's background color. The opacity bar resets to 255 in every case, so the
     * text dialog must already have created textEditor and opacitySeekBar.
     */
    @Override
    public final void onIndexSelected(int selection) {
        int selectedColor;
        if (Color.parseColor("#f2f1f0") == selection) {
            new ColorPickerDialog(this, new k9(8, this)).show();
        } else {
            if (Color.parseColor("#123123") != selection) {
                selectedColor = selection;
            } else {
                selectedColor = 0;
            }
            textColor = selectedColor;
            textEditor.setBackgroundColor(selectedColor);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Dispatches on the view id. Panel buttons toggle their own panel and hide the others before
     * showing it. Sticker and text tools open full-screen dialogs instead. The draw, undo, redo,
     * brush size and brush color buttons set drawMode, and most other tool buttons clear it.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        if (v.getId() == R.id.imgdrawclick) {
            // isShown is true only when the panel and all of its ancestors are visible.
            if (drawPanel.isShown()) {
                magicView.drawMode = false;
                drawPanel.setVisibility(View.GONE);

            } else {
                magicView.drawMode = true;
                textInputPanel.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgstickerclick) {
            magicView.drawMode = false;
            // While stickerPanel is not VISIBLE (0), each press builds a new full-screen sticker
            // dialog and grid; otherwise the press only hides stickerPanel.
            if (stickerPanel.getVisibility() != 0) {
                textInputPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);

                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
                // onIndexChanged, which adds a sticker from a drawable id, dismisses this dialog,
                // so stickerDialog must be set before that method runs.
                stickerAdapter = new StickerGridAdapter(this, StickerResources.stickerIds, this, 2);
                stickerGrid.setAdapter(stickerAdapter);

                emojiButton = stickerDialog.findViewById(R.id.imgstickeremoji);
                snapButton = stickerDialog.findViewById(R.id.imgstickersnap);
                loveButton = stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonButton = stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodButton = stickerDialog.findViewById(R.id.imgstickerfood);
                flowerButton = stickerDialog.findViewById(R.id.imgstickerflower);
                handButton = stickerDialog.findViewById(R.id.imgstickerhand);
                comicButton = stickerDialog.findViewById(R.id.imgstickercomic);
                vectorButton = stickerDialog.findViewById(R.id.imgstickervector);
                flagButton = stickerDialog.findViewById(R.id.imgstickerflag);
                festivalButton = stickerDialog.findViewById(R.id.imgstickerfestival);
                emojiButton.setOnClickListener(new EmojiStickerClickListener(this));
                // Most category buttons get NoOpClickListener; only the emoji, love and flag
                // buttons get other listeners.
                snapButton.setOnClickListener(new NoOpClickListener());
                loveButton.setOnClickListener(new SecondaryActionClickListener(this));
                emoticonButton.setOnClickListener(new NoOpClickListener());
                foodButton.setOnClickListener(new NoOpClickListener());
                flowerButton.setOnClickListener(new NoOpClickListener());
                handButton.setOnClickListener(new NoOpClickListener());
                comicButton.setOnClickListener(new NoOpClickListener());
                vectorButton.setOnClickListener(new NoOpClickListener());
                flagButton.setOnClickListener(new FlagStickerClickListener());
                festivalButton.setOnClickListener(new NoOpClickListener());

                stickerDialog.show();
            } else {
                stickerPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgclgclick) {
            magicView.drawMode = false;
            if (stylePanel.getVisibility() == 0) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textInputPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgtextureclick) {
            magicView.drawMode = false;
            if (textureOverlay.getVisibility() == 0) {
                textureOverlay.setVisibility(View.GONE);
            } else {
                textureOverlay.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textInputPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ingtexuredone) {
            textureOverlay.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgtextclick) {
            magicView.drawMode = false;
            if (textInputPanel.getVisibility() == 0) {
                textInputPanel.setVisibility(View.GONE);
            } else {
                textTypesPanel.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                // A new dialog is built on each open, so the view fields assigned below always
                // point at the most recent dialog's views.
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.k7531_27);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                RelativeLayout relativeLayout = textDialog.findViewById(R.id.reltextgrid);
                ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                // Half the screen height by integer division: 1920 gives 960.
                params.height = AppConfig.screenHeight / 2;

                keyboardButton = textDialog.findViewById(R.id.imgkeyboard);
                fontButton = textDialog.findViewById(R.id.imgfont);
                colorButton = textDialog.findViewById(R.id.imgcolor);
                textureButton = textDialog.findViewById(R.id.imgtexture);
                alignButton = textDialog.findViewById(R.id.imgalighment);
                textDoneButton = textDialog.findViewById(R.id.imgtextdones);
                textEditor = textDialog.findViewById(R.id.customedittext);
                textEditor.requestFocus();
                fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
                colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
                textColorLayout = textDialog.findViewById(R.id.lintextcolor);
                opacitySeekBar = textDialog.findViewById(R.id.seektextopocity);
                // 17 is Gravity.CENTER.
                textEditor.setGravity(17);
                opacitySeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this, 1));
                textDoneButton.setOnClickListener(new TextStampListener(this));
                textureButton.setOnClickListener(new FontTabClickListener5(this));
                alignButton.setOnClickListener(new TextAlignClickListener2(this));
                colorButton.setOnClickListener(new TextAlignClickListener3(this));
                fontButton.setOnClickListener(new TextFontClickListener(this));
                keyboardButton.setOnClickListener(new KeyboardButtonListener(this));

                ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
            }
        } else if (v.getId() == R.id.dummy8) {
            CollageCanvasView canvasView = magicView;
            canvasView.drawMode = true;
            // Undo and redo also switch the canvas into draw mode.
            ArrayList drawPaths = canvasView.paths;
            // undo: move the last drawn path to the redo list
            if (drawPaths.size() > 0) {
                // The size check keeps removeFromEnd from being called on an empty list.
                canvasView.undonePaths.add((CollageItem) ViewUtils.removeFromEnd(drawPaths, 1));
                canvasView.invalidate();
            }
        } else if (v.getId() == R.id.dummy10) {
            CollageCanvasView canvasView = magicView;
            canvasView.drawMode = true;
            ArrayList undonePaths = canvasView.undonePaths;
            // redo: move the last undone path back to the drawn paths
            if (undonePaths.size() > 0) {
                canvasView.paths.add((CollageItem) ViewUtils.removeFromEnd(undonePaths, 1));
                canvasView.invalidate();
            }
        } else if (v.getId() == R.id.dummy12) {
            magicView.drawMode = false;
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.dummy4) {
            magicView.drawMode = true;
            if (sizeSeekBar.isShown()) {
                // Toggles between INVISIBLE (4) and VISIBLE (0), so the bar's space stays reserved
                // either way.
                sizeSeekBar.setVisibility(4);
            } else {
                sizeSeekBar.setVisibility(0);
            }
        } else if (v.getId() == R.id.dummy6) {
            magicView.drawMode = true;
            // Clearing isTextColorMode before openColorPicker makes it read the draw color key
            // color_1.
            isTextColorMode = false;
            openColorPicker();

        } else if (v.getId() == R.id.imageViewDone) {
            magicView.drawMode = false;
            String text = textEdit.getText().toString();

            // Empty text only shows a toast, but the panel switch after this if still runs.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                Point point = screenSize;
                int pointX = point.x / 2;
                int pointY = point.y / 2;

                Resources res = getResources();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                // The text color comes from key color_2, which openColorPicker reads when
                // isTextColorMode is true.
                int colorInt = sharedPreferences.getInt("color_2", -845543);
                // 35 dp in pixels: density 2.0 gives 70.
                int textSize = (int) (density * 35.0f);
                int textColor = colorInt;
                String.format("#%06X", textColor);

                TextSticker textSticker = null;
                textSticker = new TextSticker(text, textSize, textColor, res, getBaseContext());

                magicView.addLayer(textSticker);
                // These hold the rect's left, right and top, and pointY is its bottom. On a 1080 x
                // 1920 screen with density 2.0: pointX 540, pointY 960, textSize 70, so the rect
                // is left 400, top 910, right 640, bottom 960.
                int textWidth = pointX - textSize * 2;
                int textHeight = pointX + 100;
                int textStartX = pointY - 50;

                RectF rect = new RectF((float) textWidth, (float) textStartX, (float) textHeight, (float) pointY);
                // Passes no path, unlike the placement of cell photos.
                magicView.placeLayer(this, rect, null);
                magicView.invalidate();
            }
            textInputPanel.setVisibility(4);
            textInputPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            // 0 is View.VISIBLE, so the text type panel reappears once the input panel closes.
            textTypesPanel.setVisibility(0);
        } else if (v.getId() == R.id.colorText) {
            magicView.drawMode = false;
            isTextColorMode = true;
            openColorPicker();
        } else if (v.getId() == R.id.imgtextdoning) {
            textTypesPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgphototext) {
            textureOverlay.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            // Request code 500 sends the result to the text-art branch of onActivityResult.
            startActivityForResult(new Intent(this, TextArtActivity.class), 500);
        } else if (v.getId() == R.id.imgfencytext) {
            if (fancyTextPanel.getVisibility() == 0) {

                fancyTextPanel.setVisibility(View.GONE);
            } else {
                textureOverlay.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.VISIBLE);

                fancyTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // Saving runs only while handles holds fewer entries than minRequiredItems;
                // otherwise the toast below is shown.
                if (minRequiredItems > magicView.handles.size()) {
                    // The canvas is drawn once into screenshot and again into bitmap1, and bitmap1
                    // is the one SaveBitmapTask receives. createBitmap throws for a zero width or
                    // height, and the empty catch below swallows that without a message.
                    final Bitmap screenshot = Bitmap.createBitmap(magicView.getWidth(), magicView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    magicView.draw(new Canvas(screenshot));
                    if (screenshot != null) {
                        saveProgress = new ProgressDialog(CollageTextEditorActivity.this,
                                ProgressDialog.THEME_HOLO_DARK);

                        saveProgress.setTitle("Please Wait");
                        saveProgress.setMessage("Saving Photo Collage...");
                        saveProgress.setIndeterminate(false);
                        // Not cancelable, so neither a back press nor an outside touch closes the
                        // progress dialog.
                        saveProgress.setCancelable(false);
                        saveProgress.show();
                        Bitmap bitmap1 = Bitmap.createBitmap(magicView.getWidth(), magicView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        magicView.draw(new Canvas(bitmap1));

                        new SaveBitmapTask(CollageTextEditorActivity.this, CollageTextEditorActivity.this,
                                bitmap1).execute();
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }

        } else if (v.getId() == R.id.img_text_1) {

            // The five style buttons differ only in the index they store; each clears
            // AppConfig.adsEnabled, hides the same four panels and opens a new input dialog.
            textStyleIndex = 1;
            AppConfig.adsEnabled = false;
            textureOverlay.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);

            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_2) {
            textStyleIndex = 2;
            AppConfig.adsEnabled = false;
            textureOverlay.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);

            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_3) {
            textStyleIndex = 3;
            AppConfig.adsEnabled = false;
            textureOverlay.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);

            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_4) {
            textStyleIndex = 4;
            AppConfig.adsEnabled = false;
            textureOverlay.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);

            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_5) {

            textStyleIndex = 5;
            AppConfig.adsEnabled = false;
            textureOverlay.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);

            showTextInputDialog();

        }
    }

    /**
     * Reads the stored color for the current mode, color_2 for text and color_1 for drawing, then
     * opens the picker with a holder given this activity and the preferences. Callers must set
     * isTextColorMode first.
     */
    public final void openColorPicker() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = sharedPreferences.getInt(isTextColorMode ? "color_2" : "color_1", -845543);
        new ColorPickerDialog(this, new TaggedHolder(23, this, sharedPreferences)).show();
    }

    /**
     * Scales to exactly width x height, ignoring aspect ratio, and recycles the input unless it is
     * returned as is, so callers
     * must not touch it afterwards. A 400 x 300 bitmap scaled to 800 x 600 uses factor 2.0 on both
     * axes.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        float scaleWidth = ((float) width) / ((float) sourceWidth);
        float scaleHeight = ((float) height) / ((float) sourceHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, sourceWidth, sourceHeight, matrix, false);
        // Comparing references keeps the bitmap that is about to be returned from being recycled.
        if (resizedBitmap != bitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * Hides only the first shown panel in a fixed order (text input, draw, texture, sticker, text
     * types, style, fancy text), so each back press closes one panel. When no panel is shown, it
     * falls back to the default back action. Draw mode is cleared in every case.
     */
    public final void hideVisiblePanel() {
        magicView.drawMode = false;
        magicView.drawMode = false;
        View panelToHide = null;

        if (textInputPanel.isShown()) {
            panelToHide = textInputPanel;
        } else if (drawPanel.isShown()) {
            panelToHide = drawPanel;
        } else if (textureOverlay.isShown()) {
            panelToHide = textureOverlay;
        } else if (stickerPanel.isShown()) {
            panelToHide = stickerPanel;
        } else if (textTypesPanel.isShown()) {
            panelToHide = textTypesPanel;
        } else if (stylePanel.isShown()) {
            panelToHide = stylePanel;
        } else if (fancyTextPanel.isShown()) {
            panelToHide = fancyTextPanel;
        } else {
            super.onBackPressed();
            return;
        }

        panelToHide.setVisibility(View.GONE);
    }

    @Override
    public final void onBackPressed() {
        hideVisiblePanel();
    }

    public void onClickBack(View view) {
        hideVisiblePanel();
    }

    /**
     * item is a drawable resource id. The decoded bitmap becomes a locked, unclipped layer, set up
     * the same way as the text-art result, so frame changes keep it. stickerDialog must be
     * non-null, which means the sticker button has run at least once.
     */
    @Override
    public final void onIndexChanged(int item) {
        ImageLayer stickerItem = new ImageLayer(BitmapFactory.decodeResource(getResources(), item), getResources());
        magicView.addLayer(stickerItem);
        stickerItem.clipEnabled = false;
        stickerItem.locked = true;
        magicView.getImage().getWidth();
        magicView.getImage().getHeight();
        magicView.fitLayer(this);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        magicView.invalidate();
    }

    /**
     * item.toString() must be an asset path like the fontPaths entries, such as
     * fonts/hellofont1.ttf. Asset names are case-sensitive, and createFromAsset throws when the
     * asset is missing.
     */
    @Override
    public final void onDataChanged(Object item) {
        Typeface font = Typeface.createFromAsset(getAssets(), item.toString());
        textEditor.setTypeface(font);
    }

    @Override
    public final void onPositionSet(int position) {

    }

    /**
     * The int is used as a color: the #123123 sentinel opens a custom picker, and any other value
     * becomes the text color.
     */
    @Override
    public final void onItemRemoved(int color) {
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new StickerEventDispatcher(11, this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /**
     * Switches to frame periodIndex, and does nothing when that frame is already current.
     * Otherwise it decodes the frame, builds one handle per cell, replaces the frame bitmap,
     * applies the texture again, and then moves the unlocked photos into the new cells in their
     * current order.
     */
    @Override
    public final void onStateChanged(int periodIndex) {

        if (frameResId != periodIndex) {
            frameResId = periodIndex;
            final int resId = frameResId;
            CollageCanvasView cpCanvas = magicView;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Decoded with inScaled true, so the bitmap is scaled for screen density.
            options.inScaled = true;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), resId, options);
            cpCanvas.frameId = frameResId;
            float[][] framePoints = cpCanvas.frameApp.getFramePoints(cpCanvas.frameId);
            ArrayList arrayList = new ArrayList<BitmapHandle>();
            for (int i = 0; i < framePoints.length; i++) {
                PointF viewPoint = cpCanvas.mapPoint(cpCanvas.screenSize, framePoints[i][0], framePoints[i][1]);
                BitmapHandle handle = new BitmapHandle(cpCanvas.addPhotoBitmap, viewPoint.x, viewPoint.y);
                // alpha carries the one-based cell number that selectedIndex is compared against.
                handle.alpha = i + 1;
                arrayList.add(handle);
            }
            ArrayList transformableItems = cpCanvas.handles;
            transformableItems.clear();
            transformableItems.addAll(arrayList);
            // Flags the canvas that its handle list has been replaced.
            cpCanvas.handlesChanged = true;
            // The old frame bitmap is recycled before the new one is set; the isRecycled check
            // keeps a bitmap from being recycled twice.
            if (cpCanvas.frameBitmap != null && !cpCanvas.frameBitmap.isRecycled()) {
                cpCanvas.frameBitmap.recycle();
                cpCanvas.frameBitmap = null;
                System.gc();
            }

            cpCanvas.frameBitmap = frameBitmap;
            cpCanvas.invalidate();

            // The texture is recomputed from initialTextureRes against the canvas image on every
            // frame change.
            magicView.setImages(createBlurredShadow(loadMaskFromResource(initialTextureRes)));

            int intValue = frameResId;
            float[][] framePoints1 = frameApp.getFramePoints(intValue);
            float[][][] framePaths = FrameApp.getFramePaths(intValue);
            // The snapshot is taken before the removal loop, so the photos can be added back after
            // they are cleared from layers.
            ArrayList arrayList1 = new ArrayList(magicView.getPhoto());

            // drop the photos that sit in frame cells; free stickers stay
            for (int i = 0; i < magicView.layers.size(); i++) {
                // The i-- keeps the index on the element that slid into the removed slot; without
                // it, the second of two adjacent photos would be skipped.
                if (magicView.layers.get(i) instanceof ImageLayer && ((ImageLayer) magicView.layers.get(i)).locked == false) {
                    magicView.layers.remove(i);
                    i--;
                }
            }

            int i2 = 0;
            Iterator it = arrayList1.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if ((next instanceof ImageLayer) && ((ImageLayer) next).locked == false) {
                    ImageLayer liVar = (ImageLayer) next;
                    // Only as many photos as the new frame has paths are placed again; the extra
                    // ones were removed above and are not added back. Four photos moved into a
                    // three-cell frame keep the first three in list order.
                    if (i2 < framePaths.length) {
                        // This call also refreshes scaleX and scaleY, which the path vertices
                        // below use, so it must run before them.
                        RectF mapToImageRect = mapToImageRect(screenSize, new RectF(framePoints1[i2][0] - 0.0F, framePoints1[i2][1] - 0.0F, 0.0F + framePoints1[i2][0], 0.0F + framePoints1[i2][1]));
                        Path path = new Path();
                        float[][] fArr = framePaths[i2];
                        boolean z = true;
                        // The first vertex starts the outline with moveTo and each later vertex
                        // extends it with lineTo; every vertex gets the same scale and bounds
                        // offset as mapToImageRect.
                        for (int i = 0; i < fArr.length; i++) {
                            if (z) {
                                path.moveTo((fArr[i][0] * scaleX) + magicView.bounds.left, (fArr[i][1] * scaleY) + magicView.bounds.top);
                                z = false;

                            } else {
                                path.lineTo((fArr[i][0] * scaleX) + magicView.bounds.left, (fArr[i][1] * scaleY) + magicView.bounds.top);
                            }
                        }
                        liVar.hasBorder = false;
                        magicView.addLayer(liVar);
                        magicView.placeLayer(getBaseContext(), mapToImageRect, path);
                        ((BitmapHandle) magicView.handles.get(i2)).visible = true;
                        magicView.invalidate();
                        i2++;
                    }
                }
            }
            magicView.invalidate();
        }
    }

    @Override
    public final void onDestroy() {
        // A failure to delete the temp directory under saveDirectory is ignored, so
        // super.onDestroy always runs.
        try {
            FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final void onSlotSelected(int slot) {
        selectedIndex = slot;
    }

    /**
     * Stores the layer and the touch point, which replacePhotoInCell reads later, and then shows
     * the photo menu. layer must be an ImageLayer, or the cast throws. Each of the three listeners
     * receives the menu, the layer and this activity.
     */
    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        selectedItem = (ImageLayer) layer;
        touchPoint = point;
        Dialog menu = magicView.createPhotoMenu();
        magicView.showPhotoMenu(menu, new OpenImageForResultListener(menu, layer, this),
                new MirrorImageListener(menu, layer, this), new RemoveItemListener(menu, layer, this));
    }
}
