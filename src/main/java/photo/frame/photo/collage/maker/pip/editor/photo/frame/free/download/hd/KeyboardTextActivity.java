/*
 * Runs a collage editor screen: it loads a frame chosen through the launching intent, fills the
 * canvas with a theme texture masked to the collage shape and given a blurred black shadow, and
 * lets the user add photos, stickers, text and freehand drawing on top. Toolbar clicks arrive in
 * onClick, which shows one tool panel at a time and hides the others, while onBackPressed closes
 * panels one by one through hideActiveView. Results from other screens come back to
 * onActivityResult by request code, and callbacks from the canvas and adapters land in the
 * overriding methods near the end. The canvasView field, frameIndex, selectedIndex, controlPoints
 * and the scale factors are shared across these paths, together with static bitmaps on AppConfig.
 * onCreate must run before any click or callback, because nearly every path reads views and
 * bitmaps it sets up. mapToImageRect must run before any code reads scaleFactorX or scaleFactorY.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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

import app.editor.ui.NoOpClickListener;
import app.editor.ui.AppConfig;
import app.editor.ui.BitmapHandle;
import app.editor.ui.CollageItem;
import app.editor.ui.ColorSeekListener;
import app.editor.ui.ControlPoints;
import app.editor.ui.FlipImageClickListener3;
import app.editor.ui.OpenGalleryClickListener;
import app.editor.ui.RemoveStickerListener;
import app.editor.ui.EffectsPaths;
import app.editor.ui.ShapeClickListener2;
import app.editor.ui.FlagStickerClickListener;
import app.editor.ui.FontTabClickListener6;
import app.editor.ui.IdGroups;
import app.editor.ui.ImageLayer;
import app.editor.ui.KeyboardToggleListener2;
import app.editor.ui.FlipCollageTask;
import app.editor.ui.LoveStickerClickListener;
import app.editor.ui.EditorCallback;
import app.editor.ui.FrameLayouts;
import app.editor.ui.ResetDialogListener;
import app.editor.ui.ResourceIds;
import app.editor.ui.RotatePhotoClickListener;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;
import app.editor.ui.TabOneClickListener;
import app.editor.ui.TabThreeClickListener;
import app.editor.ui.TextApplyClickListener2;
import app.editor.ui.TextArtTask;
import app.editor.ui.TextColorListener2;
import app.editor.ui.TextDoneClickListener;
import app.editor.ui.TextGravityClickListener;
import app.editor.ui.TextSticker;
import app.editor.ui.ThemeOptionClickListener;
import app.editor.ui.ToolbarIdClickListener;
import app.editor.ui.TransformState;
import app.editor.ui.ViewSnapshotClickListener;

import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.TextState;

import com.google.android.gms.internal.ads.k9;
import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import colorpicker.ColorPickerDialog;

import app.ads.internal.TaggedHolder;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Serves as its own click listener and as the listener set on the canvas view and on the sticker
 * grid adapter, so the overriding methods below are entered from those components rather than from
 * this class.
 */
public class KeyboardTextActivity extends Activity implements View.OnClickListener, EditorCallback, SelectionListener
{
    /**
     * Static and reassigned on every onCreate to the effects directory, which is created on disk
     * when it is missing.
     */
    public static File tempDir;
    /**
     * Reset to 0 when the screen is created and on every frame change; its listener is a
     * ColorSeekListener in mode 2.
     */
    public SeekBar blurSeekBar;
    /**
     * Placeholder image decoded once in onCreate, then handed to the canvas, which draws it at
     * every photo slot in onStateChanged.
     */
    public Bitmap addPhotoBitmap;
    public CollageCanvasView canvasView;
    /**
     * Max 50 and starting at 10; a toolbar id toggles it between INVISIBLE and VISIBLE, so its
     * layout space is kept while hidden.
     */
    public SeekBar textSizeSeekBar;
    public LinearLayout textTypesLayout;
    public LinearLayout textInputLayout;
    public LinearLayout textureContainer;
    public EditText textEdit;
    /**
     * Chooses which stored colour showColorPicker edits: true selects the "color_2" key used for
     * text stickers, false selects "color_1" used for the drawing paint.
     */
    public boolean textColorMode;
    public View textureView;
    public View fancyTextView;
    public View stickerView;
    public Dialog dialog;
    public Dialog textDialog;
    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignButton;
    public ImageView doneButton;
    public CustomEditText customEditText;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar textOpacitySeekBar;
    /**
     * Background colour of customEditText; holds 0, which is fully transparent, when the "#123123"
     * swatch is picked.
     */
    public int backgroundColor;
    public int charIndex = 0;
    /**
     * Gives the slot centre points for a frame id; replacePhotoInRegion and onStateChanged both
     * read it.
     */
    public FrameLayouts pathMath;
    /**
     * Text style number from 1 to 5, set by the img_text_N buttons just before showInputDialog
     * opens.
     */
    public int styleIndex = 1;
    /**
     * Holds a drawable resource id for the frame image, because it is passed directly to
     * BitmapFactory.decodeResource; 0 means no frame extra was given.
     */
    public int frameIndex;
    public int textureOffset = 0;
    public int layoutCount = 1;
    public int randomThemeResId;
    /**
     * One-based slot number reported by onSlotSelected; replacePhotoInRegion indexes the centre
     * array with selectedIndex - 1, so it must be at least 1 when that method runs.
     */
    public int selectedIndex;
    /**
     * Written only by mapToImageRect; onStateChanged reads it right after that call to scale clip
     * path points.
     */
    public float scaleFactorY;
    public float density;
    /**
     * Horizontal counterpart of scaleFactorY, written and read in the same way.
     */
    public float scaleFactorX;
    public ArrayList history;
    /**
     * Display size in pixels, filled in onCreate; it serves as the target size for loading photos
     * and as the reference for mapping frame coordinates.
     */
    public Point screenSize;
    /**
     * Asset paths of the 38 bundled fonts, in the form that onDataChanged passes to
     * Typeface.createFromAsset.
     */
    public String[] fontPaths;
    public StickerGridAdapter stickerAdapter;
    public GridView stickerGrid;
    public Dialog stickerDialog;
    public ImageView stickerEmojiButton;
    public ImageView stickerSnapButton;
    public ImageView stickerLoveButton;
    public ImageView stickerEmoticonButton;
    public ImageView stickerFoodButton;
    public ImageView stickerFlowerButton;
    public ImageView stickerHandButton;
    public ImageView stickerComicButton;
    public ImageView stickerVectorButton;
    public ImageView stickerFlagButton;
    public ImageView stickerFestivalButton;
    public ProgressDialog progressDialog;
    public ImageLayer selectedImageLayer;
    /**
     * Compared with the canvas handle count to decide whether the save button writes the collage
     * or shows a prompt instead.
     */
    public int requiredPhotoCount = 1;
    public View drawView;
    public View styleView;
    public Bitmap composedBitmap;
    public Bitmap letterBitmap;
    /**
     * Touch position saved by onLayerSelected; replacePhotoInRegion reads its touchX and touchY,
     * so a layer must have been selected first.
     */
    public ControlPoints controlPoints;
    public Bitmap savedBitmap;
    public String savedText;

    /**
     * Sets up history and fontPaths at construction, so both exist before onCreate runs.
     */
    public KeyboardTextActivity()
    {
        this.history = new ArrayList();
        this.fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    }

    /**
     * Closes the soft keyboard that belongs to the window holding the given edit text; flag 0
     * means no extra hide conditions.
     */
    public static void hideKeyboard(final KeyboardTextActivity context, final CustomEditText editText)
    {
        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Swaps a photo layer for a new image loaded from imagePath, but only when the last touch
     * point lies inside clipPath. The new layer keeps the old layer's position, scale and
     * rotation, taken from its saved source state when there is one and otherwise rebuilt from its
     * live values. When the touch lies outside the region, nothing changes on the canvas.
     */
    public static void replacePhotoInRegion(KeyboardTextActivity activity, String imagePath, Path clipPath, ImageLayer oldSticker)
    {
        // Slot centres of the current frame; selectedIndex is one-based, so slot 1 reads
        // centres[0].
        final float[][] centers = activity.pathMath.getCenters(activity.frameIndex);
        final float[] point = centers[activity.selectedIndex - 1];
        final float f = point[0];
        final float f2 = point[1];
        // A zero-size rect at the slot centre, e.g. centre (120, 80) gives RectF(120, 80, 120,
        // 80); only the point is mapped and placed.
        final RectF bounds = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
        // The photo is decoded to fit within the screen size rather than at full resolution.
        final Bitmap bitmap = BitmapLoader.loadScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        // Besides mapping the rect, this call updates scaleFactorX and scaleFactorY as a side
        // effect.
        final RectF mappedBounds = activity.mapToImageRect(activity.screenSize, bounds);
        final Region pathRegion = new Region();
        final RectF pathBounds = new RectF();
        clipPath.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region, so the path's float bounds are truncated to ints to
        // build one large enough to hold the path.
        pathRegion.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        int i = 0;
        while (i < centers.length) {
            // The test uses the point stored by onLayerSelected; with a null controlPoints this
            // line throws.
            if (pathRegion.contains((int) activity.controlPoints.touchX, (int) activity.controlPoints.touchY)) {
                final ImageLayer newSticker = new ImageLayer(bitmap, activity.getResources());
                // A saved source state is reused as it is, so no transform has to be recomputed in
                // that case.
                TransformState state = oldSticker.source;
                if (state == null) {
                    state = new TransformState();
                    // Bit 1 and bit 2 of the canvas transform flags become the boolean arguments
                    // of applyTransform.
                    final int flags = activity.canvasView.transformFlags;
                    float centerX;
                    float centerY;
                    float scaleX;
                    float scaleY;
                    float angle;
                    // Text stickers carry their own centre, scale and rotation fields, so the cast
                    // picks those instead of the base layer's fields.
                    if ((Object) oldSticker instanceof TextSticker) {
                        final TextSticker textSticker = (TextSticker) (Object) oldSticker;
                        centerX = textSticker.centerX;
                        centerY = textSticker.centerY;
                        scaleX = textSticker.scaleX;
                        scaleY = textSticker.scaleY;
                        angle = textSticker.rotation;
                    } else {
                        centerX = oldSticker.centerX;
                        centerY = oldSticker.centerY;
                        scaleX = oldSticker.scaleX;
                        scaleY = oldSticker.scaleY;
                        angle = oldSticker.rotation;
                    }
                    // The uniform scale is the mean of both axes, e.g. scaleX 1.2 and scaleY 0.8
                    // give 1.0.
                    state.applyTransform(centerX, centerY, (flags & 2) == 0, (scaleX + scaleY) / 2.0f, (flags & 2) != 0, scaleX, scaleY, (flags & 1) != 0, angle);
                }
                // The old layer is removed before the new one is added, so the photo list never
                // holds both at once.
                activity.canvasView.getPhoto().remove(oldSticker);
                newSticker.sourcePath = imagePath;
                newSticker.locked = false;
                newSticker.hasBorder = false;
                activity.canvasView.addLayer(newSticker);
                // placeLayer receives the mapped slot point and the clip path, so the new photo is
                // clipped to the same region that was hit.
                activity.canvasView.placeLayer(activity.getBaseContext(), mappedBounds, clipPath);
                // The transform is applied last, after placeLayer has positioned the layer.
                newSticker.applyState(state);
                return;
            }
            ++i;
        }
    }

    // Maps a rect from frame coordinates onto the collage image; also stores the scale factors used for clip paths.
    public final RectF mapToImageRect(Point point, RectF rectF) {
        final RectF rect = new RectF();
        final Bitmap image = this.canvasView.getImage();
        final float n = (float) point.x;
        final float n2 = (float) point.y;
        final int height = image.getHeight();
        final int width = image.getWidth();
        final RectF imageRect = this.canvasView.bounds;
        final float top = imageRect.top;
        final float left = imageRect.left;
        // The available height is the screen height minus twice the image's top offset, e.g. a
        // 1920 px screen with top 60 gives 1800.
        final float h = ViewUtils.ratio((int) (n2 - top * 2.0f), 1.0f, height, 1.0f);
        // The same for width, using twice the left offset, e.g. 1080 with left 40 gives 1000.
        final float h2 = ViewUtils.ratio((int) (n - 2.0f * left), 1.0f, width, 1.0f);
        this.scaleFactorX = h2;
        this.scaleFactorY = h;
        // Each edge is scaled and then shifted by the image offset, e.g. left 50 with factor 2 and
        // offset 10 gives 110.
        rect.set(rectF.left * h2 + left, rectF.top * h + top, rectF.right * h2 + left, rectF.bottom * h + top);
        return rect;
    }

    @Override
    public final void onBackPressed() {
        hideActiveView();
    }

    /**
     * Handler for a back control in the layout; it behaves the same as the back key.
     */
    public void onClickBack(View view) {
        hideActiveView();
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        String path = null;

        // RESULT_OK is -1, so the later n2 == -1 checks are always true inside this branch; the
        // intent null checks still matter.
        if (n2 == RESULT_OK) {
            // Request 100 is a gallery pick; a path that resolves is passed to a TextArtTask in
            // mode 0.
            if (n == 100) {
                if (n2 == -1 && intent != null) {
                    path = AppConfig.getRealPathFromUri(this.getApplicationContext(), intent.getData());
                    if (path != null) {
                        new TextArtTask(this, 0).execute(new String[] { path });
                    }
                }
            }
            else if (n == 101) {
                // Request 101 reads the "savepath" extra; a null intent or missing extras throws,
                // and the exception is printed and then ignored.
                try {
                    path = intent.getExtras().getString("savepath");
                    if (path != null) {
                        new FlipCollageTask(this, path, 1).execute(new String[] { path });
                    }
                }
                catch (Exception ex8) {
                    ex8.printStackTrace();
                }
            }
            else if (n == 105) {
                // Request 105 resolves a gallery pick the same way as request 100, but starts a
                // FlipCollageTask in mode 2.
                if (n2 == -1 && intent != null) {
                    path = AppConfig.getRealPathFromUri(this.getApplicationContext(), intent.getData());
                    if (path != null) {
                        new FlipCollageTask(this, path, 2).execute(new String[] { path });
                    }
                }
            }
            else if (n == 200) {
                // Request 200 reads "bitmapchanged" and discards it, so this branch has no effect.
                if (intent != null) {
                    final Bundle extras2 = intent.getExtras();
                    if (extras2 != null) {
                        extras2.getBoolean("bitmapchanged");
                    }
                }
            }
            else if (n == 300) {
                // Request 300 opens a full-screen dialog showing the picked photo, with buttons to
                // save the visible area or rotate it.
                if (n2 == -1 && intent != null) {
                    path = AppConfig.getRealPathFromUri(this.getApplicationContext(), intent.getData());
                    if (path != null) {
                        // The decoded bitmap is shared through AppConfig.mainBitmap so the
                        // listeners set up below can reach it.
                        AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, path);
                        // Assigns the shared dialog field, which showInputDialog also reuses, and
                        // sets the window background to colour 0.
                        ViewUtils.setWindowBackground(0, (dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).getWindow());
                        dialog.setContentView(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.layout.k7531_35);
                        final RelativeLayout saveImage = (RelativeLayout)dialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.relmastercut);
                        final TouchImageView masterCutView = (TouchImageView)dialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.mastercutview);
                        // Width and height both take the screen width, so the cut area is a
                        // square.
                        saveImage.getLayoutParams().width = AppConfig.screenWidth;
                        saveImage.getLayoutParams().height = AppConfig.screenWidth;
                        masterCutView.setImageBitmap(AppConfig.mainBitmap);
                        // The touch image view reports its changes to a TextColorListener2 bound
                        // to this activity.
                        masterCutView.setOnTouchImageViewListener(new TextColorListener2(this));
                        ((Button)dialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.cuttosave)).setOnClickListener(new ViewSnapshotClickListener(this, saveImage));
                        ((Button)dialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.cuttorottate)).setOnClickListener(new RotatePhotoClickListener(masterCutView));
                        dialog.show();
                    }
                }
            }
            else if (n == 500) {
                try {
                    // Request 500 comes back from TextArtActivity, which returns its picture
                    // through the static TextState.cachedBitmap instead of the intent.
                    final ImageLayer sticker = new ImageLayer(TextState.cachedBitmap, this.getResources());
                    this.canvasView.addLayer(sticker);
                    // Turning clipping off and locking the layer keeps it out of the photo slots;
                    // onStateChanged leaves locked layers in place when the frame changes.
                    sticker.clipEnabled = false;
                    sticker.locked = true;
                    // Both size reads discard their results.
                    this.canvasView.getImage().getWidth();
                    this.canvasView.getImage().getHeight();
                    this.canvasView.fitLayer(this);
                    // stickerDialog is only created when the sticker panel has been opened. If it
                    // never was, there is nothing to dismiss.
                    if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                        this.stickerDialog.dismiss();
                    }
                    this.canvasView.invalidate();
                }
                catch (Exception ex15) {
                    ex15.printStackTrace();
                }
            }
        }
        else {
            // 0 is RESULT_CANCELED.
            setResult(0);
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(final View view)
    {
        // The draw button enables drawMode and slides in the draw panel; while the panel is
        // visible the same button turns drawing off and hides it.
        if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgdrawclick) {
            if (!this.drawView.isShown()) {
                this.canvasView.drawMode = true;
                this.textInputLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.fancyTextView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.textTypesLayout.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.VISIBLE);
                this.drawView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.anim.end_top));
                return;
            }
            this.canvasView.drawMode = false;
            this.drawView.setVisibility(View.GONE);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickerclick) {
            this.canvasView.drawMode = false;
            // 0 is View.VISIBLE.
            if (this.stickerView.getVisibility() != 0) {
                this.textInputLayout.setVisibility(View.GONE);
                this.textTypesLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.fancyTextView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                (this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).setContentView(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.layout.k7531_17);
                this.stickerDialog.setCancelable(true);
                this.stickerDialog.setCanceledOnTouchOutside(true);
                this.stickerGrid = (GridView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.gridviewstickers);
                // Adapter mode 2 with this activity as the callback, so a tapped sticker reaches
                // onIndexChanged with its drawable id.
                this.stickerAdapter = new StickerGridAdapter(this, StickerResources.stickerIds, this, 2);
                this.stickerGrid.setAdapter(this.stickerAdapter);
                this.stickerEmojiButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickeremoji);
                this.stickerSnapButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickersnap);
                this.stickerLoveButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickerlove);
                this.stickerEmoticonButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickeremoticon);
                this.stickerFoodButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickerfood);
                this.stickerFlowerButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickerflower);
                this.stickerHandButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickerhand);
                this.stickerComicButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickercomic);
                this.stickerVectorButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickervector);
                this.stickerFlagButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickerflag);
                this.stickerFestivalButton = (ImageView)this.stickerDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgstickerfestival);
                // Only the emoji, love and flag categories get working listeners; each other
                // category gets a NoOpClickListener.
                this.stickerEmojiButton.setOnClickListener(new ShapeClickListener2(this));
                this.stickerSnapButton.setOnClickListener(new NoOpClickListener());
                this.stickerLoveButton.setOnClickListener(new LoveStickerClickListener(this));
                this.stickerEmoticonButton.setOnClickListener(new NoOpClickListener());
                this.stickerFoodButton.setOnClickListener(new NoOpClickListener());
                this.stickerFlowerButton.setOnClickListener(new NoOpClickListener());
                this.stickerHandButton.setOnClickListener(new NoOpClickListener());
                this.stickerComicButton.setOnClickListener(new NoOpClickListener());
                this.stickerVectorButton.setOnClickListener(new NoOpClickListener());
                this.stickerFlagButton.setOnClickListener(new FlagStickerClickListener());
                this.stickerFestivalButton.setOnClickListener(new NoOpClickListener());
                this.stickerDialog.show();
                return;
            }
            // Reached only when the inline sticker panel is already visible.
            this.stickerView.setVisibility(View.GONE);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imageViewDoneEmoji) {
            this.stickerView.setVisibility(View.GONE);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgclgclick) {
            this.canvasView.drawMode = false;
            if (this.styleView.getVisibility() == 0) {
                this.styleView.setVisibility(View.GONE);
            } else {
                this.textInputLayout.setVisibility(View.GONE);
                this.textTypesLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.fancyTextView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.styleView.setVisibility(View.VISIBLE);
                this.styleView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.anim.end_top));
            }
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgtextureclick) {
            this.canvasView.drawMode = false;
            if (this.textureView.getVisibility() == 0) {
                this.textureView.setVisibility(View.GONE);
            } else {
                this.textureView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.anim.end_top));
                this.textInputLayout.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.textTypesLayout.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.fancyTextView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
            }
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgfencytext) {
            this.canvasView.drawMode = false;
            if (this.fancyTextView.getVisibility() == 0) {
                this.fancyTextView.setVisibility(View.GONE);
            } else {
                this.fancyTextView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.anim.end_top));
                this.textInputLayout.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.textTypesLayout.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                this.fancyTextView.setVisibility(View.VISIBLE);
                this.textureView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
            }
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.ingtexuredone) {
            this.textureView.setVisibility(View.GONE);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgtextclick) {
            this.canvasView.drawMode = false;
            if (this.textInputLayout.getVisibility() != LinearLayout.VISIBLE) {
                this.textTypesLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.fancyTextView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.styleView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                (this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).setContentView(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.layout.k7531_27);
                this.textDialog.setCancelable(true);
                this.textDialog.setCanceledOnTouchOutside(true);
                this.textDialog.show();
                ((RelativeLayout)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.reltextgrid)).getLayoutParams().height = AppConfig.screenHeight / 2;
                this.keyboardButton = (ImageView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgkeyboard);
                this.fontButton = (ImageView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgfont);
                this.colorButton = (ImageView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgcolor);
                this.textureButton = (ImageView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgtexture);
                this.alignButton = (ImageView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgalighment);
                this.doneButton = (ImageView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgtextdones);
                this.customEditText = (CustomEditText)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.customedittext);
                // Focus is requested before toggleSoftInput below, so the keyboard that appears
                // types into this field.
                this.customEditText.requestFocus();
                this.fontGrid = (GridView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.gridviewfont);
                this.colorGrid = (GridView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.gridviewcolor);
                this.freeColorGrid = (GridView)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.girdviewfreecolor);
                this.textColorLayout = (LinearLayout)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.lintextcolor);
                this.textOpacitySeekBar = (SeekBar)this.textDialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.seektextopocity);
                // 17 is Gravity.CENTER.
                this.customEditText.setGravity(17);
                // The opacity bar reports to a ColorSeekListener in mode 0.
                this.textOpacitySeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, 0));

                this.doneButton.setOnClickListener(new TextDoneClickListener(this));

                this.textureButton.setOnClickListener(new FontTabClickListener6(this));

                this.alignButton.setOnClickListener(new TextGravityClickListener(this));

                this.colorButton.setOnClickListener(new TabOneClickListener(this));

                this.fontButton.setOnClickListener(new TabThreeClickListener(this));

                this.keyboardButton.setOnClickListener(new KeyboardToggleListener2(this));

                ((InputMethodManager) this.getSystemService("input_method")).toggleSoftInput(2, 1);
                return;
            }
            this.textInputLayout.setVisibility(View.GONE);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.dummy8) {
            this.canvasView.drawMode = true;
            final ArrayList paths = this.canvasView.paths;
            if (paths.size() > 0) {
                this.canvasView.undonePaths.add((CollageItem) ViewUtils.removeFromEnd(paths, 1));
                this.canvasView.invalidate();
            }
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.dummy10) {
            this.canvasView.drawMode = true;
            final ArrayList undonePaths = this.canvasView.undonePaths;
            if (undonePaths.size() > 0) {
                this.canvasView.paths.add((CollageItem) ViewUtils.removeFromEnd(undonePaths, 1));
                this.canvasView.invalidate();
            }
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.dummy12) {
            this.canvasView.drawMode = false;
            if (this.drawView.isShown()) {
                this.drawView.setVisibility(View.GONE);
            }
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.dummy4) {
            this.canvasView.drawMode = true;
            if (this.textSizeSeekBar.isShown()) {
                this.textSizeSeekBar.setVisibility(4);
            } else {
                this.textSizeSeekBar.setVisibility(0);
            }
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.dummy6) {
            this.canvasView.drawMode = true;
            this.textColorMode = false;
            showColorPicker();
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imageViewDone) {
            this.canvasView.drawMode = false;
            final String string = this.textEdit.getText().toString();
            if (TextUtils.isEmpty(string)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                final int x = this.screenSize.x / 2;
                final int y = this.screenSize.y / 2;
                final Resources resources = this.getResources();
                final int int1 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                final int n = (int)(this.density * 35.0f);
                // The formatted hex string is discarded.
                String.format("#%06X", Integer.valueOf(int1));
                final TextSticker textSticker = new TextSticker(string, n, int1, resources, this.getBaseContext());
                this.canvasView.addLayer(textSticker);
                this.canvasView.placeLayer(this, new RectF((float) x - n * 2, y - 50, x + 100, y), null);
                this.canvasView.invalidate();
            }
            // The input row is hidden and the text type row shown whether or not a sticker was
            // added.
            this.textInputLayout.setVisibility(View.INVISIBLE);
            this.textInputLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.anim.top_end));
            this.textTypesLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.colorText) {
            this.canvasView.drawMode = false;
            this.textColorMode = true;
            showColorPicker();
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgtextdoning) {
            this.textTypesLayout.setVisibility(View.GONE);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgphototext) {
            this.textureView.setVisibility(View.GONE);
            this.fancyTextView.setVisibility(View.GONE);
            this.stickerView.setVisibility(View.GONE);
            this.styleView.setVisibility(View.GONE);
            this.startActivityForResult(new Intent(this, TextArtActivity.class), 500);
        } else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imgsaveclick) {
            try {
                String s;
                if (this.requiredPhotoCount > this.canvasView.handles.size()) {
                    final Bitmap bitmap = Bitmap.createBitmap(this.canvasView.getWidth(), this.canvasView.getHeight(), Bitmap.Config.ARGB_8888);
                    this.canvasView.draw(new Canvas(bitmap));
                    if (bitmap != null) {
                        this.progressDialog = new ProgressDialog(this, 2);
                        this.progressDialog.setTitle("Please Wait");
                        this.progressDialog.setMessage("Saving Photo Collage...");
                        this.progressDialog.setIndeterminate(false);
                        this.progressDialog.setCancelable(false);
                        this.progressDialog.show();
                        // A second render of the canvas at its current view size; this bitmap is
                        // the one passed to the save task.
                        final Bitmap bitmap2 = Bitmap.createBitmap(this.canvasView.getWidth(), this.canvasView.getHeight(), Bitmap.Config.ARGB_8888);
                        this.canvasView.draw(new Canvas(bitmap2));
                        new SaveBitmapTask(this, this, bitmap2).execute(new Void[0]);
                        return;
                    }
                    s = "Something Wrong Please Try Again !!!";
                }
                else {
                    s = "Please Add All photo and than Save Collage !!!";
                }
                Toast.makeText(this, s, 1).show();
                return;
            }
            catch (Exception ex) {
                return;
            }
        }
        else {
            // Each img_text_N button sets styleIndex to N; a view id not matched by any branch
            // returns here with no effect.
            if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.img_text_1) {
                this.styleIndex = 1;
            }
            else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.img_text_2) {
                this.styleIndex = 2;
            }
            else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.img_text_3) {
                this.styleIndex = 3;
            }
            else if (view.getId() == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.img_text_4) {
                this.styleIndex = 4;
            }
            else {
                if (view.getId() != photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.img_text_5) {
                    return;
                }
                this.styleIndex = 5;
            }
            // styleIndex is already set when showInputDialog runs.
            AppConfig.adsEnabled = Boolean.FALSE;
            this.textureView.setVisibility(View.GONE);
            this.stickerView.setVisibility(View.GONE);
            this.styleView.setVisibility(View.GONE);
            this.fancyTextView.setVisibility(View.GONE);
            this.showInputDialog();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.layout.k753_2);
        this.backgroundColor = 0;
        final String effectsDir = EffectsPaths.effectsDir;
        this.composedBitmap = BitmapFactory.decodeResource(this.getResources(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.drawable.fullspace);
        this.letterBitmap = BitmapFactory.decodeResource(this.getResources(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.drawable.fullspace);
        this.pathMath = new FrameLayouts();
        // Two directory paths are created when missing; mkdirs failures are not checked.
        KeyboardTextActivity.tempDir = new File(EffectsPaths.effectsDir);
        if (!KeyboardTextActivity.tempDir.exists()) {
            KeyboardTextActivity.tempDir.mkdirs();
        }
        final File file = new File(EffectsPaths.effectsDirWithSeparator);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.styleView = this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.includestyle);
        this.frameIndex = 0;
        final Bundle extras = this.getIntent().getExtras();
        // Only "frame" decides the frame; "type" is read and ignored.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        (this.canvasView = (CollageCanvasView)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.clgmagicview)).setOnTapListener(this);
        this.canvasView.setOnButtonClickListener(this);
        // The drawing colour comes from "color_1", defaulting to -845543, and is applied to the
        // canvas paint.
        final int int1 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.canvasView.color = int1;
        this.canvasView.paint.setColor(int1);
        this.canvasView.invalidate();
        (this.textSizeSeekBar = (SeekBar)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.dummy2)).setMax(50);
        this.textSizeSeekBar.setProgress(10);
        this.textSizeSeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, 1));
        this.textureView = this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.includetexture);
        this.fancyTextView = this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.includefecytext);
        this.stickerView = this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.includesticker);
        this.textTypesLayout = (LinearLayout)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.includestickertexttypes);
        this.textureContainer = (LinearLayout)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.lintextures);
        (this.blurSeekBar = (SeekBar)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.seekBar_blur)).setProgress(0);
        this.blurSeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, 2));
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }
        final LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService("layout_inflater");
        // One option per theme drawable; its view id is its index in colorThemeResIds, which the
        // shared ThemeOptionClickListener can read.
        for (int i = 0; i < AppConfig.colorThemeResIds.length; ++i) {
            final RelativeLayout textureOption = (RelativeLayout)layoutInflater.inflate(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.layout.k7531_10, (ViewGroup)null);
            textureOption.setId(i);
            textureOption.setOnClickListener(new ThemeOptionClickListener(this));
            ((ImageView)textureOption.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[i]);
            this.textureContainer.addView(textureOption);
        }
        this.textureView.setVisibility(View.GONE);
        this.drawView = this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.meaningless3);
        final Display defaultDisplay = ((WindowManager)this.getSystemService("window")).getDefaultDisplay();
        final Point screenSize = new Point();
        // Display.getSize is missing on very old platforms, so NoSuchMethodError falls back to the
        // older getWidth and getHeight.
        try {
            defaultDisplay.getSize(screenSize);
        }
        catch (NoSuchMethodError noSuchMethodError) {
            screenSize.x = defaultDisplay.getWidth();
            screenSize.y = defaultDisplay.getHeight();
        }
        this.screenSize = screenSize;
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4, and inScaled false keeps the resource's
        // pixel size without density scaling.
        bitmapFactoryOptions.inDither = true;
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmapFactoryOptions.inScaled = false;
        this.addPhotoBitmap = BitmapFactory.decodeResource(this.getResources(), photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.drawable.addphoto, bitmapFactoryOptions);
        // A frame bitmap is decoded only when a frame extra was given.
        if (this.frameIndex != 0) {
            final BitmapFactory.Options bitmapFactoryOptions2 = new BitmapFactory.Options();
            bitmapFactoryOptions2.inDither = true;
            bitmapFactoryOptions2.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmapFactoryOptions2.inScaled = false;
            final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), this.frameIndex, bitmapFactoryOptions2);
            this.canvasView.frameBitmap = decodeResource;
            this.canvasView.invalidate();
            this.canvasView.invalidate();
        }
        (this.textEdit = (EditText)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.textEdit)).addTextChangedListener(new CounterTextWatcher(this, 4));
        this.textEdit.setOnFocusChangeListener(new FocusChangeListener(this, 3));
        this.history.clear();

        (this.textInputLayout = (LinearLayout)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.incudetext)).setVisibility(4);

        // Hands the frame id, placeholder image and screen size to the canvas, and clears its
        // handles so the first frame starts with no slots.
        final CollageCanvasView canvasView = this.canvasView;
        final int frameIndex = this.frameIndex;
        final Bitmap addPhotoBitmap = this.addPhotoBitmap;
        final Point screenSize2 = this.screenSize;
        canvasView.frameId = frameIndex;
        canvasView.addPhotoBitmap = addPhotoBitmap;
        canvasView.screenSize = screenSize2;
        canvasView.handles.clear();
        this.density = this.getResources().getDisplayMetrics().density;
        final int[] colorThemeResIds = AppConfig.colorThemeResIds;
        // A random theme becomes the starting texture; the colortheme and changebackground
        // drawables are swapped for colorfulltexture1.
        final int n = colorThemeResIds[new Random().nextInt(colorThemeResIds.length)];
        this.randomThemeResId = n;
        if (n == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.drawable.colortheme || n == photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.drawable.changebackground) {
            this.randomThemeResId = photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.drawable.colorfulltexture1;
        }
        // Both static slots point to the same bitmap until something replaces secondBitmap;
        // onStateChanged prefers secondBitmap.
        AppConfig.secondBitmap = AppConfig.overlayBitmap = BitmapFactory.decodeResource(this.getResources(), this.randomThemeResId);

        this.textureOffset = 0;
        this.blurSeekBar.setProgress(0);
        final CollageCanvasView canvasView2 = this.canvasView;
        final int randomThemeResId = this.randomThemeResId;
        // Same masking as maskBitmap: the theme is drawn at the collage image size and cleared
        // wherever the image pixel is exactly 0.
        final Bitmap image = canvasView2.getImage();
        final Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        final BitmapDrawable bitmapDrawable = (BitmapDrawable)this.getResources().getDrawable(randomThemeResId);
        final Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // One int per pixel in each of two arrays, e.g. a 1000×1000 image needs 2,000,000 ints.
        final int n3 = rect.width() * rect.height();
        final int[] array = new int[n3];
        final int[] array2 = new int[n3];
        image.getPixels(array, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int n2 = 0; n2 < n3; ++n2) {
            // Only the value 0 counts, so a transparent pixel with non-zero colour bits, such as
            // 0x00FFFFFF, keeps the theme pixel.
            if (array[n2] == 0) {
                array2[n2] = 0;
            }
        }
        createBitmap.setPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        canvasView2.setImages(createShadowBitmap(createBitmap));

        this.canvasView.invalidate();
        final LinearLayout linearLayout = (LinearLayout)this.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.linear_frame);
        final int[] fontIds = ResourceIds.fontIds;
        // Edge length in pixels of each square frame thumbnail.
        final int n4 = (int)this.getResources().getDimension(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.dimen.textureSize);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // Replaces the static id arrays that other classes share; the loop count comes from
        // fontIds, so backgroundIds must be at least as long.
        ResourceIds.fontIds = FrameLayouts.secondFrameIds;
        ResourceIds.backgroundIds = IdGroups.secondIconIds;
        for (int j = 0; j < ResourceIds.fontIds.length; ++j) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(n4, n4);
            layoutParams.setMargins(5, 5, 5, 5);
            final ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ResourceIds.backgroundIds[j]);
            // The index becomes the view id, which ToolbarIdClickListener gets together with the
            // view.
            imageView.setId(j);
            imageView.setOnClickListener(new ToolbarIdClickListener(imageView, this));
            linearLayout.addView(imageView);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
        }
        catch (Exception ex) {}
        super.onDestroy();
    }

    /**
     * Opens the style text prompt in the shared dialog field. OK passes the edit text to
     * TextApplyClickListener2 and Cancel goes to ResetDialogListener, and both can read
     * styleIndex, which is already set.
     */
    public final void showInputDialog() {
        ViewUtils.setWindowBackground(0, (dialog = new Dialog(this)).getWindow());
        dialog.setContentView(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.layout.k7531_42);
        final Button button = (Button)dialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.Cancel);
        final EditText editText = (EditText)dialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.edittext);
        // The watcher uses mode 9 and also receives the edit text it watches.
        editText.addTextChangedListener(new DoubleSpaceTextWatcher(this, editText, 9));
        button.setOnClickListener(new ResetDialogListener(this));
        ((Button)dialog.findViewById(photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R.id.ok)).setOnClickListener(new TextApplyClickListener2(this, editText));
        dialog.show();
    }

    /**
     * Opens the colour picker; the callback holder receives the preferences and this activity,
     * whose textColorMode was set by the caller.
     */
    public final void showColorPicker() {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored value is read and discarded.
        defaultSharedPreferences.getInt(this.textColorMode ? "color_2" : "color_1", -845543);
        new ColorPickerDialog(this, new TaggedHolder(25, this, defaultSharedPreferences)).show();
    }

    @Override
    public final void onIndexChanged(final int n) {
        final ImageLayer sticker = new ImageLayer(BitmapFactory.decodeResource(this.getResources(), n), this.getResources());
        this.canvasView.addLayer(sticker);
        sticker.clipEnabled = false;
        sticker.locked = true;
        this.canvasView.getImage().getWidth();
        this.canvasView.getImage().getHeight();
        this.canvasView.fitLayer(this);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.canvasView.invalidate();
    }

    @Override
    public final void onIndexSelected(final int n) {
        if (Color.parseColor("#f2f1f0") == n) {
            new ColorPickerDialog(this, new k9(9, this)).show();
        }
        else {
            int backgroundColor;
            if (Color.parseColor("#123123") == n) {
                backgroundColor = 0;
            }
            else {
                backgroundColor = n;
            }
            this.backgroundColor = backgroundColor;
            this.customEditText.setBackgroundColor(backgroundColor);
        }
        this.textOpacitySeekBar.setProgress(255);
    }

    @Override
    public final void onDataChanged(final Object o) {
        this.customEditText.setTypeface(Typeface.createFromAsset(this.getAssets(), o.toString()));
    }

    @Override
    public final void onItemRemoved(final int textColor) {
        if (Color.parseColor("#123123") == textColor) {
            new ColorPickerDialog(this, new TextColorListener2(this)).show();
            return;
        }
        this.customEditText.setTextColor(textColor);
    }

    @Override
    public final void onPositionSet(final int n) {
    }

    @Override
    public final void onStateChanged(final int n) {
        if (this.frameIndex != n) {
            this.frameIndex = n;
            final CollageCanvasView canvasView = this.canvasView;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Unlike onCreate, density scaling is on here.
            options.inScaled = true;
            final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), n, options);
            canvasView.frameId = this.frameIndex;
            final FrameLayouts pathMath = canvasView.frameLayouts;
            final int frameResId = canvasView.frameId;
            final float[][] centers = pathMath.getCenters(frameResId);
            final ArrayList<BitmapHandle> list = new ArrayList<BitmapHandle>();
            int i = 0;
            // One placeholder handle per slot centre; alpha takes the one-based slot number
            // because i is incremented first, e.g. 3 centres give 1, 2, 3.
            while (i < centers.length) {
                final PointF f = canvasView.mapPoint(canvasView.screenSize, centers[i][0], centers[i][1]);
                final BitmapHandle bitmapHandle = new BitmapHandle(canvasView.addPhotoBitmap, f.x, f.y);
                ++i;
                bitmapHandle.alpha = i;
                list.add(bitmapHandle);
            }
            // The handle list is replaced in one step and flagged as changed for the canvas.
            canvasView.handles.clear();
            canvasView.handles.addAll(list);
            canvasView.handlesChanged = true;
            // The old frame bitmap is recycled before the new one is stored, so it must not be
            // used elsewhere after this point.
            if (canvasView.frameBitmap != null && !canvasView.frameBitmap.isRecycled()) {
                canvasView.frameBitmap.recycle();
                canvasView.frameBitmap = null;
                System.gc();
            }
            canvasView.frameBitmap = decodeResource;
            canvasView.invalidate();
            // The overlay is decoded again from the random theme, because recycled bitmaps cannot
            // be reused.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(this.getResources(), this.randomThemeResId);
            if (AppConfig.secondBitmap != null) {
                this.canvasView.setImages(this.createShadowBitmap(this.maskBitmap(new BitmapDrawable(this.getResources(), AppConfig.secondBitmap))));
            }
            else {
                this.textureOffset = 0;
                this.canvasView.setImages(this.createShadowBitmap(this.maskBitmap(new BitmapDrawable(this.getResources(), AppConfig.overlayBitmap))));
            }
            this.blurSeekBar.setProgress(0);
            final int frameIndex = this.frameIndex;
            final float[][] centerPoints = this.pathMath.getCenters(frameIndex);
            final float[][][] paths = FrameLayouts.getPaths(frameIndex);
            // Takes a copy of the photos before the removal loop changes the layer list.
            final ArrayList<Object> list2 = new ArrayList<Object>(this.canvasView.getPhoto());
            // Removes each unlocked ImageLayer; j is stepped back after each removal so the item
            // that moved into that place is checked too. E.g. with [unlocked A, locked B], A is
            // removed and B is then checked at index 0.
            for (int j = 0; j < this.canvasView.layers.size(); ++j) {
                if (this.canvasView.layers.get(j) instanceof ImageLayer && !((ImageLayer) this.canvasView.layers.get(j)).locked) {
                    this.canvasView.layers.remove(j);
                    --j;
                }
            }
            int k = 0;
            // Puts unlocked photos back one per slot in list order; locked ones are skipped, and
            // photos beyond the new frame's slot count are dropped.
            for (final Object next : list2) {
                if (next instanceof ImageLayer) {
                    final ImageLayer layer = (ImageLayer)next;
                    if (layer.locked || k >= paths.length) {
                        continue;
                    }
                    final float n2 = centerPoints[k][0];
                    final float n3 = centerPoints[k][1];
                    // Updates the scale factors used below for the clip path.
                    final RectF rectF = this.mapToImageRect(this.screenSize, new RectF(n2 - 0.0f, n3 - 0.0f, n2 + 0.0f, n3 + 0.0f));
                    final Path path = new Path();
                    boolean first = true;
                    // Builds the slot outline as a polygon in screen space: each point is scaled
                    // and shifted by the image offset. E.g. point (100, 50) with factor 2 and
                    // offset (10, 20) becomes (210, 120).
                    for (int l = 0; l < paths[k].length; ++l) {
                        if (first) {
                            first = false;
                            path.moveTo(paths[k][l][0] * this.scaleFactorX + this.canvasView.bounds.left, paths[k][l][1] * this.scaleFactorY + this.canvasView.bounds.top);
                        }
                        else {
                            path.lineTo(paths[k][l][0] * this.scaleFactorX + this.canvasView.bounds.left, paths[k][l][1] * this.scaleFactorY + this.canvasView.bounds.top);
                        }
                    }
                    layer.hasBorder = false;
                    this.canvasView.addLayer(layer);
                    this.canvasView.placeLayer(this.getBaseContext(), rectF, path);
                    ((BitmapHandle)this.canvasView.handles.get(k)).visible = true;
                    this.canvasView.invalidate();
                    ++k;
                }
            }
            this.canvasView.invalidate();
        }
    }

    /**
     * Closes the first open panel in a fixed order (text input, draw, texture, fancy text,
     * sticker, text types, style), one per call. When none is open, the default back behaviour
     * runs.
     */
    public final void hideActiveView() {
        this.canvasView.drawMode = false;
        this.canvasView.drawMode = false;
        if (this.textInputLayout.isShown()) {
            this.textInputLayout.setVisibility(View.GONE);
            return;
        }
        if (this.drawView.isShown()) {
            this.drawView.setVisibility(View.GONE);
            return;
        }
        if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
            return;
        }
        if (this.fancyTextView.isShown()) {
            this.fancyTextView.setVisibility(View.GONE);
            return;
        }
        if (this.stickerView.isShown()) {
            this.stickerView.setVisibility(View.GONE);
            return;
        }
        if (this.textTypesLayout.isShown()) {
            this.textTypesLayout.setVisibility(View.GONE);
            return;
        }
        if (this.styleView.isShown()) {
            this.styleView.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    // Draws the drawable at the collage image size, clearing pixels where the image is transparent.
    public final Bitmap maskBitmap(BitmapDrawable bitmapDrawable) {
        final Bitmap image = canvasView.getImage();
        final Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        final Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // Like the same step in onCreate, this allocates two int arrays of width × height.
        final int n = rect.width() * rect.height();
        final int[] array = new int[n];
        final int[] array2 = new int[n];
        image.getPixels(array, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int n2 = 0; n2 < n; ++n2) {
            // A pixel is cleared only when the image pixel is exactly 0, i.e. transparent black.
            if (array[n2] == 0) {
                array2[n2] = 0;
            }
        }
        createBitmap.setPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return createBitmap;
    }

    /**
     * Returns a same-size bitmap that has a black, solid-blurred copy of the source's alpha under
     * the source itself. Shadow parts that spread past the edges are cut off, because the output
     * keeps the input's size.
     */
    public final Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadow);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        Paint paint2;
        // SOLID blur with radius 15 keeps the shape filled and adds a soft edge around it.
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        // The blur can reach past the source edges, so extractAlpha reports in offset where the
        // mask's top-left corner lies relative to the source.
        Bitmap alpha = bitmap.extractAlpha(paint, offset);
        paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, (float) offset[0], (float) offset[1], paint2);
        // The mask is needed only for this draw, so it is recycled right away.
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0f, 0f, (Paint) null);
        return shadow;
    }

    /**
     * The input is recycled unless it is itself returned, so callers must use only the returned
     * bitmap. For example, 400 × 300 to 200 × 150 scales both axes by 0.5.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Matrix matrix = new Matrix();
        // The casts give float ratios, so 400 to 200 gives 0.5 rather than 0 from integer
        // division.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        final Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    @Override
    public final void onSlotSelected(int slot) {
        selectedIndex = slot;
    }

    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        selectedImageLayer = (ImageLayer) layer;
        controlPoints = point;
        Dialog menu = canvasView.createPhotoMenu();
        canvasView.showPhotoMenu(menu, new OpenGalleryClickListener(menu, layer, this),
                new FlipImageClickListener3(menu, layer, this), new RemoveStickerListener(menu, layer, this));
    }
}
