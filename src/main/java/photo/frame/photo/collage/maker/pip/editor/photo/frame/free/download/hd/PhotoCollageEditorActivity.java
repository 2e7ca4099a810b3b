/*
 * Runs a photo collage editor screen. onCreate loads the launch frame, builds a randomly chosen
 * texture theme masked to the pixels of fc.getImage() that are not 0, adds a drop shadow to it,
 * and wires the toolbar panels and seek bars. Taps arrive in onClick, which shows one panel or
 * dialog at a time and hides the others, while results from other screens arrive in
 * onActivityResult keyed by request code. The EditorCallback and SelectionListener methods feed
 * colors, fonts, stickers, frame changes and slot or layer picks back into shared fields such as
 * textEditor, selectedItem and mainpartJNI. onStateChanged rebuilds handles and moves unlocked
 * photo layers whenever the frame changes, and replacePhoto swaps one photo layer using the slot
 * and touch point those callbacks recorded.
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
import android.view.Gravity;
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

import app.editor.ui.NoOpClickListener;
import app.editor.ui.AppConfig;
import app.editor.ui.ThemeSelectClickListener;
import app.editor.ui.ScreenshotClick;
import app.editor.ui.RotateImageClickListener2;
import app.editor.ui.SeekBarChangeHandler;
import app.editor.ui.IdGroups;
import app.editor.ui.TextApplyClickListener;
import app.editor.ui.ImageEffectTask;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.FontTabClickListener3;
import app.editor.ui.TextImageTask;
import app.editor.ui.AlignToggleListener;
import app.editor.ui.FontListListener;
import app.editor.ui.FrameLayouts;
import app.editor.ui.SelectionListener;
import app.editor.ui.TextFontStyleListener;
import app.editor.ui.ImageStyleSelectListener;
import app.editor.ui.EffectsPaths;
import app.editor.ui.ColorSelectCallback;
import app.editor.ui.ShowKeyboardListener;
import app.editor.ui.ImageIdLookup;
import app.editor.ui.TextSticker;
import app.editor.ui.ToolbarActionListener3;
import app.editor.ui.EditorCallback;
import app.editor.ui.TransformState;
import app.editor.ui.StyleSelectListenerB;
import app.editor.ui.ImageLayer;
import app.editor.ui.IdleClickListener;
import app.editor.ui.CollageItem;
import app.editor.ui.ControlPoints;
import app.editor.ui.FlipImageClickListener;
import app.editor.ui.OpenInputClickListener;
import app.editor.ui.RemoveItemClick;
import app.editor.ui.BitmapHandle;
import app.editor.ui.StickerResources;
import app.editor.ui.NullClickListener;
import app.editor.ui.TextColorCallback;
import app.editor.ui.ResetEditorListener;
import app.editor.ui.FancyTextClickListener4;

import com.google.android.gms.internal.ads.k9;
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
import java.util.Random;

/**
 * Acts as its own click listener and as the EditorCallback and SelectionListener handed to fc, the
 * sticker adapter and the dialogs. The listener classes built here receive the activity itself,
 * and its fields are public, so much of the editor state lives in these fields rather than in
 * locals.
 */
public class PhotoCollageEditorActivity extends Activity implements View.OnClickListener, EditorCallback, SelectionListener {
    /**
     * Created in onCreate from EffectsPaths.effectsDir when it does not yet exist; it is static,
     * so it outlives a single activity instance.
     */
    public static File saveDirectory;
    public SeekBar opacitySeekBar;
    /**
     * Background color last applied to textEditor by onIndexSelected; it is 0 at start and after
     * the sentinel color #123123 is picked.
     */
    public int backgroundColor;
    public GridView gridView_stickers;
    public StickerGridAdapter stickerGridAdapter;
    public Dialog stickerDialog;
    public ImageView emojiSticker;
    public ImageView snapSticker;
    public ImageView loveSticker;
    public ImageView emoticonSticker;
    public ImageView foodSticker;
    public ImageView flowerSticker;
    public ImageView handSticker;
    public ImageView comicSticker;
    public ImageView vectorSticker;
    public ImageView flagSticker;
    public ImageView festivalSticker;
    public ProgressDialog mProgressDialog;
    public Bitmap stickerBitmap;
    public String path;
    /**
     * One-based slot number stored by onSlotSelected; replacePhoto reads points[selectedItem - 1],
     * so slot 1 reads row 0 and a value of 0 would index -1.
     */
    public int selectedItem;
    public FrameLayouts pl;
    public LinearLayout textureLayout;
    public EditText typeEdt_CCV;
    /**
     * Chooses the preference key that onClickColorPick reads: true selects color_2, the key
     * imageViewDone uses for new text, and false selects color_1, the key onCreate applies to
     * fc.paint.
     */
    public boolean pickTextColor;
    public View textureContainer;
    public View fancyTextContainer;
    public View dummyPanel;
    public View styleContainer;
    public ImageLayer mm;
    public LinearLayout textInputPanel;
    public LinearLayout textTypesPanel;
    public View stickerPanel;
    /**
     * Written as a side effect of mapRectToCanvas and read by onStateChanged when it scales frame
     * path points, so a mapRectToCanvas call has to come first.
     */
    public float scaleX;
    public float scaleY;
    public Bitmap fullBitmap;
    public Point screensize;
    public Bitmap masterBitmap;
    /**
     * Resource id of the current frame drawable; 0 means the launch intent gave no frame.
     * onStateChanged compares against it to skip a repeated selection.
     */
    public int frameId;
    public SeekBar mseekBar_blur;
    /**
     * Resource id of the theme picked at random in onCreate; onStateChanged decodes it again each
     * time it rebuilds the overlay.
     */
    public int rt;
    public float density;
    public ImageView keyboard;
    public SeekBar spacingseek;
    public ImageView fontImg;
    /**
     * Set by onLayerSelected; replacePhoto takes its touchX and touchY as the point that has to
     * fall inside the target slot path.
     */
    public ControlPoints mainpartJNI;
    public ImageView colorImg;
    /**
     * Decoded once in onCreate without density scaling and shared with fc as fc.addPhotoBitmap,
     * which onStateChanged uses for every handle.
     */
    public Bitmap addPhotoBitmap;
    public ImageView textureImg;
    public ImageView alighImg;
    public CollageCanvasView fc;
    public ImageView donetextImg;
    /**
     * Bound only when the text dialog opens in onClick. onIndexSelected, onDataChanged and
     * onItemRemoved dereference it, so they can only run after that dialog has been opened.
     */
    public CustomEditText textEditor;
    /**
     * Shared by showTextDialog and the crop dialog in onActivityResult; opening one overwrites the
     * reference to the other.
     */
    public Dialog dialog;
    public Dialog myview;
    public GridView fontGrid1;
    public GridView color_gridview;
    public GridView girdviewfreecolor_1;
    public LinearLayout colorview;
    public int imgColor = 0;
    /**
     * Ranges from 1 to 5 and is set by the img_text buttons in onClick right before
     * showTextDialog.
     */
    public int textStyleIndex = 1;
    public int themeIndex = 0;
    public int selectedTab = 1;
    public ArrayList arrylist = new ArrayList<>();
    /**
     * Each entry is an asset path in the form Typeface.createFromAsset takes, which is the same
     * form onDataChanged passes to it.
     */
    public String[] font = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    /**
     * Compared with fc.handles.size() before saving. The save goes ahead only when photoCount is
     * larger, so with three handles it has to be at least 4.
     */
    public int photoCount = 1;

    /**
     * Static so that code holding only the activity reference can call it; "input_method" is the
     * literal value of Context.INPUT_METHOD_SERVICE, and the window token ties the request to
     * editText's window.
     */
    public static void hideSoftKeyboard(PhotoCollageEditorActivity cro, CustomEditText editText) {
        ((InputMethodManager) cro.getSystemService("input_method"))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Replaces the photo layer osData with a new layer built from imagePath, placed in path and
     * given osData's transform. It depends on selectedItem from onSlotSelected and on mainpartJNI
     * from onLayerSelected. The bitmap is loaded, scaled to the screen size, before the hit test;
     * when the touch point lies outside the path's region nothing in fc changes and the method
     * returns.
     */
    public static void replacePhoto(PhotoCollageEditorActivity activity, String imagePath, Path path, ImageLayer osData) {
        float[][] points = activity.pl.getCenters(activity.frameId);
        float x = points[activity.selectedItem - 1][0];
        float y = points[activity.selectedItem - 1][1];
        // The rectangle has zero size, so it only carries the slot center into mapRectToCanvas.
        RectF rectF = new RectF(x - 0, y - 0, x + 0, y + 0);
        Bitmap fromImagePath = BitmapLoader.loadScaledBitmap(activity, activity.screensize.x, activity.screensize.y, imagePath);
        // Called for its mapped result and also for its side effect of refreshing scaleX and
        // scaleY.
        RectF mapRectToCanvas = activity.mapRectToCanvas(activity.screensize, rectF);
        Region region = new Region();
        RectF mRectF = new RectF();
        path.computeBounds(mRectF, true);
        // Region.setPath needs a clip region. The path's bounds, cut to ints, serve as that clip,
        // so the region covers the filled area of the path.
        region.setPath(path, new Region((int) mRectF.left, (int) mRectF.top, (int) mRectF.right, (int) mRectF.bottom));
        for (int i = 0; i < points.length; i++) {
            if (region.contains((int) activity.mainpartJNI.touchX, (int) activity.mainpartJNI.touchY)) {
                ImageLayer sticker2 = new ImageLayer(fromImagePath, activity.getResources());
                // A stored source transform is reused unchanged; only when there is none is one
                // rebuilt from the layer's live position, scale and angle.
                TransformState mData = osData.source;
                if (mData == null) {
                    // Rebuild the transform from the sticker's current position, scale and angle
                    mData = new TransformState();
                    int mode = activity.fc.transformFlags;
                    float centerX;
                    float centerY;
                    float scaleX;
                    float scaleY;
                    float angle;
                    // The cast through Object lets the instanceof check compile even when
                    // ImageLayer and TextSticker are unrelated types.
                    if ((Object) osData instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) (Object) osData;
                        centerX = textSticker.centerX;
                        centerY = textSticker.centerY;
                        scaleX = textSticker.scaleX;
                        scaleY = textSticker.scaleY;
                        angle = textSticker.rotation;
                    } else {
                        centerX = osData.centerX;
                        centerY = osData.centerY;
                        scaleX = osData.scaleX;
                        scaleY = osData.scaleY;
                        angle = osData.rotation;
                    }
                    // Bits 1 and 2 of fc.transformFlags become the flags passed to applyTransform. The single
                    // scale is the mean of both axes, so scaleX 1.2 and scaleY 0.8 give 1.0.
                    mData.applyTransform(centerX, centerY, (mode & 2) == 0, (scaleX + scaleY) / 2.0F, (mode & 2) != 0,
                            scaleX, scaleY, (mode & 1) != 0, angle);
                }
                // The old layer is removed before the new one is added and placed. applyState is
                // called after placeLayer, so the state taken from osData is the last one applied
                // to sticker2.
                activity.fc.getPhoto().remove(osData);
                sticker2.sourcePath = imagePath;
                // Cleared so the new layer counts as unlocked, which lets onStateChanged move it
                // into a slot on the next frame change.
                sticker2.locked = false;
                sticker2.hasBorder = false;
                activity.fc.addLayer(sticker2);
                activity.fc.placeLayer(activity.getBaseContext(), mapRectToCanvas, path);
                sticker2.applyState(mData);
                return;
            }
        }
    }

    /**
     * Applies a background color to textEditor. The value of #f2f1f0 opens ColorPickerDialog
     * instead of applying a color, and #123123 is stored as 0, which is fully transparent. In
     * every case opacitySeekBar returns to 255, so both textEditor and opacitySeekBar have to be
     * bound by the text dialog first.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (Color.parseColor("#f2f1f0") == i) {

            new ColorPickerDialog(this, new k9(15, this)).show();
        } else {
            if (Color.parseColor("#123123") == i) {
                i = 0;
            }

            this.backgroundColor = i;
            this.textEditor.setBackgroundColor(i);
        }
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Hides only the first visible panel in the listed order. If the text input and sticker panels
     * were both showing, one back press hides the text input and a second press hides the sticker
     * panel. The activity leaves through super.onBackPressed only when none of the panels is
     * visible, and draw mode is switched off first in every case.
     */
    public final void closeTopPanel() {
        this.fc.drawMode = false;
        this.fc.drawMode = false;
        if (this.textInputPanel.isShown()) {
            this.textInputPanel.setVisibility(View.GONE);
        } else if (this.dummyPanel.isShown()) {
            this.dummyPanel.setVisibility(View.GONE);
        } else if (this.textureContainer.isShown()) {
            this.textureContainer.setVisibility(View.GONE);
        } else if (this.fancyTextContainer.isShown()) {
            this.fancyTextContainer.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textTypesPanel.isShown()) {
            this.textTypesPanel.setVisibility(View.GONE);
        } else if (this.styleContainer.isShown()) {
            this.styleContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Adds the drawable with resource id stickerId as a locked, unclipped layer and fits it with
     * fitLayer. Because it is locked, onStateChanged neither removes it nor moves it into a slot.
     * stickerDialog has to exist already, which the sticker button in onClick takes care of by
     * creating it.
     */
    @Override
    public final void onIndexChanged(final int stickerId) {
        ImageLayer imageSticker = new ImageLayer(BitmapFactory.decodeResource(getResources(), stickerId),
                getResources());
        fc.addLayer(imageSticker);
        imageSticker.clipEnabled = false;
        imageSticker.locked = true;

        int width = fc.getImage()
                .getWidth();
        int height = fc.getImage()
                .getHeight();

        fc.fitLayer(this);

        // Closing the dialog here means one tap on a sticker both adds it and leaves the picker.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        fc.invalidate();
    }

    /**
     * Treats mData.toString() as an asset path and applies the resulting typeface to textEditor,
     * so the string has to name a font under assets, like the entries of font.
     */
    @Override
    public final void onDataChanged(Object mData) {
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), mData.toString());
        textEditor.setTypeface(createFromAsset);
    }

    @Override
    public final void onPositionSet(int position) {
    }

    /**
     * Sets the text color of textEditor; the value of #123123 opens ColorPickerDialog with a
     * TextColorCallback instead of being applied.
     */
    @Override
    public final void onItemRemoved(int paramInt) {
        if (Color.parseColor("#123123") == paramInt) {
            new ColorPickerDialog(this, new TextColorCallback(this)).show();
        } else {
            textEditor.setTextColor(paramInt);
        }
    }

    /**
     * Switches to frame resource paramInt. It decodes the frame, builds one handle per frame
     * point, swaps in the new frame bitmap, rebuilds the masked and shadowed overlay, and moves
     * each unlocked photo layer into the new frame's slots. Calling it again with the current
     * frameId does nothing.
     */
    @Override
    public final void onStateChanged(int paramInt) {
        if (frameId != paramInt) {
            frameId = paramInt;

            // inScaled is true here, unlike in onCreate, so the frame is scaled for screen
            // density; RGB_565 drops alpha and uses two bytes per pixel against four for
            // ARGB_8888.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), paramInt, options);
            int canvasFrameId = fc.frameId = this.frameId;
            float[][] framePoints = fc.frameLayouts.getCenters(canvasFrameId);
            ArrayList pointList = new ArrayList<>();
            // Control points are numbered from 1 because i is incremented before alpha is set.
            // For example, three frame points get positions 1, 2 and 3. replacePhoto relies on
            // this when it reads points[selectedItem - 1].
            for (int i = 0; i < framePoints.length; ) {
                // Each frame point is mapped with fc.screenSize, which onCreate sets before any
                // frame change can arrive.
                PointF mapped = fc.mapPoint(fc.screenSize, framePoints[i][0], framePoints[i][1]);
                BitmapHandle controlPoint = new BitmapHandle(fc.addPhotoBitmap, mapped.x, mapped.y);
                i++;
                controlPoint.alpha = i;
                pointList.add(controlPoint);
            }
            // The handle list is replaced as a whole, clear and then addAll, and handlesChanged is
            // raised so fc can tell the list is new.
            fc.handles.clear();
            fc.handles.addAll(pointList);
            fc.handlesChanged = true;
            // The old frame is recycled before its reference is replaced, so its pixel memory is
            // released at once rather than when the collector reaches it.
            Bitmap oldFrame = fc.frameBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                fc.frameBitmap.recycle();
                fc.frameBitmap = null;
                System.gc();
            }
            fc.frameBitmap = frameBitmap;
            fc.invalidate();

            // overlayBitmap is rebuilt from rt on every frame change, but secondBitmap takes
            // priority as the overlay source whenever it is set.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.rt);

            if (AppConfig.secondBitmap != null) {
                // The source is masked to fc.getImage() and then shadowed before fc.setImages, the
                // same steps onCreate performs with the theme drawable.
                fc.setImages(addShadow(maskToImage(new BitmapDrawable(getResources(), AppConfig.secondBitmap))));
            } else {
                themeIndex = 0;
                fc.setImages(addShadow(
                        maskToImage(new BitmapDrawable(getResources(), AppConfig.overlayBitmap))));
            }
            // mseekBar_blur returns to 0 together with the new overlay.
            mseekBar_blur.setProgress(0);


            // The loop below gives unlocked stickers new slots in list order. The first unlocked
            // sticker goes to shape 0, the next to shape 1, and so on. Stickers beyond the number
            // of shapes are taken out of fc.layers and are not added back.
            int i6 = 0;
            float[][] centers = pl.getCenters(frameId);
            float[][][] fP = FrameLayouts.getPaths(frameId);
            // This copy is taken before the removal loop, so the stickers taken out of fc.layers
            // can still be reached and placed again.
            ArrayList mData = new ArrayList<>(fc.getPhoto());
            // i2 is stepped back after each removal so the element that shifts into index i2 is
            // still checked. With layers [A unlocked, B unlocked, C locked], A is removed at index
            // 0, then B moves to 0 and is removed on the next pass, leaving [C].
            for (int i2 = 0; i2 < fc.layers.size(); i2++) {
                if ((fc.layers.get(i2) instanceof ImageLayer)) {
                    if (!((ImageLayer) fc.layers.get(i2)).locked) {
                        fc.layers.remove(i2);
                        i2--;
                    }
                }
            }
            // Loops over the copy, so the addLayer calls below do not change the list being
            // iterated.
            for (Object mCurrItem : mData) {
                if (mCurrItem instanceof ImageLayer) {
                    ImageLayer sticker = (ImageLayer) mCurrItem;
                    // Slot i6 indexes centers, fP and fc.handles alike, so each of them needs at
                    // least fP.length entries.
                    if (!sticker.locked && i6 < fP.length) {
                        float x = centers[i6][0];
                        float y = centers[i6][1];
                        // mapRectToCanvas runs before the path is built because it refreshes
                        // scaleX and scaleY, which the path points below use.
                        RectF rctf = mapRectToCanvas(screensize, new RectF(x - 0, y - 0, x + 0, y + 0));
                        Path path = new Path();

                        // Each point is scaled by scaleX or scaleY and offset by fc.bounds. A
                        // point (10, 20) with scales 2 and 3 and bounds left 5, top 8 becomes (25,
                        // 68). The first point starts the path and the rest join it with straight
                        // lines.
                        boolean firstPoint = true;
                        float[][] fp = fP[i6];
                        for (int i = 0; i < fp.length; i++) {
                            if (firstPoint) {
                                firstPoint = false;
                                path.moveTo(fp[i][0] * scaleX + fc.bounds.left, fp[i][1] * scaleY + fc.bounds.top);
                            } else {
                                path.lineTo(fp[i][0] * scaleX + fc.bounds.left, fp[i][1] * scaleY + fc.bounds.top);
                            }
                        }
                        sticker.hasBorder = false;
                        fc.addLayer(sticker);

                        fc.placeLayer(
                                getBaseContext(), rctf, path);
                        ((BitmapHandle) fc.handles.get(i6)).visible = true;
                        fc.invalidate();
                        i6++;
                    }

                }
            }
            fc.invalidate();
        }

    }

    /**
     * Opens a dialog whose edit field is watched by a DoubleSpaceTextWatcher. Cancel gets a
     * ResetEditorListener and OK a FancyTextClickListener4 that also receives the field. The
     * dialog is kept in the shared dialog field, and textStyleIndex has already been set by the
     * calling button.
     */
    public final void showTextDialog() {
        dialog = new Dialog(PhotoCollageEditorActivity.this);
        ViewUtils.setWindowBackground(0,
                dialog.getWindow());
        dialog.setContentView(R.layout.k7531_42);

        Button can = (Button) dialog.findViewById(R.id.Cancel);
        final EditText e = (EditText) dialog.findViewById(R.id.edittext);

        e.addTextChangedListener(
                new DoubleSpaceTextWatcher(this, e, 15));

        can.setOnClickListener(new ResetEditorListener(this));

        ((Button) dialog.findViewById(R.id.ok)).setOnClickListener(new FancyTextClickListener4(PhotoCollageEditorActivity.this, e));
        dialog.show();

    }

    /**
     * Acts on requestCode only when resultCode is RESULT_OK; any other result sets RESULT_CANCELED
     * on this activity. Codes 300, 100 and 105 expect an image Uri in data and resolve it to a
     * file path with AppConfig.getRealPathFromUri, doing nothing when no path comes back. Code 101
     * reads a saved path from the savepath extra, and code 500 adds TextState.cachedBitmap as a
     * sticker.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            // Loads the picked image scaled to the screen, stores it in AppConfig.mainBitmap and
            // shows it in a full-screen dialog with a square area and capture and rotate buttons.
            if (requestCode == 300) {

                String originalPath = null;


                if (resultCode == RESULT_OK && data != null) {
                    Uri targetUri = data.getData();
                    originalPath = AppConfig.getRealPathFromUri(getApplicationContext(), targetUri);
                    if (originalPath != null) {


                        Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screensize.x,
                                screensize.y, originalPath);
                        AppConfig.mainBitmap = bitmap;


                        dialog = new Dialog(PhotoCollageEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        ViewUtils.setWindowBackground(0,
                                dialog.getWindow());
                        dialog.setContentView(R.layout.k7531_35);
                        RelativeLayout cutMain = (RelativeLayout) dialog.findViewById(R.id.relmastercut);

                        TouchImageView cutMainView = (TouchImageView) dialog.findViewById(R.id.mastercutview);


                        // Both sides use screenWidth, which gives a square area, for example 1080
                        // by 1080 on a 1080-pixel-wide screen.
                        cutMain.getLayoutParams().width = AppConfig.screenWidth;
                        cutMain.getLayoutParams().height = AppConfig.screenWidth;


                        cutMainView.setImageBitmap(bitmap);
                        cutMainView.setOnTouchImageViewListener(new TextColorCallback(this));

                        ((Button) dialog.findViewById(R.id.cuttosave))
                                .setOnClickListener(new ScreenshotClick(
                                        this, cutMain));
                        ((Button) dialog.findViewById(R.id.cuttorottate))
                                .setOnClickListener(new RotateImageClickListener2(
                                        cutMainView));

                        dialog.show();
                    }
                }
            } else if (requestCode == 101) {

                // Any exception here, including a missing data or extras bundle, is printed and
                // swallowed before ImageEffectTask starts, so a bad result leaves the editor
                // unchanged.
                try {
                    String pa = data.getExtras()
                            .getString("savepath");
                    if (pa != null) {

                        // The third argument differs by source: 1 for a path from the savepath
                        // extra, and 2 for a gallery pick under code 105.
                        ImageEffectTask imgftk = new ImageEffectTask(this, pa, 1);
                        imgftk.execute(new String[]{pa});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 200) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        extras.getBoolean("bitmapchanged");
                    }
                }

            } else if (requestCode == 100) {

                String originalPath = null;


                if (resultCode == RESULT_OK && data != null) {
                    Uri targetUri = data.getData();
                    originalPath = AppConfig.getRealPathFromUri(getApplicationContext(), targetUri);
                    if (originalPath != null) {
                        TextImageTask tk = new TextImageTask(this, 0);
                        tk.execute(new String[]{originalPath});
                    }
                }
            } else if (requestCode == 105) {

                String originalPath = null;


                if (resultCode == RESULT_OK && data != null) {
                    Uri targetUri = data.getData();
                    originalPath = AppConfig.getRealPathFromUri(getApplicationContext(), targetUri);
                    if (originalPath != null) {
                        ImageEffectTask imgftk = new ImageEffectTask(this, originalPath, 2);
                        imgftk.execute(new String[]{originalPath});
                    }
                }
            } else if (requestCode == 500) {
                // The image is taken from TextState.cachedBitmap rather than from data. It is
                // added locked and unclipped, like a grid sticker, so frame changes leave it in
                // place.
                try {
                    ImageLayer ms = new ImageLayer(TextState.cachedBitmap, getResources());
                    fc.addLayer(ms);
                    ms.clipEnabled = false;
                    ms.locked = true;

                    int width = fc.getImage()
                            .getWidth();
                    int height = fc.getImage()
                            .getHeight();

                    fc.fitLayer(this);

                    // This path checks stickerDialog for null because it can run without the
                    // sticker dialog ever having been created.
                    if (stickerDialog != null && stickerDialog.isShowing()) {
                        stickerDialog.dismiss();
                    }
                    fc.invalidate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap with a black halo behind bi. extractAlpha with a SOLID blur
     * of radius 15 gives an alpha mask that extends past bi's edges and fills offsetXY with where
     * that mask starts, which can be negative, so the mask is drawn at that offset to line up.
     * Anything past bi's size is cut off because the output keeps bi's dimensions, and bi is drawn
     * on top and is not recycled.
     */
    public final Bitmap addShadow(Bitmap bi) {
        Bitmap outBm = Bitmap.createBitmap(bi.getWidth(),
                bi.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBm);
        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

        Paint ptblurMask = new Paint();
        ptblurMask.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap bmSrc = bi.extractAlpha(ptblurMask, offsetXY);

        Paint ptAlphaColor = new Paint();
        ptAlphaColor.setColor(0xFF000000);

        canvas.drawBitmap(bmSrc, offsetXY[0], offsetXY[1], ptAlphaColor);
        bmSrc.recycle();
        canvas.drawBitmap(bi, 0, 0, null);

        return outBm;
    }

    /**
     * Draws imgMask stretched to the size of fc.getImage(), then zeroes each mask pixel whose
     * counterpart in fc.getImage() is 0. A base pixel of 0x00000000 clears the matching mask
     * pixel, while 0x01000000 or any other value keeps it. Both buffers hold width times height
     * ints, so a 1000 by 1000 base needs two arrays of a million entries each.
     */
    public final Bitmap maskToImage(BitmapDrawable imgMask) {

        Bitmap imgToMask = fc.getImage();
        Rect rect = new Rect(0, 0, imgToMask.getWidth(), imgToMask.getHeight());
        Bitmap imgMaskScalledBmp = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas imgMaskCanvas = new Canvas(imgMaskScalledBmp);
        imgMask.setBounds(rect);
        imgMask.draw(imgMaskCanvas);


        int[] bufImgToMask = new int[rect.width() * rect.height()];
        int[] bufScaledImgMask = new int[rect.width() * rect.height()];
        imgToMask.getPixels(bufImgToMask, 0, rect.width(), 0, 0, rect.width(), rect.height());
        imgMaskScalledBmp.getPixels(bufScaledImgMask, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int i = 0; i < bufImgToMask.length; i++) {
            if (bufImgToMask[i] == 0) {
                bufScaledImgMask[i] = 0;
            }
        }

        imgMaskScalledBmp.setPixels(bufScaledImgMask, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return imgMaskScalledBmp;
    }

    /**
     * Routes each toolbar tap by view id. The panel buttons hide the other panels, show their own
     * panel with the end_top animation, and close it on a second tap. Draw mode is switched on for
     * the draw panel and its undo, redo, stroke-width and color buttons, and switched off for most
     * of the other tools.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {

        if (view.getId() == R.id.imgdrawclick) {
            // isShown checks the whole parent chain, whereas the other toggles below test
            // getVisibility on the view alone.
            if (!dummyPanel.isShown()) {

                fc.drawMode = true;

                textInputPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                fancyTextContainer.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                styleContainer.setVisibility(View.GONE);


                dummyPanel.setVisibility(View.VISIBLE);
                dummyPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                fc.drawMode = false;
                dummyPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            fc.drawMode = false;
            // When stickerPanel is not visible, this branch hides the other panels and opens a new
            // full-screen stickerDialog; a tap while stickerPanel is visible only hides it.
            if (stickerPanel.getVisibility() != View.VISIBLE) {
                textInputPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                fancyTextContainer.setVisibility(View.GONE);

                dummyPanel.setVisibility(View.GONE);
                styleContainer.setVisibility(View.GONE);

                stickerDialog = new Dialog(this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);


                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                gridView_stickers = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);


                // The sticker ids come from StickerResources.stickerIds, and the activity is
                // passed both as the Context and as the callback.
                stickerGridAdapter = new StickerGridAdapter(this,
                        StickerResources.stickerIds, this, 2);
                gridView_stickers.setAdapter(stickerGridAdapter);

                emojiSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);

                flagSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);

                festivalSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);


                emojiSticker.setOnClickListener(new ToolbarActionListener3(this));
                snapSticker.setOnClickListener(
                        new NoOpClickListener());
                loveSticker.setOnClickListener(
                        new StyleSelectListenerB(this));
                emoticonSticker.setOnClickListener(
                        new IdleClickListener());
                foodSticker.setOnClickListener(
                        new NoOpClickListener());
                flowerSticker.setOnClickListener(
                        new NoOpClickListener());
                handSticker.setOnClickListener(
                        new NoOpClickListener());
                comicSticker.setOnClickListener(
                        new NoOpClickListener());
                vectorSticker.setOnClickListener(
                        new NoOpClickListener());
                flagSticker.setOnClickListener(
                        new NoOpClickListener());
                festivalSticker.setOnClickListener(
                        new NullClickListener());


                stickerDialog.show();
            } else {
                stickerPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgclgclick) {
            fc.drawMode = false;
            if (styleContainer.getVisibility() != View.VISIBLE) {
                textInputPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                fancyTextContainer.setVisibility(View.GONE);

                dummyPanel.setVisibility(View.GONE);

                stickerPanel.setVisibility(View.GONE);
                styleContainer.setVisibility(View.VISIBLE);

                styleContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else {
                styleContainer.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            fc.drawMode = false;
            if (textureContainer.getVisibility() != View.VISIBLE) {
                textureContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textInputPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                styleContainer.setVisibility(View.GONE);

                textureContainer.setVisibility(View.VISIBLE);
                dummyPanel.setVisibility(View.GONE);
                fancyTextContainer.setVisibility(View.GONE);
            } else {
                textureContainer.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgfencytext) {
            if (fancyTextContainer.getVisibility() != View.VISIBLE) {
                fancyTextContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textInputPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                styleContainer.setVisibility(View.GONE);

                fancyTextContainer.setVisibility(View.VISIBLE);

                textureContainer.setVisibility(View.GONE);
                dummyPanel.setVisibility(View.GONE);
            } else {
                fancyTextContainer.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            textureContainer.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            fc.drawMode = false;
            if (textInputPanel.getVisibility() != View.VISIBLE) {
                textTypesPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                fancyTextContainer.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                styleContainer.setVisibility(View.GONE);
                dummyPanel.setVisibility(View.GONE);


                // myview is rebuilt on each open, so the text views, grids and opacitySeekBar
                // fields below are bound to the new dialog each time.
                myview = new Dialog(this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);


                myview.setContentView(R.layout.k7531_27);
                myview.setCancelable(true);
                myview.setCanceledOnTouchOutside(true);
                myview.show();


                RelativeLayout rel = (RelativeLayout) myview.findViewById(R.id.reltextgrid);
                // Half the screen height, so on a 1920-pixel screen the grid area is 960 pixels
                // tall.
                rel.getLayoutParams().height = (AppConfig.screenHeight / 2);

                keyboard = (ImageView) myview.findViewById(R.id.imgkeyboard);

                fontImg = (ImageView) myview.findViewById(R.id.imgfont);
                colorImg = (ImageView) myview.findViewById(R.id.imgcolor);
                textureImg = (ImageView) myview.findViewById(R.id.imgtexture);
                alighImg = (ImageView) myview.findViewById(R.id.imgalighment);
                donetextImg = (ImageView) myview.findViewById(R.id.imgtextdones);

                textEditor = (CustomEditText) myview.findViewById(R.id.customedittext);
                // Focus is requested before the soft input call below, so the keyboard has a
                // focused field to type into.
                textEditor.requestFocus();
                fontGrid1 = (GridView) myview.findViewById(R.id.gridviewfont);
                color_gridview = (GridView) myview.findViewById(R.id.gridviewcolor);
                girdviewfreecolor_1 = (GridView) myview.findViewById(R.id.girdviewfreecolor);
                colorview = (LinearLayout) myview.findViewById(R.id.lintextcolor);
                opacitySeekBar = (SeekBar) myview.findViewById(R.id.seektextopocity);


                textEditor.setGravity(Gravity.CENTER);
                opacitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 0));
                donetextImg.setOnClickListener(
                        new TextApplyClickListener(this));
                textureImg.setOnClickListener(
                        new FontTabClickListener3(this));
                alighImg.setOnClickListener(
                        new AlignToggleListener(this));
                colorImg.setOnClickListener(new FontListListener(this));
                fontImg.setOnClickListener(
                        new TextFontStyleListener(this));
                keyboard.setOnClickListener(
                        new ShowKeyboardListener(this));
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else {
                textInputPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgphototext) {

            // The other panels are hidden before TextArtActivity starts; its result comes back
            // under code 500 in onActivityResult.
            textureContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleContainer.setVisibility(View.GONE);
            startActivityForResult(new Intent(this,
                            TextArtActivity.class),
                    500);
        } else if (view.getId() == R.id.imgtextdoning) {
            textTypesPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // Saving goes ahead only when photoCount exceeds the handle count: a photoCount of
                // 4 with three handles saves, while 3 with three handles shows the add-all-photos
                // toast.
                if (photoCount > this.fc.handles.size()) {
                    Bitmap bitmap = Bitmap.createBitmap(this.fc.getWidth(),
                            this.fc.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    this.fc.draw(new Canvas(bitmap));
                    if (bitmap != null) {
                        try {
                            // Never runs; keeps the checked catch below valid
                            if (false) {
                                throw new FileNotFoundException();
                            }
                            // The progress dialog cannot be cancelled and is kept in the public
                            // mProgressDialog field rather than a local; newb is a fresh capture
                            // of fc handed to SaveBitmapTask together with the activity.
                            this.mProgressDialog = new ProgressDialog(this,
                                    ProgressDialog.THEME_HOLO_DARK);
                            this.mProgressDialog.setTitle("Please Wait");
                            this.mProgressDialog.setMessage("Saving Photo Collage...");
                            this.mProgressDialog.setIndeterminate(false);
                            this.mProgressDialog.setCancelable(false);
                            this.mProgressDialog.show();
                            Bitmap newb = Bitmap.createBitmap(this.fc.getWidth(),
                                    this.fc.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            this.fc.draw(new Canvas(newb));
                            new SaveBitmapTask(this,
                                    this,
                                    newb).execute(new Void[0]);
                            return;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        Toast.makeText(this,
                                "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                Toast.makeText(this,
                        "Please Add All photo and than Save Collage !!!",
                        Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.img_text_1) {
            // Each of the five text style buttons records its index in textStyleIndex, sets
            // AppConfig.adsEnabled to false, hides the other panels and opens showTextDialog; only
            // the stored index differs between them.
            textStyleIndex = 1;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);

            showTextDialog();
        } else if (view.getId() == R.id.img_text_2) {
            textStyleIndex = 2;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);

            showTextDialog();
        } else if (view.getId() == R.id.img_text_3) {
            textStyleIndex = 3;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);

            showTextDialog();
        } else if (view.getId() == R.id.img_text_4) {
            textStyleIndex = 4;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);

            showTextDialog();
        } else if (view.getId() == R.id.img_text_5) {
            textStyleIndex = 5;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            styleContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.dummy8) {
            // Undo: move the last drawn path to the redo list
            fc.drawMode = true;
            ArrayList paths = fc.paths;
            if (paths.size() > 0) {
                fc.undonePaths.add((CollageItem) ViewUtils.removeFromEnd(paths, 1));
                fc.invalidate();
            }
        } else if (view.getId() == R.id.dummy10) {
            // Redo: move the last undone path back
            fc.drawMode = true;
            ArrayList undone = fc.undonePaths;
            if (undone.size() > 0) {
                fc.paths.add((CollageItem) ViewUtils.removeFromEnd(undone, 1));
                fc.invalidate();
            }
        } else if (view.getId() == R.id.dummy12) {
            fc.drawMode = false;
            if (dummyPanel.isShown()) {
                dummyPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.dummy4) {
            fc.drawMode = true;
            // INVISIBLE keeps the seek bar's layout space, so the surrounding views do not shift
            // when it toggles.
            if (spacingseek.isShown()) {
                spacingseek.setVisibility(View.INVISIBLE);
            } else {
                spacingseek.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.dummy6) {
            fc.drawMode = true;
            this.pickTextColor = false;
            onClickColorPick();
        } else if (view.getId() == R.id.imageViewDone) {
            fc.drawMode = false;


            // Builds a text sticker from typeEdt_CCV at the screen center. The color comes from
            // the color_2 preference, and the size is 35 density-independent pixels, so a density
            // of 2.0 gives 70.
            String text = typeEdt_CCV.getText()
                    .toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this,
                        "Please Add Text",
                        Toast.LENGTH_SHORT).show();
            } else {
                int x = this.screensize.x / 2;
                int y = this.screensize.y / 2;
                Resources resources = getResources();
                int color = PreferenceManager.getDefaultSharedPreferences(this)
                        .getInt("color_2",
                                -845543);
                int fontSize = (int) (density * 35.0F);
                String colorHex = String.format("#%06X",
                        color);
                TextSticker textSticker = new TextSticker(text,
                        fontSize,
                        color,
                        resources,
                        getBaseContext());
                fc.addLayer(textSticker);
                // On a 1080 by 1920 screen with fontSize 70, x 540 and y 960 give the rectangle
                // left 400, top 910, right 640, bottom 960. The path is null, so placeLayer
                // receives no slot path.
                fc.placeLayer(this,
                        new RectF((float) x - fontSize * 2, (float) y - 50, (float) x + 100, y),
                        null);
                fc.invalidate();
            }
            // The input panel is hidden and the types panel shown whether or not any text was
            // entered.
            textInputPanel.setVisibility(View.INVISIBLE);
            textInputPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.top_end));
            textTypesPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colorText) {
            fc.drawMode = false;
            this.pickTextColor = true;
            onClickColorPick();
        }
    }


    /**
     * Builds the screen in a fixed order: directories, the launch frame id, fc's listeners and
     * brush color, seek bars and theme thumbnails, screen size and the add-photo bitmap, the
     * launch frame bitmap, text input wiring, fc's frame fields, a random theme overlay, and the
     * frame picker strip. fc.screenSize and fc.addPhotoBitmap are set here and read later by
     * onStateChanged.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k753_8);
        this.backgroundColor = 0;

        fullBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fullspace);
        this.masterBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fullspace);

        this.pl = new FrameLayouts();
        saveDirectory = new File(EffectsPaths.effectsDir);
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }
        File file = new File(EffectsPaths.effectsDirWithSeparator);
        if (!file.exists()) {
            file.mkdirs();
        }


        this.styleContainer = findViewById(R.id.includestyle);
        this.frameId = 0;

        // frameId stays 0 unless the launch intent carries a frame extra.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");

        }
        fc = (CollageCanvasView) findViewById(R.id.clgmagicview);
        // fc reports back to the activity through both of these listeners.
        fc.setOnTapListener(this);
        fc.setOnButtonClickListener(this);

        // The brush color comes from color_1, the same key onClickColorPick reads when
        // pickTextColor is false; the default applies until a color has been saved.
        int colorPosition = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("color_1",
                        -845543);

        fc.color = colorPosition;
        fc.paint.setColor(colorPosition);
        fc.invalidate();


        spacingseek = ((SeekBar) findViewById(R.id.dummy2));
        // The range is 0 to 50, starting at 10. One SeekBarChangeHandler class serves three bars
        // and tells them apart by its number: 0 for text opacity, 1 for this bar and 2 for blur.
        spacingseek.setMax(50);
        spacingseek.setProgress(10);
        spacingseek.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));

        textureContainer = findViewById(R.id.includetexture);
        fancyTextContainer = findViewById(R.id.includefecytext);
        stickerPanel = findViewById(R.id.includesticker);
        textTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        textureLayout = (LinearLayout) findViewById(R.id.lintextures);
        mseekBar_blur = ((SeekBar) findViewById(R.id.seekBar_blur));
        mseekBar_blur.setProgress(0);
        mseekBar_blur.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 2));
        LinearLayout linearLayout = textureLayout;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // One thumbnail per theme. Each view's id is set to its index in
        // AppConfig.colorThemeResIds, so a single listener class serves all thumbnails and the
        // view id carries the index.
        for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new ThemeSelectClickListener(this));
            ((ImageView) relativeLayout.findViewById(R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[i]);
            textureLayout.addView(relativeLayout);
        }

        textureContainer.setVisibility(View.GONE);
        dummyPanel = findViewById(R.id.meaningless3);

        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // Display.getSize is missing on old platform versions, and there the NoSuchMethodError
        // falls back to the deprecated getWidth and getHeight.
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        screensize = point;

        // Decoded without density scaling so the add-photo bitmap keeps its pixel size; it is
        // given to fc below.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        Bitmap decodeResource = BitmapFactory
                .decodeResource(getResources(), R.drawable.addphoto, options);
        this.addPhotoBitmap = decodeResource;

        // Frame id 0 means no frame, so nothing is decoded.
        if (this.frameId != 0) {
            Bitmap frameBitmap = null;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inDither = true;
            o.inPreferredConfig = Bitmap.Config.RGB_565;
            o.inScaled = false;
            frameBitmap = BitmapFactory
                    .decodeResource(getResources(), this.frameId, o);
            fc.frameBitmap = frameBitmap;
            fc
                    .invalidate();

            this.fc.invalidate();
        }


        this.typeEdt_CCV = (EditText) findViewById(R.id.textEdit);
        this.typeEdt_CCV.addTextChangedListener(new CounterTextWatcher(this,
                10));
        this.typeEdt_CCV.setOnFocusChangeListener(new FocusChangeListener(this,
                9));


        this.arrylist.clear();

        this.textInputPanel = (LinearLayout) findViewById(R.id.incudetext);
        // INVISIBLE rather than GONE keeps the text input panel's layout space reserved.
        this.textInputPanel.setVisibility(View.INVISIBLE);


        this.fc.frameId = this.frameId;
        this.fc.addPhotoBitmap = decodeResource;
        this.fc.screenSize = screensize;
        // Handles start empty. They are built only by onStateChanged, which returns early when
        // asked for the frame already held in frameId.
        this.fc.handles.clear();


        density = getResources().getDisplayMetrics().density;

        // A random theme is picked; if the pick is colortheme or changebackground, rt becomes
        // colorfulltexture1 instead.
        this.rt = AppConfig.colorThemeResIds[new Random().nextInt(AppConfig.colorThemeResIds.length)];

        if (this.rt == R.drawable.colortheme || this.rt == R.drawable.changebackground) {
            this.rt = R.drawable.colorfulltexture1;
        }
        AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), rt);
        // secondBitmap starts as the same Bitmap object as overlayBitmap, so onStateChanged takes
        // its secondBitmap branch until something clears it.
        AppConfig.secondBitmap = AppConfig.overlayBitmap;
        themeIndex = 0;
        mseekBar_blur.setProgress(0);


        // The masking below follows the same pixel rule as maskToImage, using the theme drawable,
        // and the result is then shadowed by addShadow.
        BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(rt);

        Bitmap imgToMask = fc.getImage();
        Rect rect = new Rect(0, 0, imgToMask.getWidth(), imgToMask.getHeight());
        Bitmap imgMaskScalledBmp = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas imgMaskCanvas = new Canvas(imgMaskScalledBmp);
        mask.setBounds(rect);
        mask.draw(imgMaskCanvas);


        int[] bufImgToMask = new int[rect.width() * rect.height()];
        int[] bufScaledImgMask = new int[rect.width() * rect.height()];
        imgToMask.getPixels(bufImgToMask, 0, rect.width(), 0, 0, rect.width(), rect.height());
        imgMaskScalledBmp.getPixels(bufScaledImgMask, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int i = 0; i < bufImgToMask.length; i++) {

            if (bufImgToMask[i] == 0) {
                bufScaledImgMask[i] = 0;
            }
        }

        imgMaskScalledBmp.setPixels(bufScaledImgMask, 0, rect.width(), 0, 0, rect.width(), rect.height());

        fc.setImages(addShadow(imgMaskScalledBmp));


        fc.invalidate();
        LinearLayout stickerContainer = (LinearLayout) findViewById(R.id.linear_frame);

        int stickerSize = (int) getResources().getDimension(R.dimen.textureSize);
        if (stickerContainer != null) {
            stickerContainer.removeAllViewsInLayout();
        }

        // Both tables are read with the same index i, so secondaryIdTable has to be at least as
        // long as idTable.
        ImageIdLookup.idTable = FrameLayouts.eighthFrameIds;
        ImageIdLookup.secondaryIdTable = IdGroups.eighthIconIds;

        for (int i = 0; i < ImageIdLookup.idTable.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(stickerSize,
                    stickerSize);
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView stickerIcon = new ImageView(this);
            stickerIcon.setLayoutParams(layoutParams);
            stickerIcon.setImageResource(ImageIdLookup.secondaryIdTable[i]);
            // The view id carries the index i to ImageStyleSelectListener.
            stickerIcon.setId(i);
            stickerIcon.setOnClickListener(new ImageStyleSelectListener(stickerIcon, this));
            stickerContainer.addView(stickerIcon);
        }
    }

    /**
     * Reads the current color under the key chosen by pickTextColor, then opens ColorPickerDialog
     * with a ColorSelectCallback that holds the shared preferences.
     */
    public final void onClickColorPick() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        int currentColor = preferences.getInt(pickTextColor ? "color_2" : "color_1", -845543);


        new ColorPickerDialog(this, new ColorSelectCallback(this, preferences, 1)).show();

    }

    /**
     * Stretches the bitmap to exactly newWidth by newHeight. A 400 x 200 input scaled to 200 x 200
     * uses factors 0.5 and 1.0. The input bitmap is recycled unless it is returned
     * as is, so callers must not use it afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * The on-screen back view and the system back key both go through closeTopPanel, so each
     * closes open panels one at a time before the activity is left.
     */
    public void onClickBack(View view) {
        closeTopPanel();
    }

    @Override
    public final void onBackPressed() {
        closeTopPanel();
    }

    /**
     * Maps rectF into fc's coordinates and offsets it by fc.bounds. The horizontal factor comes
     * from ViewUtils.ratio of the usable width (point.x less twice bounds.left) and the bitmap
     * width, and the vertical factor likewise from the heights and bounds.top. With factors 2 and
     * 3 and bounds left 40, top 60, a rectangle from (10, 20) to (30, 40) maps to (60, 120) to
     * (100, 180). The factors are also stored in scaleX and scaleY.
     */
    public final RectF mapRectToCanvas(Point point, RectF rectF) {
        RectF rectMapped = new RectF();
        Bitmap bitmap = fc.getImage();

        float bgWidth = point.x;
        float bgHeight = point.y;

        int bmH = bitmap.getHeight();
        int bmW = bitmap.getWidth();

        RectF bounds = fc.bounds;
        float top = bounds.top;
        float left = bounds.left;

        float scalingFactorX = ViewUtils.ratio((int) (bgHeight - top * 2.0f),
                1.0f,
                bmH,
                1.0f);
        float scalingFactorY = ViewUtils.ratio((int) (bgWidth - 2.0f * left),
                1.0f,
                bmW,
                1.0f);
        this.scaleX = scalingFactorY;
        this.scaleY = scalingFactorX;
        rectMapped.set(rectF.left * scalingFactorY + left,
                rectF.top * scalingFactorX + top,
                rectF.right * scalingFactorY + left,
                rectF.bottom * scalingFactorX + top);
        return rectMapped;
    }

    @Override
    public final void onDestroy() {
        try {
            // The temp folder lies under AppConfig.saveDirectory, not under this class's static
            // saveDirectory; exceptions from the cleanup are ignored, so they do not stop
            // super.onDestroy.
            FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");

        } catch (final Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Stores the one-based slot that replacePhoto later reads.
     */
    @Override
    public final void onSlotSelected(int slot) {
        selectedItem = slot;
    }

    /**
     * Records the tapped layer in mm and its control points in mainpartJNI for replacePhoto, then
     * shows the menu from fc.createPhotoMenu with three listeners, each given the menu, the layer
     * and the activity. The cast expects layer to be an ImageLayer; any other type throws
     * ClassCastException.
     */
    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        mm = (ImageLayer) layer;
        mainpartJNI = point;
        Dialog menu = fc.createPhotoMenu();
        fc.showPhotoMenu(menu, new OpenInputClickListener(menu, layer, this),
                new FlipImageClickListener(menu, layer, this), new RemoveItemClick(menu, layer, this));
    }
}
