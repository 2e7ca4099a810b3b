/*
 * Runs the collage editing screen: it sets up the canvas view, the frame-icon strip and the
 * texture list, shows one tool panel at a time, and renders the finished canvas into a bitmap for
 * SaveBitmapTask. When a new layout is chosen, onStateChanged rebuilds the slot handles and the
 * background, removes every unlocked photo layer and re-places those photos into the new slot
 * polygons. The fields are the shared state between the click handlers, the editor callbacks and
 * onActivityResult. mapToImage writes imageScaleX and imageScaleY, and the slot-path code in
 * onStateChanged reads them, so it must run first. A photo picked for a slot reaches
 * applyPhotoToLayer only after onSlotSelected and onLayerSelected have set selectedIndex and
 * currentItem.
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
import app.editor.ui.FontTabClickListener;
import app.editor.ui.FrameLayouts;
import app.editor.ui.StyleTabClickListener;
import app.editor.ui.IndexClickListener;
import app.editor.ui.KeyboardToggleClick;
import app.editor.ui.ArrayHolder;
import app.editor.ui.ShowActionClickB;
import app.editor.ui.EditorCallback;
import app.editor.ui.NoOpClickListenerB2;
import app.editor.ui.ApplyPresetClickListener;
import app.editor.ui.IdleClickListenerF;
import app.editor.ui.IdGroups;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.EmptyClickListenerB;
import app.editor.ui.EmptyClickListener;
import app.editor.ui.NoOpClickListener42;
import app.editor.ui.SelectionListener;
import app.editor.ui.NoOpClickListener11;
import app.editor.ui.EffectsPaths;
import app.editor.ui.NoOpHoverListener;
import app.editor.ui.TextSticker;
import app.editor.ui.NoOpClickListener12;
import app.editor.ui.NoOpClickListenerB3;
import app.editor.ui.TransformState;
import app.editor.ui.TextColorListener4;
import app.editor.ui.ImageLayer;
import app.editor.ui.ResetDialogClickListener;
import app.editor.ui.BitmapHandle;
import app.editor.ui.FancyTextClickListener3;
import app.editor.ui.PickBackgroundClickListener;
import app.editor.ui.ControlPoints;
import app.editor.ui.FlipHorizontalClickListener;
import app.editor.ui.OpenCropActivityClickListener;
import app.editor.ui.RemoveItemClickListener3;
import app.editor.ui.SaveBitmapClickListener;
import app.editor.ui.CollageItem;
import app.editor.ui.StickerResources;
import app.editor.ui.RotateBitmapClickListener;
import app.editor.ui.SeekBarChangeListener2;
import app.editor.ui.TextCaptureClickListener;
import app.editor.ui.FlipPhotoTask3;
import app.editor.ui.TextAlignListener2;
import app.editor.ui.LetterBitmapTask;
import app.editor.ui.TextAlignListener4;

import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import colorpicker.ColorPickerDialog;

import app.callback.StickerEventHandler;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.SaveBitmapTask;
import app.callback.TextState;

import listeners.CounterTextWatcher;
import listeners.FocusChangeListener;

import files.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import app.ads.internal.TaggedHolder;

/**
 * The activity is the click listener for the toolbar views and is handed in as the callback target
 * to the canvas, the grids and the helper listeners, which call back into the overridden methods
 * below.
 */
public class CollageEditorActivity3 extends Activity implements
        View.OnClickListener,
        EditorCallback,
        SelectionListener {

    /**
     * Reset to 0 whenever the background texture is rebuilt in onCreate and onStateChanged; its
     * listener is SeekBarChangeListener2 with tag 2.
     */
    public SeekBar blurSeek;
   public View drawPanel;
   /**
    * Background color for the text being edited; it becomes 0, which is a fully transparent color
    * int, when the sentinel color from onIndexSelected is chosen.
    */
   public int bgColor;
   public EditText textInput;
   public LinearLayout textColorLayout;
   public SeekBar textOpacitySeek;
   public GridView freeColorGrid, colorGrid, fontGrid;
    public ImageView keyboardIcon, fontIcon, colorIcon, textureIcon, alignIcon, textDoneIcon;
    public Dialog textDialog;
    public LinearLayout textureLayout;
    public LinearLayout textPanel;
    public LinearLayout textTypesPanel;
    public View textureView;
    public View fancyTextView;
    public View stickerPanel;

    public Dialog dialog;
    /**
     * Placeholder decoded from R.drawable.addphoto in onCreate; the same bitmap is given to the
     * canvas and becomes the image of every slot handle built in onStateChanged.
     */
    public Bitmap addPhotoBitmap;

    public int bgImageIndex = 0;
    public ProgressDialog progressDialog;
    /**
     * Holds a drawable resource id for the current frame, not a position: it is passed to
     * decodeResource and used as the key for FrameLayouts lookups; 0 means no frame was passed in.
     */
    public int layoutIndex;

    /**
     * Static, so it keeps the last value set by any instance; onCreate creates the folder if it
     * does not yet exist.
     */
    public static File baseDir;
    public Point screenSize;
    /**
     * Supplies per-slot centre coordinates for a layout id through getCenters, read by
     * onStateChanged and applyPhotoToLayer.
     */
    public FrameLayouts pointCalculator;

    public ImageView emojiIcon, snapIcon, loveIcon, emoticonIcon, foodIcon, flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon, festivalIcon;
    public GridView stickerGrid;
    public Dialog stickerDialog;

    public CollageCanvasView editorView;

    public StickerGridAdapter stickerAdapter;

    /**
     * Written by every mapToImage call and read when slot polygons are built, so a stale value is
     * used unless mapToImage runs before the path is built.
     */
    public float imageScaleY;
    public float imageScaleX;


    /**
     * Thirty-eight font files, each given by its path relative to the assets root, the form
     * Typeface.createFromAsset expects.
     */
    public String[] fontPaths = {
            "fonts/hellofont1.ttf",
            "fonts/hellofont2.otf",
            "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf",
            "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf",
            "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf",
            "fonts/hellofont18.otf",
            "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf",
            "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf",
            "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf",
            "fonts/hellofont30.otf",
            "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf",
            "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf",
            "fonts/hellofont38.ttf"

    };
    public View stylePanel;
    public ImageLayer imageSticker;
    /**
     * Raw list that onCreate empties.
     */
    public ArrayList pendingTexts = new ArrayList<>();
    /**
     * Set by onLayerSelected; applyPhotoToLayer tests its touchX and touchY against the selected
     * slot's region.
     */
    public ControlPoints currentItem;
    public float density;
    /**
     * Set to 1 through 5 by the img_text_N buttons just before showTextDialog opens.
     */
    public int styleIndex = 1;
    public int textStyleCount = 1;
    public int requiredCount = 1;
    public int textureResId;
    /**
     * Set by onSlotSelected and read as a one-based slot number: applyPhotoToLayer reads
     * coords[selectedIndex - 1], so it must be between 1 and the layout's slot count.
     */
    public int selectedIndex;
    public String savePath;
    public SeekBar sizeSeek;
    /**
     * Only created inside the text dialog in onClick, so onIndexSelected, onDataChanged and
     * onItemRemoved depend on that dialog having been opened first.
     */
    public CustomEditText customEditText;
    /**
     * Selects which preference openColorPicker works with: true for "color_2" (text color), false
     * for "color_1" (drawing color).
     */
    public boolean useTextPref;
    /**
     * Both this and letterBitmap are decoded from the same fullspace drawable in onCreate, as
     * separate bitmaps.
     */
    public Bitmap fullspaceBitmap;
    public Bitmap letterBitmap;

    public Bitmap tempBitmap;

    public int ptn = 0;





    /**
     * Hides the soft keyboard using the edit text's window token, so the view must be attached to
     * a window; flags 0 means no hide restriction.
     */
    public static void hideKeyboard(CollageEditorActivity3 activity, CustomEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Follows the same path as the system back key, closing one open panel or finishing the
     * screen.
     */
    public void onClickBack(View v)
    {
        hidePanels();
    }







    /**
     * Handles a color chosen for the text background: the color parsed from "#f2f1f0" works as a
     * sentinel that opens a free color picker, while the one parsed from "#123123" maps to 0 so
     * the background becomes transparent. Any other value, such as Color.RED, is applied directly.
     */
    @Override
    public final void onIndexSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new StickerEventHandler(13, this)).show();
        } else {
            bgColor = Color.parseColor("#123123") != color ? color : 0;
            customEditText.setBackgroundColor(bgColor);
        }
        // Runs on every branch, so every pick, the picker sentinel included, puts the text opacity
        // back at 255, fully opaque.
        textOpacitySeek.setProgress(255);
    }

    /**
     * Adds a sticker from a drawable resource as a new layer; it is marked locked and
     * non-clipping, and onStateChanged removes and re-places only unlocked ImageLayers, so
     * stickers survive a layout change untouched.
     */
    @Override
    public final void onIndexChanged(int resId) {
        ImageLayer sticker = new ImageLayer(BitmapFactory.decodeResource(getResources(), resId), getResources());
        editorView.addLayer(sticker);
        sticker.clipEnabled = false;
        sticker.locked = true;
        editorView.getImage().getWidth();
        editorView.getImage().getHeight();
        editorView.fitLayer(this);
        // stickerDialog is dereferenced without a null check here, so this callback relies on the
        // sticker dialog from the sticker button in onClick having been built.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        editorView.invalidate();
    }

    @Override
    public final void onPositionSet(int position) {
        // Empty implementation
    }

    /**
     * Applies the layout whose drawable id is i, doing nothing when it equals the current one. It
     * replaces the frame bitmap and the slot handles, rebuilds the masked, shadowed background,
     * then moves the existing unlocked photos into the new slots in order.
     */
    @Override
    public final void onStateChanged(int i) {
        if (layoutIndex != i) {
            layoutIndex = i;
            CollageCanvasView editorViewInstance = editorView;
            // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving the frame's
            // memory; dithering softens the banding that the smaller format causes, and inScaled
            // lets density scaling apply.
            Bitmap b = BitmapFactory.decodeResource(getResources(), i, new BitmapFactory.Options(){{inDither = true; inPreferredConfig = Bitmap.Config.RGB_565; inScaled = true;}});

            editorViewInstance.frameId = layoutIndex;
            // One [x, y] centre per slot; each is mapped into screen space, and the handle's alpha
            // field is set to the one-based slot number, so a three-slot layout yields handles
            // numbered 1, 2 and 3.
            float[][] pointValues = editorViewInstance.frameLayouts.getCenters(layoutIndex);
            ArrayList<BitmapHandle> newPoints = new ArrayList<>();
            for (int i2 = 0; i2 < pointValues.length; i2++) {
                PointF position = editorViewInstance.mapPoint(editorViewInstance.screenSize, pointValues[i2][0], pointValues[i2][1]);
                BitmapHandle bitmapHandle = new BitmapHandle(editorViewInstance.addPhotoBitmap, position.x, position.y);
                bitmapHandle.alpha = i2 + 1;
                newPoints.add(bitmapHandle);
            }
            // The existing list is cleared and refilled rather than replaced, and handlesChanged
            // tells the canvas that the set has changed.
            editorViewInstance.handles.clear();
            editorViewInstance.handles.addAll(newPoints);
            editorViewInstance.handlesChanged = true;
            // The old frame's pixel memory is released before the new bitmap is stored; the
            // isRecycled check stops a second recycle of a bitmap that has already been freed.
            if (editorViewInstance.frameBitmap != null && !editorViewInstance.frameBitmap.isRecycled()) {
                editorViewInstance.frameBitmap.recycle();
                editorViewInstance.frameBitmap = null;
                System.gc();
            }
            editorViewInstance.frameBitmap = b;
            editorViewInstance.invalidate();
            // The overlay is re-decoded from the current texture id, but a non-null secondBitmap
            // takes priority; either source is masked to the canvas image shape and given a
            // shadow.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
            BitmapDrawable bitmapDrawable;
            if (AppConfig.secondBitmap != null) {
                bitmapDrawable = new BitmapDrawable(getResources(), AppConfig.secondBitmap);
                editorView.setImages(addShadow(maskFromDrawable(bitmapDrawable)));
            } else {
                bgImageIndex = 0;
                bitmapDrawable = new BitmapDrawable(getResources(), AppConfig.overlayBitmap);
                editorView.setImages(addShadow(maskFromDrawable(bitmapDrawable)));
            }
            // The blur amount belongs to the previous background, so it returns to zero.
            blurSeek.setProgress(0);

            // Centres and polygon outlines for the new layout; both are indexed by slot in the
            // same order.
            float[][] ds = pointCalculator.getCenters(layoutIndex);
            float[][][] mask = FrameLayouts.getPaths(layoutIndex);
            // Copied before the layers are pruned, so the loop below still has the photos that are
            // about to be removed from the canvas.
            ArrayList stickerItems = new ArrayList<>(editorView.getPhoto());
            CollageCanvasView editorView2 = editorView;
            // Every unlocked ImageLayer is removed. Stepping i2 back after a removal keeps the
            // next layer from being skipped: with two unlocked layers A and B, removing A at 0
            // moves B to 0, and it is checked again.
            for (int i2 = 0; i2 < editorView2.layers.size(); i2++) {
                if ((editorView2.layers.get(i2) instanceof ImageLayer) && (((ImageLayer) editorView2.layers.get(i2)).locked ^ true)) {
                    editorView2.layers.remove(i2);
                    i2--;
                }
            }
            // index counts photos placed so far. Photos beyond the new layout's slot count are not
            // re-added, so four photos going into a three-slot layout keep only the first three.
            int index = 0;
            for (Object next : stickerItems) {
                if (next instanceof ImageLayer) {
                    ImageLayer imageSticker = (ImageLayer) next;
                    if (!imageSticker.locked && index < mask.length) {
                        float[] fArr2 = ds[index];
                        // A zero-size rectangle at the slot centre is mapped into view space; this
                        // call also refreshes imageScaleX and imageScaleY for the path points
                        // below.
                        RectF mapToImage = mapToImage(screenSize, new RectF(fArr2[0] - 0.0f, fArr2[1] - 0.0f, fArr2[0] + 0.0f, fArr2[1] + 0.0f));
                        Path path = new Path();
                        float[][] fArr3 = mask[index];
                        boolean z = true;
                        // The first point starts the outline and later points extend it. Each
                        // coordinate is scaled from image units and shifted by the canvas bounds,
                        // so a point (100, 50) with scale 2 and bounds (10, 20) becomes (210,
                        // 120).
                        for (int i5 = 0; i5 < fArr3.length; i5++) {
                            if (z) {
                                path.moveTo((fArr3[i5][0] * imageScaleX) + editorView.bounds.left, (fArr3[i5][1] * imageScaleY) + editorView.bounds.top);
                                z = false;
                            } else {
                                path.lineTo((fArr3[i5][0] * imageScaleX) + editorView.bounds.left, (fArr3[i5][1] * imageScaleY) + editorView.bounds.top);
                            }
                        }
                        imageSticker.hasBorder = false;
                        editorView.addLayer(imageSticker);
                        editorView.placeLayer(getBaseContext(), mapToImage, path);

                        ((BitmapHandle) editorView.handles.get(index)).visible = true;
                        editorView.invalidate();
                        index++;
                    }
                }
            }
            editorView.invalidate();
        }
    }

    /**
     * The data object's string form is taken as an asset path and loaded as the text typeface.
     */
    @Override
    public final void onDataChanged(Object obj) {
        customEditText.setTypeface(Typeface.createFromAsset(getAssets(), obj.toString()));
    }

    /**
     * The color from "#123123" is the same sentinel as in onIndexSelected; here it opens a picker
     * for the text color, and any other value becomes the text color directly.
     */
    @Override
    public final void onItemRemoved(int i) {
        if (Color.parseColor("#123123") == i) {
            new ColorPickerDialog(this, new TextColorListener4(this)).show();
        } else {
            customEditText.setTextColor(i);
        }
    }

    /**
     * A fresh dialog is built on each call and stored in the shared dialog field, which the cut
     * dialog in onActivityResult also uses. The input gets DoubleSpaceTextWatcher with tag 11, and
     * the OK listener receives that input view.
     */
    public final void showTextDialog() {
        dialog = new Dialog(this);
        ViewUtils.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_42);
        Button cancel = this.dialog.findViewById(R.id.Cancel);
        EditText inputText = this.dialog.findViewById(R.id.edittext);
        inputText.addTextChangedListener(new DoubleSpaceTextWatcher(this, inputText, 11));
        cancel.setOnClickListener(new ResetDialogClickListener(this));

        ((Button) dialog.findViewById(R.id.ok)).setOnClickListener(new FancyTextClickListener3(this, inputText));
        dialog.show();
    }

    /**
     * Only RESULT_OK results are handled; any other result sets the activity's own result to 0,
     * the value of RESULT_CANCELED. The request codes 100, 101, 105, 300 and 500 each lead to a
     * different follow-up; 500 is the code used for TextArtActivity in onClick.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Uri selectedImageUri;
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        selectedImageUri = data.getData();
                        // A null path from getRealPathFromUri means the pick could not be resolved
                        // to a file, and nothing further happens.
                        String realPathFromURI = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImageUri);
                        if (realPathFromURI != null) {
                            new LetterBitmapTask(this, 0).execute(new String[]{realPathFromURI});
                        }
                    }
                    break;
                case 101:
                    // A null intent or missing extras throws a NullPointerException here, which
                    // the catch logs.
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new FlipPhotoTask3(this, savePath, 1).execute(savePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (data != null) {
                        selectedImageUri = data.getData();
                        String realPathFromURI = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImageUri);
                        if (realPathFromURI != null) {
                            new FlipPhotoTask3(this, realPathFromURI, 2).execute(realPathFromURI);
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 300:
                    if (data != null) {
                        selectedImageUri = data.getData();
                        String realPathFromURI = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImageUri);
                        if (realPathFromURI != null) {
                            // The picked image is decoded no larger than needed for the screen
                            // size and kept in AppConfig.mainBitmap for the cut dialog.
                            AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, realPathFromURI);
                            // Full-screen cut dialog whose working area is forced to a square with
                            // the screen width as its side.
                            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            ViewUtils.setWindowBackground(0, dialog.getWindow());
                            dialog.setContentView(R.layout.k7531_35);

                            RelativeLayout relativeLayout = dialog.findViewById(R.id.relmastercut);
                            final TouchImageView imgCutImage = dialog.findViewById(R.id.mastercutview);
                            relativeLayout.getLayoutParams().width = AppConfig.screenWidth;
                            relativeLayout.getLayoutParams().height = AppConfig.screenWidth;
                            imgCutImage.setImageBitmap(AppConfig.mainBitmap);
                            imgCutImage.setOnTouchImageViewListener(new TextColorListener4(this));

                            Button btnDone = dialog.findViewById(R.id.cuttosave);
                            // The save listener receives the square layout, and the rotate
                            // listener receives the image view inside it.
                            btnDone.setOnClickListener(new SaveBitmapClickListener(this, relativeLayout));

                            Button rotate = dialog.findViewById(R.id.cuttorottate);
                            rotate.setOnClickListener(new RotateBitmapClickListener(imgCutImage));

                            dialog.show();
                        }
                    }
                    break;
                case 500:
                    try {
                        // The bitmap comes from the static TextState.cachedBitmap; like a grid
                        // sticker it becomes a locked, non-clipping layer, and any exception from
                        // building it is logged.
                        ImageLayer sticker = new ImageLayer(TextState.cachedBitmap, getResources());
                        editorView.addLayer(sticker);
                        sticker.clipEnabled = false;
                        sticker.locked = true;
                        editorView.getImage().getWidth();
                        editorView.getImage().getHeight();

                        editorView.fitLayer(this);
                        // Checked for null here because the sticker dialog may never have been
                        // opened before TextArtActivity returns.
                        if (stickerDialog != null && stickerDialog.isShowing()) {
                            stickerDialog.dismiss();
                        }

                        editorView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            setResult(0);
        }
    }

    /**
     * Setup order matters: the canvas view must be found before its color, listeners and images
     * are set, and screenSize must be known before it is handed to the canvas.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_4);
        bgColor = 0;
        String CHATEAU_BASE = EffectsPaths.effectsDir;
        fullspaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        pointCalculator = new FrameLayouts();
        // Both effect folders are created if absent, with parents, using the static paths in
        // EffectsPaths.
        baseDir = new File(EffectsPaths.effectsDir);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        File baseDirWithSeparator = new File(EffectsPaths.effectsDirWithSeparator);
        if (!baseDirWithSeparator.exists()) {
            baseDirWithSeparator.mkdirs();
        }
        stylePanel= findViewById(R.id.includestyle);


        layoutIndex = 0;
        // The "frame" extra gives the starting layout's drawable id; without it layoutIndex stays
        // 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("frame")) {
                bundle.getInt("type");
                layoutIndex = bundle.getInt("frame");
            }
        }



        editorView = findViewById(R.id.clgmagicview);
        // The activity receives both tap and button events from the canvas.
        editorView.setOnTapListener(this);
        editorView.setOnButtonClickListener(this);

        // The drawing color comes from preference "color_1", the same key openColorPicker uses
        // when useTextPref is false, with a fixed fallback when nothing is stored.
        int c1 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        editorView.color = c1;
        editorView.paint.setColor(c1);
        editorView.invalidate();

        // Brush size runs from 0 to 50 and starts at 10; tag 1 sets this listener apart from the
        // blur (2) and text opacity (0) seek bars.
        sizeSeek= findViewById(R.id.dummy2);
        sizeSeek.setMax(50);
        sizeSeek.setProgress(10);
        sizeSeek.setOnSeekBarChangeListener(new SeekBarChangeListener2(this, 1));

        textureView = findViewById(R.id.includetexture);
        fancyTextView = findViewById(R.id.includefecytext);
        stickerPanel = findViewById(R.id.includesticker);
        textTypesPanel = findViewById(R.id.includestickertexttypes);
        textureLayout = findViewById(R.id.lintextures);
        blurSeek = findViewById(R.id.seekBar_blur);
        blurSeek.setProgress(0);

        blurSeek.setOnSeekBarChangeListener(new SeekBarChangeListener2(this, 2));
        if (textureLayout != null) {
            textureLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One tile per entry of colorThemeResIds; the tile's id equals its array index.
        for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
            View item = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            item.setId(i);
            item.setOnClickListener(new PickBackgroundClickListener(this));
            ((ImageView) item.findViewById(R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[i]);
            textureLayout.addView(item);
        }
        // 8 is View.GONE, so the texture panel takes no space until its button is tapped.
        textureView.setVisibility(8);
        drawPanel = findViewById(R.id.meaningless3);
        screenSize = getDisplaySize((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        // inScaled false turns off density scaling, so the placeholder keeps the pixel size of its
        // resource.
        BitmapFactory.Options addPhotoOptions = new BitmapFactory.Options();
        addPhotoOptions.inDither = true;
        addPhotoOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        addPhotoOptions.inScaled = false;
        addPhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, addPhotoOptions);
        // Only a non-zero frame id is decoded here, with the same 565 options as the placeholder.
        if (layoutIndex != 0) {
            addPhotoOptions = new BitmapFactory.Options();
            addPhotoOptions.inDither = true;
            addPhotoOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            addPhotoOptions.inScaled = false;
            Bitmap photoBitmap = BitmapFactory.decodeResource(getResources(), layoutIndex, addPhotoOptions);
            editorView.frameBitmap = photoBitmap;
            editorView.invalidate();
            editorView.invalidate();
        }


        textInput= findViewById(R.id.textEdit);
        // Tags 6 and 5 pick the behaviour of the shared watcher and focus listener classes.
        textInput.addTextChangedListener(new CounterTextWatcher(this, 6));
        textInput.setOnFocusChangeListener(new FocusChangeListener(this, 5));

        pendingTexts.clear();
        textPanel= findViewById(R.id.incudetext);
        // 4 is View.INVISIBLE: the text panel is hidden but keeps its layout space.
        textPanel.setVisibility(4);

        CollageCanvasView editorViewInstance = editorView;
        int i2 = layoutIndex;
        Bitmap bitmap = addPhotoBitmap;
        Point point = screenSize;
        // The canvas receives the frame id, placeholder and screen size, and its handles start
        // empty; onStateChanged is where this activity fills them.
        editorViewInstance.frameId = i2;
        editorViewInstance.addPhotoBitmap = bitmap;
        editorViewInstance.screenSize = point;
        editorViewInstance.handles.clear();

        // Later used to size text stickers at 35 density-independent units.
        density = getResources().getDisplayMetrics().density;
        int length = AppConfig.colorThemeResIds.length;




        // nextInt(length) returns 0 up to length - 1, and it throws if the array is empty.
        textureResId = AppConfig.colorThemeResIds[new Random().nextInt(length)];

        // These two resources are never used as the starting background; either one is replaced by
        // colorfulltexture1.
        if(textureResId == R.drawable.colortheme || textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.colorfulltexture1;
        }

        AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        // Both fields point at the same bitmap, so onStateChanged takes its secondBitmap branch
        // until something replaces secondBitmap.
        AppConfig.secondBitmap = AppConfig.overlayBitmap;

        bgImageIndex = 0;
        blurSeek.setProgress(0);

        // Same mask-then-shadow chain as onStateChanged, so the first background is built the same
        // way as later ones.
        Bitmap createBitmap1 = maskFromDrawable((BitmapDrawable) getResources().getDrawable(textureResId));
        editorView.setImages(addShadow(createBitmap1));
        editorView.invalidate();
        LinearLayout linearLayout = findViewById(R.id.linear_frame);

        int[] frameIcons = ArrayHolder.defaultColors;
        // These are static arrays, so any other code that reads ArrayHolder afterwards sees the
        // fourth-frame ids and icons.
        ArrayHolder.defaultColors = FrameLayouts.fourthFrameIds;
        ArrayHolder.greenColors = IdGroups.fourthIconIds;

        int textureSize = (int) getResources().getDimension(R.dimen.textureSize);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }

        // greenColors is indexed with the length of defaultColors, so it must hold at least as many
        // entries.
        for (int i = 0; i < ArrayHolder.defaultColors.length; i++) {
            // Each icon is textureSize pixels square with 5-pixel margins, and its id is its array
            // index, passed to IndexClickListener along with the view.
            LinearLayout.LayoutParams textureParams = new LinearLayout.LayoutParams(textureSize, textureSize);
            textureParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(textureParams);
            imageView.setImageResource(ArrayHolder.greenColors[i]);
            imageView.setId(i);
            imageView.setOnClickListener(new IndexClickListener(imageView, this));
            linearLayout.addView(imageView);
        }


    }

    /**
     * Display.getSize is absent on very old platforms; there the NoSuchMethodError branch falls
     * back to the older width and height getters.
     */
    private Point getDisplaySize(WindowManager wm) {
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;


    }


    /**
     * Dispatches on the view id. Most tool buttons toggle their own panel and hide the others so
     * that at most one panel shows, and only the drawing tools turn drawMode on.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // isShown is also false when an ancestor is hidden; opening the draw panel enables
        // drawMode and animates it in, and a second tap hides it and disables drawMode.
        if (v.getId() == R.id.imgdrawclick) {
            if (!drawPanel.isShown()) {
                editorView.drawMode=true;
                textPanel.setVisibility(8);
                textureView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                return;
            }
            editorView.drawMode=false;
            drawPanel.setVisibility(8);
            return;
        } else if (v.getId() == R.id.imgstickerclick) {
            editorView.drawMode=false;
            if (stickerPanel.getVisibility() != View.VISIBLE) {
                textPanel.setVisibility(8);
                textTypesPanel.setVisibility(8);
                textureView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(8);
                stylePanel.setVisibility(View.GONE);
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = stickerDialog.findViewById(R.id.gridviewstickers);

                int[] stickerResources = StickerResources.stickerIds;
                // Tag 2 with the activity as the callback target; each category icon below gets
                // its own listener.
                stickerAdapter = new StickerGridAdapter(this, stickerResources, this, 2);

                stickerGrid.setAdapter(stickerAdapter);
                emojiIcon = stickerDialog.findViewById(R.id.imgstickeremoji);
                snapIcon = stickerDialog.findViewById(R.id.imgstickersnap);
                loveIcon = stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonIcon = stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodIcon = stickerDialog.findViewById(R.id.imgstickerfood);
                flowerIcon = stickerDialog.findViewById(R.id.imgstickerflower);
                handIcon = stickerDialog.findViewById(R.id.imgstickerhand);
                comicIcon = stickerDialog.findViewById(R.id.imgstickercomic);
                vectorIcon = stickerDialog.findViewById(R.id.imgstickervector);
                flagIcon = stickerDialog.findViewById(R.id.imgstickerflag);
                festivalIcon = stickerDialog.findViewById(R.id.imgstickerfestival);
                emojiIcon.setOnClickListener(new ShowActionClickB(this));
                snapIcon.setOnClickListener(new NoOpClickListenerB2());
                loveIcon.setOnClickListener(new ApplyPresetClickListener(this));
                emoticonIcon.setOnClickListener(new IdleClickListenerF());
                foodIcon.setOnClickListener(new EmptyClickListenerB());
                flowerIcon.setOnClickListener(new EmptyClickListener());
                handIcon.setOnClickListener(new NoOpClickListener42());
                comicIcon.setOnClickListener(new NoOpClickListener11());
                vectorIcon.setOnClickListener(new NoOpHoverListener());
                flagIcon.setOnClickListener(new NoOpClickListener12());
                festivalIcon.setOnClickListener(new NoOpClickListenerB3());
                stickerDialog.show();
                return;
            }
            stickerPanel.setVisibility(8);

        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(8);

        } else if (v.getId() == R.id.imgclgclick) {
            editorView.drawMode=false;
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(8);
            } else {
                textPanel.setVisibility(8);
                textTypesPanel.setVisibility(8);
                textureView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(8);
                stickerPanel.setVisibility(8);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgtextureclick) {
            editorView.drawMode=false;
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(8);
                return;
            }
            textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            textPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            textTypesPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            fancyTextView.setVisibility(8);
            textureView.setVisibility(View.VISIBLE);
            drawPanel.setVisibility(8);

        } else if (v.getId() == R.id.imgfencytext) {
            if (fancyTextView.getVisibility() == View.VISIBLE) {
                fancyTextView.setVisibility(8);
                return;
            }
            fancyTextView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            textPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            textTypesPanel.setVisibility(8);
            stylePanel.setVisibility(8);

            fancyTextView.setVisibility(View.VISIBLE);
            textureView.setVisibility(8);
            drawPanel.setVisibility(8);

        } else if (v.getId() == R.id.ingtexuredone) {
            textureView.setVisibility(8);

        } else if (v.getId() == R.id.imgtextclick) {
            editorView.drawMode=false;
            if (textPanel.getVisibility() != View.VISIBLE) {
                textTypesPanel.setVisibility(8);
                textureView.setVisibility(8);
                fancyTextView.setVisibility(8);
                stickerPanel.setVisibility(8);
                stylePanel.setVisibility(8);
                drawPanel.setVisibility(8);
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.k7531_27);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                ((RelativeLayout) textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = AppConfig.screenHeight / 2;
                keyboardIcon = textDialog.findViewById(R.id.imgkeyboard);
                fontIcon = textDialog.findViewById(R.id.imgfont);
                colorIcon = textDialog.findViewById(R.id.imgcolor);
                textureIcon = textDialog.findViewById(R.id.imgtexture);
                alignIcon = textDialog.findViewById(R.id.imgalighment);
                textDoneIcon = textDialog.findViewById(R.id.imgtextdones);
                customEditText = textDialog.findViewById(R.id.customedittext);
                customEditText.requestFocus();
                fontGrid = textDialog.findViewById(R.id.gridviewfont);
                colorGrid = textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = textDialog.findViewById(R.id.girdviewfreecolor);
                textColorLayout = textDialog.findViewById(R.id.lintextcolor);
                textOpacitySeek = textDialog.findViewById(R.id.seektextopocity);
                // 17 is Gravity.CENTER.
                customEditText.setGravity(17);
                textOpacitySeek.setOnSeekBarChangeListener(new SeekBarChangeListener2(this, 0));
                textDoneIcon.setOnClickListener(new TextCaptureClickListener(this));
                textureIcon.setOnClickListener(new TextAlignListener2(this));
                alignIcon.setOnClickListener(new TextAlignListener4(this));
                colorIcon.setOnClickListener(new FontTabClickListener(this));
                fontIcon.setOnClickListener(new StyleTabClickListener(this));
                keyboardIcon.setOnClickListener(new KeyboardToggleClick(this));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
                return;
            }
            textPanel.setVisibility(8);

        } else if (v.getId() == R.id.dummy8) {
            editorView.drawMode=true;

            ArrayList undoPoints = editorView.paths;
            if(undoPoints.size() > 0) {
                editorView.undonePaths.add((CollageItem) ViewUtils.removeFromEnd(undoPoints, 1));
                editorView.invalidate();
            }

        } else if (v.getId() == R.id.dummy10) {
            editorView.drawMode=true;
            ArrayList validPoints = editorView.undonePaths;
            if(validPoints.size() > 0) {
                editorView.paths.add((CollageItem) ViewUtils.removeFromEnd(validPoints, 1));
                editorView.invalidate();
            }

        } else if (v.getId() == R.id.dummy12) {
            editorView.drawMode=false;
            if (!drawPanel.isShown()) {
                return;
            }
            drawPanel.setVisibility(8);
            return;

        } else if (v.getId() == R.id.dummy4) {
            editorView.drawMode=true;
            if (sizeSeek.isShown()) {
                sizeSeek.setVisibility(View.INVISIBLE);
                return;
            }
            sizeSeek.setVisibility(0);

        } else if (v.getId() == R.id.dummy6) {
            // Opens the picker for the drawing color ("color_1").
            editorView.drawMode=true;
            useTextPref=false;
            openColorPicker();


        } else if (v.getId() == R.id.imageViewDone) {
            // Empty text shows a toast; otherwise a text sticker sized at 35 density units and
            // colored from "color_2" is placed near the screen centre. With a 1080 by 1920 screen
            // and density 3, the size is 105 and the rectangle is (330, 910, 640, 960).
            editorView.drawMode=false;

            String string = textInput.getText().toString();
            if (TextUtils.isEmpty(string)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int i = screenSize.x / 2;
                int i2 = screenSize.y / 2;
                Resources resources = getResources();
                int i3 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                int c2 = (int) (density * 35.0f);
                String.format("#%06X", Integer.valueOf(i3));
                Context baseContext = getBaseContext();
                TextSticker textSticker = new TextSticker(string, c2, i3, resources, baseContext);
                editorView.addLayer(textSticker);

                editorView.placeLayer(this, new RectF((float) i - c2 * 2, i2 - 50, i + 100, i2), null);
                editorView.invalidate();
            }
            // The panel is hidden and the text-types panel shown whether or not text was added.
            textPanel.setVisibility(4);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            textTypesPanel.setVisibility(0);
            return;

        } else if (v.getId() == R.id.colorText) {
            editorView.drawMode=false;

            // Opens the picker for the text color ("color_2").
            useTextPref=true;
            openColorPicker();

        } else if (v.getId() == R.id.imgtextdoning) {
            textTypesPanel.setVisibility(8);

        }
        else if (v.getId() == R.id.imgphototext) {
            textureView.setVisibility(8);
            fancyTextView.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            // Request code 500 routes TextArtActivity's result to the sticker branch of
            // onActivityResult.
            Intent textCaptureIntent = new Intent(this, TextArtActivity.class);
            startActivityForResult(textCaptureIntent, 500);

        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                if (requiredCount <= editorView.handles.size()) {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                    return;
                }
                int width = editorView.getWidth(); int height = editorView.getHeight();
                // The canvas is rendered into an ARGB_8888 bitmap at the view's current size, so
                // the view must already be laid out.
                Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); Canvas canvas = new Canvas(result);
                editorView.draw(canvas);
                if (result == null) {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                } else {
                    try {
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        // The progress dialog cannot be cancelled, which keeps it up while
                        // SaveBitmapTask works on the rendered bitmap.
                        progressDialog = new ProgressDialog(this, 2);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Bitmap bitmap2 = Bitmap.createBitmap(editorView.getWidth(), editorView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(bitmap2);
                        editorView.draw(canvas2);

                        SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this, this, bitmap2);
                        saveBitmapTask.execute(new Void[0]);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e3) {
            }

        } else if (v.getId() == R.id.img_text_1) {
            // Each text-style button sets its styleIndex and disables AppConfig.adsEnabled before
            // the dialog opens, so the dialog starts with these values in place.
            styleIndex=1;
            AppConfig.adsEnabled=false;
            textureView.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            fancyTextView.setVisibility(8);
            showTextDialog();

        } else if (v.getId() == R.id.img_text_2) {
            styleIndex=2;
            AppConfig.adsEnabled=false;
            textureView.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            fancyTextView.setVisibility(8);
            showTextDialog();

        } else if (v.getId() == R.id.img_text_3) {
            AppConfig.adsEnabled=false;
            styleIndex = 3;
            textureView.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            fancyTextView.setVisibility(8);
            showTextDialog();


        }
        else if (v.getId() == R.id.img_text_4) {
            AppConfig.adsEnabled=false;
            styleIndex = 4;
            textureView.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            fancyTextView.setVisibility(8);
            showTextDialog();


        }
        else if (v.getId() == R.id.img_text_5) {
            styleIndex =5;
            AppConfig.adsEnabled=false;
            textureView.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            fancyTextView.setVisibility(8);
            showTextDialog();


        }

    }

    /**
     * The temp folder under the save directory is deleted recursively, with any failure ignored,
     * before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        try {
            FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    // Draws a black blurred outline behind the bitmap
    public final Bitmap addShadow(Bitmap bitmap) {
        // The result has the same size as the input, so any part of the shadow that spreads past
        // the edges is cut off.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha with a SOLID blur of radius 15 returns a widened alpha mask, and offset
        // receives where that mask sits relative to the source's origin.
        Bitmap alphaBitmap = bitmap.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(-16777216);
        canvas.drawBitmap(alphaBitmap, offset[0], offset[1], shadowPaint);
        // The mask is drawn in black and freed at once; the original is then drawn on top so only
        // the outer halo stays visible.
        alphaBitmap.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return result;
    }

    // Renders the drawable at the editor image size and clears it wherever the editor image is transparent
    public final Bitmap maskFromDrawable(BitmapDrawable drawable) {
        // Uses two int arrays of width times height, 8 bytes per pixel, so a 1000 by 1000 image
        // needs about 8 MB. Only pixels equal to 0 (transparent black) clear the texture;
        // semi-transparent or colored-transparent pixels keep it.
        Bitmap image = editorView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        int count = rect.width() * rect.height();
        int[] imagePixels = new int[count];
        int[] texturePixels = new int[count];
        image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < count; i++) {
            if (imagePixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        bitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bitmap;
    }




    /**
     * Back closes one visible panel per press and finishes the screen only when none is showing.
     */
    @Override
    public final void onBackPressed() {

        hidePanels();
        return;
    }


    /**
     * Panels are checked in a fixed order and only the first visible one is hidden per call;
     * super.onBackPressed runs only when all of them are hidden.
     */
    public final void hidePanels() {
        editorView.drawMode=false;
        editorView.drawMode=false;
        if (textPanel.isShown()) {
            textPanel.setVisibility(8);
        } else if(drawPanel.isShown()) {
            drawPanel.setVisibility(8);
        } else if(textureView.isShown()) {
            textureView.setVisibility(8);
        } else if(fancyTextView.isShown()) {
            fancyTextView.setVisibility(8);
        } else if(stickerPanel.isShown()) {
            stickerPanel.setVisibility(8);
        }
        else if (textTypesPanel.isShown()) {
            textTypesPanel.setVisibility(8);
        }
        else if (stylePanel.isShown()) {
            stylePanel.setVisibility(8);
        }
        else{
            super.onBackPressed();
        }

    }




    /**
     * Scales each axis on its own, so the aspect ratio can change: 200 by 100 to 400 by 400 uses
     * factors 2 and 4. The input is recycled, so callers must not use it afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix m = new Matrix();
        m.postScale((float) wantedWidth / width, (float) wantedHeight / height);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, false);
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * Puts the photo at photoPath into the slot the user touched: a new ImageLayer from the file
     * replaces sticker, goes into the slot's path and takes over sticker's transform.
     */
    public static void applyPhotoToLayer(CollageEditorActivity3 activity, String photoPath, Path layerPath, ImageLayer sticker) {
        RectF rectF;float[][] coords = activity.pointCalculator.getCenters(activity.layoutIndex);
        // selectedIndex is one-based, so slot 1 reads coords[0].
        float[] coord = coords[activity.selectedIndex - 1];

        rectF = new RectF(coord[0] - 0.0f, coord[1] - 0.0f, coord[0] + 0.0f, coord[1] + 0.0f);
        // The photo is decoded scaled for the screen size before any slot test, so the decode
        // happens even when no replacement follows.
        Bitmap photoBitmap = BitmapLoader.loadScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, photoPath);
        rectF = activity.mapToImage(activity.screenSize, rectF);

        Region selectedRegion = new Region();
        RectF bounds = new RectF();
        layerPath.computeBounds(bounds, true);
        // The region is the slot path clipped to its bounding box; replacement happens only when
        // currentItem's touch point falls inside it.
        selectedRegion.setPath(layerPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        for (int i = 0; i < coords.length; i++) {
            ControlPoints controlPoints = activity.currentItem;
            if (selectedRegion.contains((int) controlPoints.touchX, (int) controlPoints.touchY)) {

                ImageLayer imageSticker = new ImageLayer(photoBitmap, activity.getResources());

                // A stored source state is reused; otherwise one is built from the layer's centre,
                // scales, average scale and rotation plus the canvas transformFlags: the value 2
                // gives flagHorizontal when clear and the scale flag when set, and the value 1
                // gives the swap flag. Scales 1.2 and 0.8 average to 1.0.
                TransformState state = sticker.source;
                if (state == null) {
                    CollageCanvasView editorView = activity.editorView;
                    state = new TransformState();
                    if ((Object) sticker instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) (Object) sticker;
                        float centerX = textSticker.centerX;
                        float centerY = textSticker.centerY;
                        int flags = editorView.transformFlags;
                        boolean flagHorizontal = (flags & 2) == 0;
                        float scaleX = textSticker.scaleX;
                        float scaleY = textSticker.scaleY;
                        float averageScale = (scaleX + scaleY) / 2.0f;
                        boolean flagScale1 = (flags & 2) != 0;
                        boolean flagSwap = (flags & 1) != 0;
                        float rotation = textSticker.rotation;
                        state.applyTransform(centerX, centerY, flagHorizontal, averageScale, flagScale1, scaleX, scaleY, flagSwap, rotation);
                    } else if (sticker instanceof ImageLayer) {
                        float centerX2 = sticker.centerX;
                        float centerY2 = sticker.centerY;
                        int flags2 = editorView.transformFlags;
                        boolean flagHorizontal2 = (flags2 & 2) == 0;
                        float scaleX2 = sticker.scaleX;
                        float scaleY2 = sticker.scaleY;
                        float averageScale2 = (scaleX2 + scaleY2) / 2.0f;
                        boolean flagScale2 = (flags2 & 2) != 0;
                        boolean flagSwap2 = (flags2 & 1) != 0;
                        float rotation2 = sticker.rotation;
                        state.applyTransform(centerX2, centerY2, flagHorizontal2, averageScale2, flagScale2, scaleX2, scaleY2, flagSwap2, rotation2);
                    } else {
                        float centerX3 = sticker.centerX;
                        float centerY3 = sticker.centerY;
                        int flags3 = editorView.transformFlags;
                        boolean flagHorizontal3 = (flags3 & 2) == 0;
                        float scaleX3 = sticker.scaleX;
                        float scaleY3 = sticker.scaleY;
                        float averageScale3 = (scaleX3 + scaleY3) / 2.0f;
                        boolean flagScale3 = (flags3 & 2) != 0;
                        boolean flagSwap3 = (flags3 & 1) != 0;
                        float rotation3 = sticker.rotation;
                        state.applyTransform(centerX3, centerY3, flagHorizontal3, averageScale3, flagScale3, scaleX3, scaleY3, flagSwap3, rotation3);
                    }
                }

                // The old layer leaves the photo list before the new one is added, so the slot
                // holds a single photo.
                activity.editorView.getPhoto().remove(sticker);
                imageSticker.sourcePath = photoPath;
                imageSticker.locked = false;
                imageSticker.hasBorder = false;
                activity.editorView.addLayer(imageSticker);
                activity.editorView.placeLayer(activity.getBaseContext(), rectF, layerPath);
                // The saved state is applied after placeLayer, making it the last transform set on
                // the new layer.
                imageSticker.applyState(state);
                return;
            }
        }

        }

        /**
         * Maps a rectangle from image coordinates to view coordinates. Each axis's scale comes
         * from ViewUtils.ratio using the screen span minus twice the bounds offset, truncated to
         * int, and the image size; for a 1920-pixel height with top 60, that span is 1800.
         */
        public final RectF mapToImage(Point screenSize, RectF rectF)
        {
            RectF newRect = new RectF();
            Bitmap image = editorView.getImage();
            float screenWidth = screenSize.x;
            float screenHeight = screenSize.y;
            int imageHeight = image.getHeight();
            int imageWidth = image.getWidth();
            RectF imageBounds = editorView.bounds;
            float verticalOffset = imageBounds.top;
            float horizontalOffset = imageBounds.left;
            float reciprocalScaleY = ViewUtils.ratio((int) (screenHeight - (verticalOffset * 2.0f)), 1.0f, imageHeight, 1.0f);
            float reciprocalScaleX = ViewUtils.ratio((int) (screenWidth - (2.0f * horizontalOffset)), 1.0f, imageWidth, 1.0f);

            // Stored for onStateChanged, which scales the slot polygons with the same factors.
            imageScaleX = reciprocalScaleX;
            imageScaleY = reciprocalScaleY;

            float scaledLeft = rectF.left * reciprocalScaleX;
            float scaledRight = rectF.right * reciprocalScaleX;
            float scaledTop = rectF.top * reciprocalScaleY;
            float scaledBottom = rectF.bottom * reciprocalScaleY;

            // Each edge is scaled on its own axis and then shifted by the bounds offset: with
            // scale 2 and left offset 40, a left edge at 100 becomes 240.
            newRect.set(scaledLeft + horizontalOffset, scaledTop + verticalOffset, scaledRight + horizontalOffset, scaledBottom + verticalOffset);
            return newRect;


        }

    /**
     * The picker's TaggedHolder (tag 27) receives the preferences, and useTextPref decides whether
     * "color_1" or "color_2" is read.
     */
    public final void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.getInt(useTextPref ? "color_2" : "color_1", -845543);

        new ColorPickerDialog(this, new TaggedHolder(27,this,prefs)).show();
    }

    @Override
    public final void onSlotSelected(int slot) {
        // Stored for applyPhotoToLayer, which treats it as one-based.
        selectedIndex = slot;
    }

    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        // The cast requires an ImageLayer; the layer and touch point are kept for
        // applyPhotoToLayer, and the menu's three listeners each receive the menu, the layer and
        // this activity.
        imageSticker = (ImageLayer) layer;
        currentItem = point;
        Dialog menu = editorView.createPhotoMenu();
        editorView.showPhotoMenu(menu, new OpenCropActivityClickListener(menu, layer, this),
                new FlipHorizontalClickListener(menu, layer, this), new RemoveItemClickListener3(menu, layer, this));
    }
}
