/*
 * Runs the collage editor screen. onCreate reads the chosen frame from the launching intent, loads
 * the pen colour from shared preferences, masks a random theme texture to the frame image and adds
 * a shadow, then fills the texture and frame strips. onClick opens and closes the tool panels and
 * dialogs, runs undo and redo on the drawing, adds text stickers and saves the collage.
 * onActivityResult loads photos and text art returned by other screens. The canvas and picker
 * callbacks change the frame, add stickers and colours, and record the selected layer and slot
 * that replacePhoto later reads.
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import app.editor.ui.SeekBarChangeListener;
import app.editor.ui.TextApplyClick;
import app.editor.ui.FlipPhotoTask;
import app.editor.ui.ShowTabsClick;
import app.editor.ui.TextRenderTask;
import app.editor.ui.AlignmentToggleClick;
import app.editor.ui.AppConfig;
import app.editor.ui.TabSelectClickListener;
import app.editor.ui.FrameLayouts;
import app.editor.ui.StyleTabClickListener2;
import app.editor.ui.ColorPickClickListener;
import app.editor.ui.IdGroups;
import app.editor.ui.FontColorClickListener;
import app.editor.ui.IdArrayHolder;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.ActionClickListener2;
import app.editor.ui.EditorCallback;
import app.editor.ui.Marker;
import app.editor.ui.ToolSelectListener;
import app.editor.ui.SelectionListener;
import app.editor.ui.NoOpTapListener;
import app.editor.ui.EffectsPaths;
import app.editor.ui.NoOpDragListener;
import app.editor.ui.TextSticker;
import app.editor.ui.TransformState;
import app.editor.ui.ImageLayer;
import app.editor.ui.PlaceholderClickListener;
import app.editor.ui.BitmapHandle;
import app.editor.ui.FlagStickerClickListener;
import app.editor.ui.ControlPoints;
import app.editor.ui.DialogOpenClickListener;
import app.editor.ui.FlipBitmapClickListener;
import app.editor.ui.RemoveItemClickListener4;
import app.editor.ui.TextColorListener5;
import app.editor.ui.CancelClickListener;
import app.editor.ui.CollageItem;
import app.editor.ui.AddTextClickListener;
import app.editor.ui.StickerResources;
import app.editor.ui.ColorOptionClickListener;
import app.editor.ui.CaptureViewListener;
import app.editor.ui.RotateImageListener;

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
import java.util.ArrayList;
import java.util.Random;

import app.ads.internal.TaggedHolder;

import app.core.StickerEventDispatcher;

@SuppressWarnings("deprecation")
public class EditorActivity
        extends Activity
        implements
        View.OnClickListener,
        EditorCallback,
        SelectionListener {

    /**
     * Static, so every instance shares it; onCreate creates the directory with mkdirs when it does
     * not exist yet.
     */
    public static File saveDir;

    public SeekBar textOpacitySeekBar;
    /**
     * Starts as Color.TRANSPARENT in onCreate; onIndexSelected replaces it with the picked colour
     * and stores 0 when the pick equals #123123.
     */
    public int backgroundColor;
    public GridView stickerGrid;
    public StickerGridAdapter stickerAdapter;
    public Dialog stickerDialog;
    public ImageView imgStickerEmoji;
    public ImageView imgStickerSnap;
    public ImageView imgStickerLove;
    public ImageView imgStickerEmoticon;
    public ImageView imgStickerFood;
    public ImageView imgStickerFlower;
    public ImageView imgStickerHand;
    public ImageView imgStickerComic;
    public ImageView imgStickerVector;
    public ImageView imgStickerFlag;
    public ImageView imgStickerFestival;
    public ProgressDialog progressDialog;
    public Bitmap pendingBitmap;
    public String pendingPath;
    /**
     * 1-based cell number written by onSlotSelected; replacePhoto reads centers[selectedIndex -
     * 1], so slot 2 uses the second centre, and 0 would index -1 and throw.
     */
    public int selectedIndex;
    /**
     * Supplies the cell-centre table for a frame id, read by replacePhoto and onStateChanged.
     */
    public FrameLayouts frameProvider;
    public LinearLayout textureLayout;
    public EditText textInput;
    /**
     * Picks which preference key openColorChooser reads: the colorText button sets it to true, the
     * dummy6 button sets it to false.
     */
    public boolean isTextColorMode;
    public View textureOverlay;
    public View fancyTextLayer;
    public View overlayLayer;
    public View styleLayer;
    /**
     * Last layer passed to onLayerSelected; the photo menu listeners get the same object directly.
     */
    public ImageLayer stickerLayer_selected;
    public LinearLayout textLayer;
    public LinearLayout textTypesLayer;
    public View stickerLayer;
    /**
     * Written by mapRectToImage and read when onStateChanged builds cell outlines, so
     * mapRectToImage must run before those paths are built.
     */
    public float scaleX;
    public float scaleY;
    public Bitmap backgroundBitmap;
    /**
     * Display size in pixels, filled in onCreate and handed to canvasView; photos are loaded
     * scaled to it.
     */
    public Point screenSize;
    public Bitmap foregroundBitmap;
    /**
     * Drawable resource id of the current frame picture, or 0 for none; onCreate decodes it only
     * when non-zero, and onStateChanged replaces it.
     */
    public int frameId;
    public SeekBar blurSeekBar;
    public int randomBackgroundRes;
    public float density;
    public ImageView imgDrawing;
    public SeekBar textSizeSeekBar;
    public ImageView imgTextFont;
    /**
     * Touch position recorded by onLayerSelected; replacePhoto tests it against the cell outline.
     */
    public ControlPoints touchPoint;
    public ImageView imgTextColor;
    /**
     * Placeholder picture decoded once in onCreate and reused for every cell handle that
     * onStateChanged creates.
     */
    public Bitmap addPhotoBitmap;
    public ImageView btnTextStyle;
    public ImageView btnTextAlign;
    public CollageCanvasView canvasView;
    public ImageView imageViewTextDone;
    public CustomEditText editText;
    public Dialog cutDialog;
    public Dialog textDialog;
    public GridView gridViewFont;
    public GridView gridViewColor;
    public GridView girdviewFreeColor;
    public LinearLayout lintextureColor;
    /**
     * Position in TextState.text of the next letter the fancy-text task reads.
     */
    public int currentFontIndex = 0;
    /**
     * Text style 1 to 5, set by the img_text_N buttons just before showTextInputDialog opens.
     */
    public int textStyle = 1;
    /**
     * Reset to 0 in onCreate, and in onStateChanged when AppConfig.secondBitmap is null.
     */
    public int blurLevel = 0;
    public int previewBitmap = 1;
    /**
     * Emptied in onCreate.
     */
    public ArrayList<Bitmap> historyList = new ArrayList<Bitmap>();

    /**
     * Asset-relative paths of 38 bundled fonts, numbered 1 to 38 and ending in .ttf, .otf or .TTF;
     * the spelling must match the asset files exactly.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf",
            "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
            "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf",
            "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf",
            "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf",
            "fonts/hellofont38.ttf"};

    public int minPhotoCount = 1;

    /**
     * Replaces the photo inside the cell described by clipPath with a new photo loaded from photoPath,
     * carrying over the transform of the replaced sticker.
     */
    public static void replacePhoto(EditorActivity activity, String photoPath, Path clipPath, ImageLayer oldSticker) {
        // Centres of the current frame's cells in frame image coordinates; the 1-based slot from
        // onSlotSelected is turned into a 0-based index.
        float[][] centers = activity.frameProvider.getCenters(activity.frameId);
        float[] center = centers[activity.selectedIndex - 1];
        float x = center[0];
        float y = center[1];
        // A zero-size rect at the cell centre; mapRectToImage converts it to view coordinates and
        // also refreshes scaleX and scaleY.
        RectF rect = new RectF(x - 0, y - 0, x + 0, y + 0);
        Point size = activity.screenSize;
        // The new photo is decoded scaled to the screen size, so a large camera image is not
        // loaded at full resolution.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(activity, size.x, size.y, photoPath);
        RectF viewRect = activity.mapRectToImage(activity.screenSize, rect);

        // The clip region is the integer bounds of the path, truncated (a left edge of 10.7
        // becomes 10), so contains() reports whether a point lies inside the cell outline.
        Region region = new Region();
        RectF pathBounds = new RectF();
        clipPath.computeBounds(pathBounds, true);
        region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top,
                (int) pathBounds.right, (int) pathBounds.bottom));

        // The touch point stays the same on every pass, so the loop either replaces the photo on
        // its first pass and breaks, or skips all centers.length passes and changes nothing.
        int index = 0;
        while (index < centers.length) {
            ControlPoints touch = activity.touchPoint;
            if (!region.contains((int) touch.touchX, (int) touch.touchY)) {
                index++;
                continue;
            }
            ImageLayer sticker = new ImageLayer(bitmap, activity.getResources());
            // The old sticker's stored transform is reused. When it is null, a new one is built
            // from the old sticker's current centre, scale and rotation so the new photo takes the
            // same placement.
            TransformState state = oldSticker.source;
            if (state == null) {
                CollageCanvasView canvas = activity.canvasView;
                state = new TransformState();
                // Bit value 2 of transformFlags chooses between one uniform scale, the average (sx
                // 1.2 and sy 0.8 give 1.0), and separate sx and sy. Bit value 1 is passed beside
                // the angle.
                int flags = canvas.transformFlags;
                float centerX;
                float centerY;
                float sx;
                float sy;
                float angle;
                // A TextSticker keeps its own centre, scale and rotation fields, so those are read
                // through the cast instead of the ImageLayer fields.
                if ((Object) oldSticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) (Object) oldSticker;
                    centerX = textSticker.centerX;
                    centerY = textSticker.centerY;
                    sx = textSticker.scaleX;
                    sy = textSticker.scaleY;
                    angle = textSticker.rotation;
                } else {
                    centerX = oldSticker.centerX;
                    centerY = oldSticker.centerY;
                    sx = oldSticker.scaleX;
                    sy = oldSticker.scaleY;
                    angle = oldSticker.rotation;
                }
                state.applyTransform(centerX, centerY, (flags & 2) == 0, (sx + sy) / 2.0F, (flags & 2) != 0,
                        sx, sy, (flags & 1) != 0, angle);
            }
            // The old sticker is removed from the canvas photo list before the new layer is added.
            activity.canvasView.getPhoto().remove(oldSticker);
            sticker.sourcePath = photoPath;
            // Leaving the layer unlocked lets onStateChanged take it out and place it again when
            // the frame changes; locked layers stay where they are.
            sticker.locked = false;
            sticker.hasBorder = false;
            activity.canvasView.addLayer(sticker);
            // placeLayer positions the layer in the mapped cell rect and clips it to the cell
            // path; applyState runs afterwards, so the carried-over transform is applied last.
            activity.canvasView.placeLayer(activity.getBaseContext(), viewRect, clipPath);
            sticker.applyState(state);
            break;
        }
    }

    public static void hideKeyboard(EditorActivity activity, CustomEditText editText) {
        // Hides the soft keyboard for the window that holds the given edit text.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public final void hideTopPanel() {

        // Every back action turns drawing mode off, even when it only closes a panel.
        canvasView.drawMode = false;
        canvasView.drawMode = false;
        // Only the first visible panel is closed, checked in a fixed order: text, overlay,
        // texture, fancy text, sticker, text types, style. Closing two open panels takes two
        // presses. With none shown, the default back handling finishes the activity.
        if (textLayer.isShown()) {
            textLayer.setVisibility(View.GONE);
        } else if (overlayLayer.isShown()) {
            overlayLayer.setVisibility(View.GONE);
        } else if (textureOverlay.isShown()) {
            textureOverlay.setVisibility(View.GONE);
        } else if (fancyTextLayer.isShown()) {
            fancyTextLayer.setVisibility(View.GONE);
        } else if (stickerLayer.isShown()) {
            stickerLayer.setVisibility(View.GONE);
        } else if (textTypesLayer.isShown()) {
            textTypesLayer.setVisibility(View.GONE);
        } else if (styleLayer.isShown()) {
            styleLayer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does the same as the back key.
     */
    public void onClickBack(View v) {
        hideTopPanel();
    }

    @Override
    public final void onBackPressed() {
        hideTopPanel();
    }

    /**
     * Text colour mode reads color_2, otherwise color_1, and both use the same default when
     * nothing is stored. The dialog receives the preferences through TaggedHolder.
     */
    public final void openColorChooser() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);

        int c = 0;
        if (isTextColorMode) {
            c = prefs.getInt("color_2", 0xFFF31919);
        } else {
            c = prefs.getInt("color_1", 0xFFF31919);
        }

        // The dialog gets the preferences and this activity through a TaggedHolder with tag 29.
        ColorPickerDialog cp = new ColorPickerDialog(EditorActivity.this,
                new TaggedHolder(29, this, prefs));
        cp.show();
    }

    public final void showTextInputDialog() {

        // A new dialog is built on every call and stored in cutDialog, the same field the crop
        // dialog of request 300 uses, so it holds whichever dialog was opened last.
        cutDialog = new Dialog(this);
        ViewUtils.setWindowBackground(0, cutDialog.getWindow());
        cutDialog.setContentView(R.layout.k7531_42);

        Button btncancel = (Button) cutDialog.findViewById(R.id.Cancel);

        final EditText edittxtadddialog = (EditText) cutDialog.findViewById(R.id.edittext);
        // The watcher is attached before the dialog is shown, so every edit passes through it.
        TextWatcher mTextEditorWatcher = new DoubleSpaceTextWatcher(this, edittxtadddialog, 13);
        edittxtadddialog.addTextChangedListener(mTextEditorWatcher);

        btncancel.setOnClickListener(new CancelClickListener(this));

        Button btnok = (Button) cutDialog.findViewById(R.id.ok);

        // The OK listener gets the EditText itself so it can read the typed text when pressed.
        btnok.setOnClickListener(new AddTextClickListener(this, edittxtadddialog));
        cutDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri selectedImage;

        // Only RESULT_OK results are handled. Any other result sets this activity's own result to
        // 0 and ignores the request code.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        if (resultCode == RESULT_OK && null != data) {
                            selectedImage = data.getData();
                            // When the URI cannot be resolved to a file path, the null check skips
                            // the render task and nothing happens.
                            String path = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImage);
                            if (path != null) {
                                TextRenderTask mRenderTextDrowning = new TextRenderTask(this, 0);
                                mRenderTextDrowning.execute(new String[]{path});
                            }
                        }
                        break;

                    case 101:
                        try {
                            // A null intent or missing extras throw here; the exception is caught
                            // and printed, and no task starts.
                            String path = data.getExtras().getString("savepath");
                            if (path != null) {
                                // Request 101 starts FlipPhotoTask with mode 1 using the
                                // "savepath" extra; request 105 starts it with mode 2 using a
                                // picked image.
                                FlipPhotoTask mFlipPhoto = new FlipPhotoTask(EditorActivity.this, path, 1);
                                mFlipPhoto.execute(path);
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        break;


                    case 105:
                        if (resultCode == RESULT_OK && null != data) {
                            selectedImage = data.getData();

                            String path = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImage);

                            if (path != null) {
                                FlipPhotoTask mFlipPhoto = new FlipPhotoTask(EditorActivity.this, path, 2);
                                mFlipPhoto.execute(path);
                            }
                        }
                        break;

                    case 200:
                        if (data != null) {
                            Bundle b = data.getExtras();
                            if (b != null) {
                                boolean isAnyPhotoEffect = b.getBoolean("bitmapchanged");
                            }
                        }

                        break;

                    case 300:
                        if (resultCode == RESULT_OK && null != data) {
                            selectedImage = data.getData();
                            String path = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImage);
                            if (path != null) {
                                // The static AppConfig.mainBitmap holds the cropped source so the
                                // dialog's listeners can reach it.
                                AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, path);
                                cutDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                                ViewUtils.setWindowBackground(0, cutDialog.getWindow());
                                cutDialog.setContentView(R.layout.k7531_35);
                                RelativeLayout cutLayout = (RelativeLayout) cutDialog.findViewById(R.id.relmastercut);
                                TouchImageView cutView = (TouchImageView) cutDialog.findViewById(R.id.mastercutview);
                                // The crop area is made square, screen width by screen width,
                                // whatever the screen height.
                                cutLayout.getLayoutParams().width = AppConfig.screenWidth;
                                cutLayout.getLayoutParams().height = AppConfig.screenWidth;
                                cutView.setImageBitmap(AppConfig.mainBitmap);
                                cutView.setOnTouchImageViewListener(new TextColorListener5(this));
                                ((Button) cutDialog.findViewById(R.id.cuttosave))
                                        .setOnClickListener(new CaptureViewListener(this, cutLayout));
                                ((Button) cutDialog.findViewById(R.id.cuttorottate))
                                        .setOnClickListener(new RotateImageListener(cutView));
                                cutDialog.show();
                            }
                        }

                        break;

                    case 500:

                        try {
                            // Text art comes back through the static TextState.cachedBitmap, not
                            // through the result intent. Any exception while adding it is caught
                            // and printed.
                            ImageLayer layer = new ImageLayer(TextState.cachedBitmap, getResources());
                            // The layer is added first and then changed: clipping off, and locked
                            // so a later frame change in onStateChanged leaves it in place.
                            canvasView.addLayer(layer);
                            layer.clipEnabled = false;
                            layer.locked = true;

                            int stickerW = canvasView.getImage().getWidth();
                            int stickerH = canvasView.getImage().getHeight();

                            // fitLayer sizes the newly added layer to the canvas.
                            canvasView.fitLayer(EditorActivity.this);
                            // stickerDialog stays null until the sticker button is first pressed,
                            // hence the null check.
                            if (stickerDialog != null && stickerDialog.isShowing()) {
                                stickerDialog.dismiss();
                            }
                            canvasView.invalidate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                this.setResult(0);


                break;
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {


        // The draw button toggles the overlay panel and drawing mode together. Opening hides the
        // six other panels and slides the overlay in.
        if (v.getId() == R.id.imgdrawclick) {

            if (!overlayLayer.isShown()) {
                canvasView.drawMode = true;
                textLayer.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                fancyTextLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                textTypesLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                overlayLayer.setVisibility(View.VISIBLE);
                overlayLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
            } else {
                canvasView.drawMode = false;
                overlayLayer.setVisibility(View.GONE);

            }

        } else if (v.getId() == R.id.imgstickerclick) {
            canvasView.drawMode = false;
            // A visibility of 0 is View.VISIBLE. This branch does not show stickerLayer; it opens
            // a full-screen sticker dialog, and the else branch only hides an already visible
            // stickerLayer.
            if (stickerLayer.getVisibility() != 0) {
                textLayer.setVisibility(View.GONE);

                textTypesLayer.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                fancyTextLayer.setVisibility(View.GONE);
                overlayLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);

                stickerDialog = new Dialog(EditorActivity.this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog
                        .findViewById(R.id.gridviewstickers);
                // The adapter gets this activity as its callback; onIndexChanged dismisses this
                // dialog after adding a sticker.
                stickerAdapter = new StickerGridAdapter(EditorActivity.this, StickerResources.stickerIds,
                        EditorActivity.this, 2);
                stickerGrid.setAdapter(stickerAdapter);
                imgStickerEmoji = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                imgStickerSnap = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                imgStickerLove = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                imgStickerEmoticon = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                imgStickerFood = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                imgStickerFlower = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                imgStickerHand = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                imgStickerComic = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                imgStickerVector = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                imgStickerFlag = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                imgStickerFestival = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

                imgStickerEmoji.setOnClickListener(new ActionClickListener2(this));

                imgStickerSnap.setOnClickListener(new NoOpClickListener());

                imgStickerLove.setOnClickListener(new ToolSelectListener(this));

                imgStickerEmoticon.setOnClickListener(new NoOpTapListener());

                imgStickerFood.setOnClickListener(new NoOpDragListener());

                imgStickerFlower.setOnClickListener(new NoOpClickListener());

                imgStickerHand.setOnClickListener(new NoOpClickListener());

                imgStickerComic.setOnClickListener(new NoOpClickListener());

                imgStickerVector.setOnClickListener(new PlaceholderClickListener());

                imgStickerFlag.setOnClickListener(new FlagStickerClickListener());

                imgStickerFestival.setOnClickListener(new NoOpClickListener());
                stickerDialog.show();
            } else {
                stickerLayer.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.imageViewDoneEmoji) {


            stickerLayer.setVisibility(View.GONE);


        } else if (v.getId() == R.id.imgclgclick) {
            canvasView.drawMode = false;
            // Pressing the style button while its panel is visible closes it; otherwise the other
            // panels are hidden and style slides in.
            if (styleLayer.getVisibility() == 0) {
                styleLayer.setVisibility(View.GONE);
            } else {
                textLayer.setVisibility(View.GONE);
                textTypesLayer.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                fancyTextLayer.setVisibility(View.GONE);
                overlayLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.VISIBLE);
                styleLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgtextureclick) {
            canvasView.drawMode = false;
            // Same toggle pattern for the texture panel; the animation is started before the panel
            // is made visible.
            if (textureOverlay.getVisibility() == 0) {
                textureOverlay.setVisibility(View.GONE);
            } else {
                textureOverlay.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
                textLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                textTypesLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                fancyTextLayer.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.VISIBLE);
                overlayLayer.setVisibility(View.GONE);

            }

        } else if (v.getId() == R.id.imgfencytext) {
            // Unlike the other panel buttons, this one leaves canvasView.drawMode unchanged.
            if (fancyTextLayer.getVisibility() == 0) {
                fancyTextLayer.setVisibility(View.GONE);
            } else {
                fancyTextLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
                textLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                textTypesLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                fancyTextLayer.setVisibility(View.VISIBLE);
                overlayLayer.setVisibility(View.GONE);

            }

        } else if (v.getId() == R.id.ingtexuredone) {

            // Closes only the texture panel and leaves the drawing mode as it is.
            textureOverlay.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgtextclick) {
            canvasView.drawMode = false;
            if (textLayer.getVisibility() != 0) {
                textTypesLayer.setVisibility(View.GONE);
                textureOverlay.setVisibility(View.GONE);
                fancyTextLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                overlayLayer.setVisibility(View.GONE);

                // The text dialog is rebuilt on each open, and the editText, textOpacitySeekBar
                // and button fields are rebound to its views. onDataChanged, onIndexSelected and
                // onItemRemoved write to those fields, so they need this dialog to have been
                // opened first.
                textDialog = new Dialog(EditorActivity.this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.k7531_27);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                final RelativeLayout reltextgird = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
                // The grid area is half the screen height, for example 960 px on a 1920 px screen.
                reltextgird.getLayoutParams().height = AppConfig.screenHeight / 2;
                imgTextColor = (ImageView) textDialog.findViewById(R.id.imgcolor);
                imgTextFont = (ImageView) textDialog.findViewById(R.id.imgfont);

                imageViewTextDone = (ImageView) textDialog.findViewById(R.id.imgtextdones);
                btnTextAlign = (ImageView) textDialog.findViewById(R.id.imgalighment);
                imgDrawing = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
                btnTextStyle = (ImageView) textDialog.findViewById(R.id.imgtexture);
                editText = (CustomEditText) textDialog.findViewById(R.id.customedittext);
                editText.requestFocus();
                gridViewFont = (GridView) textDialog.findViewById(R.id.gridviewfont);
                gridViewColor = (GridView) textDialog.findViewById(R.id.gridviewcolor);
                girdviewFreeColor = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
                lintextureColor = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);

                textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                // The same listener class serves three bars, told apart by the int: 0 for this
                // opacity bar, 1 for dummy2 and 2 for the blur bar in onCreate.
                textOpacitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));

                imageViewTextDone.setOnClickListener(new TextApplyClick(this));

                btnTextStyle.setOnClickListener(new ShowTabsClick(this));
                btnTextAlign.setOnClickListener(new AlignmentToggleClick(this));
                imgTextColor.setOnClickListener(new TabSelectClickListener(this));
                imgTextFont.setOnClickListener(new StyleTabClickListener2(this));
                imgDrawing.setOnClickListener(new FontColorClickListener(this));

                final InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The soft keyboard is forced open so the focused editText takes input at once.
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else {
                textLayer.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.dummy8) {
            canvasView.drawMode = true;
            // Undo pushes the item ViewUtils.removeFromEnd returns from undoStack onto redoStack; redo
            // below does the reverse. Both do nothing on an empty stack.
            if (canvasView.paths.size() > 0) {
                CollageItem b = (CollageItem) ViewUtils.removeFromEnd(
                        canvasView.paths, 1);

                canvasView.undonePaths.add(b);
                canvasView.invalidate();
            }

        } else if (v.getId() == R.id.dummy10) {

            // Redo also turns drawing mode on; it works on undonePaths, the list undo fills.
            canvasView.drawMode = true;
            if (canvasView.undonePaths.size() > 0) {
                CollageItem b = (CollageItem) ViewUtils.removeFromEnd(
                        canvasView.undonePaths, 1);

                canvasView.paths.add(b);
                canvasView.invalidate();
            }

        } else if (v.getId() == R.id.dummy12) {


            // Leaves drawing mode and closes the overlay panel only when it is on screen.
            canvasView.drawMode = false;
            if (overlayLayer.isShown()) {
                overlayLayer.setVisibility(View.GONE);
            }


        } else if (v.getId() == R.id.dummy4) {
            // Switches between VISIBLE and INVISIBLE, so the bar keeps its layout space while
            // hidden.
            canvasView.drawMode = true;
            if (textSizeSeekBar.isShown()) {
                textSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                textSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.dummy6) {
            // Opens the pen colour chooser; with isTextColorMode false it reads color_1.
            canvasView.drawMode = true;
            isTextColorMode = false;
            openColorChooser();

        } else if (v.getId() == R.id.imageViewDone) {
            canvasView.drawMode = false;

            // An empty entry only shows a toast, but the panel switch below still happens.
            String textToDraw = textInput.getText().toString();

            if (TextUtils.isEmpty(textToDraw)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // The sticker is placed in a rect around the screen centre. For a 1080x1920 screen
                // with density 3, textSize is 105 and the rect is left 330, top 910, right 640,
                // bottom 960.
                int centerX = screenSize.x / 2;

                int centerY = screenSize.y / 2;

                Resources resources = getResources();

                SharedPreferences p = PreferenceManager
                        .getDefaultSharedPreferences(EditorActivity.this);

                // Uses color_2, the same key the text colour chooser reads, so the last picked
                // text colour applies.
                int color = p.getInt("color_2", 0xFFF31919);
                int textSize = (int) (density * 35);
                TextSticker layer;

                String.format("#%06X", color);

                layer = new TextSticker(textToDraw, textSize, color, resources, getBaseContext());


                canvasView.addLayer(layer);
                canvasView.placeLayer(EditorActivity.this, (new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY)), null);

                canvasView.invalidate();
            }
            // The text panel is hidden with the closing animation and the text types panel is
            // shown, whether or not text was added.
            textLayer.setVisibility(View.INVISIBLE);

            textLayer.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_end));

            textTypesLayer.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.colorText) {

            canvasView.drawMode = false;
            // Text colour mode makes openColorChooser read color_2.
            isTextColorMode = true;
            openColorChooser();

        } else if (v.getId() == R.id.imgtextdoning) {


            textTypesLayer.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgphototext) {


            textureOverlay.setVisibility(View.GONE);
            fancyTextLayer.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            // Text art comes back as request 500, which onActivityResult handles.
            Intent aimg = new Intent(EditorActivity.this, TextArtActivity.class);
            startActivityForResult(aimg, 500);
        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                String errorMsg;
                // minPhotoCount is one more than the photos added, so saving needs a photo in
                // every cell.
                if (minPhotoCount > canvasView.handles.size()) {

                    // The whole canvas view, drawn at its current size, becomes the saved image.
                    Bitmap capturedBitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(capturedBitmap);
                    canvasView.draw(canvas);

                    if (capturedBitmap != null) {
                        // The progress dialog cannot be cancelled, so the user waits until the
                        // save task finishes.
                        progressDialog = new ProgressDialog(EditorActivity.this, 2);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();


                        Bitmap capturedBitmap1 = Bitmap.createBitmap(
                                canvasView.getWidth(), canvasView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(capturedBitmap1);
                        canvasView.draw(canvas1);

                        // SaveBitmapTask gets this activity twice, as context and as the second
                        // argument, plus the captured bitmap.
                        new SaveBitmapTask(EditorActivity.this, EditorActivity.this, capturedBitmap1)
                                .execute();
                        return;
                    }
                    errorMsg = "Something Wrong Please Try Again !!!";
                } else {

                    errorMsg = "Please Add All photo and than Save Collage !!!";

                }
                // Any exception in this block is caught and ignored, so no toast appears then.
                Toast.makeText(EditorActivity.this, errorMsg, Toast.LENGTH_LONG).show();
            } catch (Exception e2) {

            }

        } else if (v.getId() == R.id.img_text_1) {
            // Each img_text_N button sets textStyle to N, sets AppConfig.adsEnabled to false,
            // hides the texture, sticker, style and fancy text panels, and opens the text input
            // dialog.
            textStyle = 1;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureOverlay.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            fancyTextLayer.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_2) {
            textStyle = 2;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureOverlay.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            fancyTextLayer.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_3) {
            textStyle = 3;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureOverlay.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            fancyTextLayer.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            textStyle = 4;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureOverlay.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            fancyTextLayer.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            textStyle = 5;
            AppConfig.adsEnabled = Boolean.FALSE;
            textureOverlay.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            fancyTextLayer.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.k753_6);

        // The background starts transparent until a colour is picked.
        backgroundColor = Color.TRANSPARENT;

        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        foregroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        frameProvider = new FrameLayouts();

        // Both effect directories are created with mkdirs when they are missing, before any save
        // can write to them.
        saveDir = new File(EffectsPaths.effectsDir);

        if (!saveDir.exists())
            saveDir.mkdirs();

        File nomediaDir = new File(EffectsPaths.effectsDirWithSeparator);

        if (!nomediaDir.exists()) {
            nomediaDir.mkdirs();
        }

        styleLayer = findViewById(R.id.includestyle);

        // frameId stays 0 unless the intent extras contain "frame".
        frameId = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            int type = extras.getInt("type");

            frameId = extras.getInt("frame");
        }

        canvasView = ((CollageCanvasView) findViewById(R.id.clgmagicview));
        // The canvas sends taps and button clicks back to this activity through its callback
        // interfaces.
        canvasView.setOnTapListener(this);
        canvasView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The pen colour is restored from color_1, the key the pen colour chooser reads, and the
        // canvas is redrawn with it.
        int color = prefs.getInt("color_1", 0xFFF31919);
        canvasView.color = color;
        canvasView.paint.setColor(color);
        canvasView.invalidate();

        textSizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // The size bar runs from 0 to 50 and starts at 10.
        textSizeSeekBar.setMax(50);
        textSizeSeekBar.setProgress(10);
        textSizeSeekBar
                .setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));

        textureOverlay = findViewById(R.id.includetexture);
        fancyTextLayer = findViewById(R.id.includefecytext);

        stickerLayer = findViewById(R.id.includesticker);

        textTypesLayer = (LinearLayout) findViewById(R.id.includestickertexttypes);
        textureLayout = (LinearLayout) findViewById(R.id.lintextures);

        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);

        blurSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 2));

        // The strip is cleared before one inflated cell is added for each colorThemeResIds entry;
        // each cell's id is its index j, for ColorOptionClickListener to read.
        if (textureLayout != null)
            textureLayout.removeAllViews();

        LayoutInflater layoutInflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int j = 0; j < AppConfig.colorThemeResIds.length; j++) {

            RelativeLayout viewLayout = (RelativeLayout) layoutInflater.inflate(R.layout.k7531_10, null);
            viewLayout.setId(j);

            viewLayout.setOnClickListener(new ColorOptionClickListener(this));

            ((ImageView) viewLayout.findViewById(R.id.imageView9)).setImageResource(AppConfig.colorThemeResIds[j]);

            textureLayout.addView(viewLayout);
        }
        textureOverlay.setVisibility(View.GONE);
        overlayLayer = findViewById(R.id.meaningless3);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            // Fallback for platforms without Display.getSize
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        screenSize = point;

        // The placeholder is decoded at raw pixel size (no density scaling) in RGB_565, which
        // takes 2 bytes per pixel.
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inDither = true;
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        option.inScaled = false;

        addPhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, option);


        // The first frame is decoded unscaled, while onStateChanged later decodes frames with
        // inScaled true.
        if (frameId != 0) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            Bitmap fw = BitmapFactory.decodeResource(getResources(),
                    frameId, options);
            canvasView.frameBitmap = fw;
            canvasView.invalidate();

            canvasView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.textEdit);
        textInput.addTextChangedListener(new CounterTextWatcher(this, 8));
        textInput.setOnFocusChangeListener(new FocusChangeListener(this, 7));

        historyList.clear();

        textLayer = (LinearLayout) findViewById(R.id.incudetext);
        // INVISIBLE counts as not shown for isShown, so hideTopPanel passes over this panel at
        // first.
        textLayer.setVisibility(View.INVISIBLE);

        // Pass frame id, placeholder bitmap and screen size to the canvas view
        canvasView.frameId = frameId;
        canvasView.addPhotoBitmap = addPhotoBitmap;
        canvasView.screenSize = screenSize;
        canvasView.handles.clear();

        density = getResources().getDisplayMetrics().density;

        // A random theme texture becomes the background; the colortheme and changebackground
        // entries are replaced by colorfulltexture1.
        Random mRandom = new Random();
        randomBackgroundRes = AppConfig.colorThemeResIds[mRandom
                .nextInt(AppConfig.colorThemeResIds.length)];
        if (randomBackgroundRes == R.drawable.colortheme || randomBackgroundRes == R.drawable.changebackground) {
            randomBackgroundRes = R.drawable.colorfulltexture1;
        }

        // overlayBitmap and secondBitmap start as the same bitmap; onStateChanged prefers
        // secondBitmap when it is not null.
        AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), randomBackgroundRes);

        AppConfig.secondBitmap = AppConfig.overlayBitmap;

        blurLevel = 0;
        blurSeekBar.setProgress(0);

        // maskWithImageAlpha reads canvasView.getImage(), so the canvas image must already exist
        // here; the masked texture then gets a shadow and is set on the canvas.
        Bitmap raw = maskWithImageAlpha((BitmapDrawable) getResources().getDrawable(randomBackgroundRes));

        Bitmap shadow = addShadow(raw);

        canvasView.setImages(shadow);
        canvasView.invalidate();
        LinearLayout layoutTool = (LinearLayout) findViewById(R.id.linear_frame);

        // The frame resource ids and their icons are cached statically; icon i in the strip stands
        // for frame i.
        IdArrayHolder.cachedIdsFirst = FrameLayouts.sixthFrameIds;
        IdArrayHolder.cachedIdsSecond = IdGroups.sixthIconIds;

        // The thumbnail size comes from the textureSize dimension, in pixels, used for both width
        // and height.
        int ivFrameWidth = (int) getResources().getDimension(R.dimen.textureSize);

        if (layoutTool != null)
            layoutTool.removeAllViewsInLayout();

        for (int i = 0; i < IdArrayHolder.cachedIdsFirst.length; i++) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ivFrameWidth, ivFrameWidth);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(EditorActivity.this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(IdArrayHolder.cachedIdsSecond[i]);
            imageView.setId(i);
            // The listener gets the image view, whose id is its index i in the cached arrays.
            imageView.setOnClickListener(new ColorPickClickListener(imageView, this));

            layoutTool.addView(imageView);

        }

    }

    @Override
    public final void onDestroy() {
        try {
            // The temp folder under the save directory is removed when the screen is destroyed;
            // any failure is ignored so destruction still completes.
            FileUtils.deleteRecursively(AppConfig.saveDirectory.getAbsolutePath() + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Draws the drawable over the canvas image bounds and clears every pixel where the canvas image is transparent.
     */
    public final Bitmap maskWithImageAlpha(BitmapDrawable background) {
        Bitmap myBitmap = canvasView.getImage();
        int bitmapWidth = myBitmap.getWidth();
        // The result has the canvas image's size, and the drawable is stretched over all of it.
        Rect copyRect = new Rect(0, 0, bitmapWidth, myBitmap.getHeight());
        final Bitmap rawBitmap = Bitmap.createBitmap(copyRect.width(), copyRect.height(),
                Bitmap.Config.ARGB_8888);

        final Canvas rawCanvas = new Canvas(rawBitmap);
        final Drawable drawable = background;
        drawable.setBounds(copyRect);
        drawable.draw(rawCanvas);

        final int area = copyRect.width() * copyRect.height();
        // Two int arrays of width times height are allocated; a 1000x1000 image needs 4 MB for
        // each.
        final int[] rawPixels = new int[area];
        final int[] maskPixels = new int[area];
        myBitmap.getPixels(rawPixels, 0, copyRect.width(), 0, 0, copyRect.width(), copyRect.height());
        rawBitmap.getPixels(maskPixels, 0, copyRect.width(), 0, 0, copyRect.width(), copyRect.height());

        for (int i = 0; i < area; ++i) {
            // The whole ARGB value is compared with 0, so only fully zero pixels clear the
            // texture; a transparent pixel with colour bits set, such as 0x00FFFFFF, keeps it.
            if (rawPixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        rawBitmap.setPixels(maskPixels, 0, copyRect.width(), 0, 0, copyRect.width(), copyRect.height());
        return rawBitmap;
    }

    /**
     * Maps a rect given in frame image coordinates to view coordinates and stores the scale factors.
     */
    public final RectF mapRectToImage(Point screenSize, RectF rect) {
        RectF viewRect = new RectF();
        Bitmap img = canvasView.getImage();

        float viewW = screenSize.x;
        float viewH = screenSize.y;
        int imgH = img.getHeight();
        int imgW = img.getWidth();

        RectF imageBounds = canvasView.bounds;

        // ViewUtils.ratio compares the usable view height, view height less twice bounds.top, with
        // the image height; the width uses bounds.left the same way.
        float scaleY =

                ViewUtils.ratio((int) (viewH - imageBounds.top * 2), 1.0F, imgH, 1.0F);

        float scaleX =

                ViewUtils.ratio((int) (viewW - imageBounds.left * 2), 1.0F, imgW, 1.0F);

        // Stored for onStateChanged, which scales cell outline points with the same factors.
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Each edge is scaled and shifted by the image's top-left inset. With scaleX 0.5 and
        // bounds.left 20, an x of 100 maps to 70.
        viewRect.set(rect.left * scaleX + imageBounds.left,
                rect.top * scaleY + imageBounds.top,
                rect.right * scaleX + imageBounds.left,
                rect.bottom * scaleY + imageBounds.top);

        return viewRect;

    }

    /**
     * Scales to exactly w by h without filtering; a 200x100 source asked for 400x400 gets sx 2 and
     * sy 4. The source is recycled, so the caller must not use it afterwards.
     */
    public final Bitmap scaleBitmapTo(Bitmap source, int w, int h) {
        int width = source.getWidth();
        int height = source.getHeight();

        Matrix m = new Matrix();
        float sx = (float) w / width;
        float sy = (float) h / height;
        m.postScale(sx, sy);
        Bitmap dst = Bitmap
                .createBitmap(source, 0, 0, width, height, m, false);
        source.recycle();
        return dst;
    }

    public final Bitmap addShadow(Bitmap bmp) {
        Bitmap b = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        // Starts from a fully transparent canvas the same size as the input, so any blur reaching
        // past the edges is cut off.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // Clear background to transparent

        Paint ptBlur = new Paint();
        // A SOLID blur of radius 15 keeps the shape's alpha and spreads it outward; extractAlpha
        // writes the offset at which the larger mask lines up with the source.
        ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap bmAlpha = bmp.extractAlpha(ptBlur, offsetXY);
        Paint ptAlphaColor = new Paint();
        ptAlphaColor.setColor(Color.BLACK);
        // The mask is painted black as the shadow, and the original is drawn on top at 0,0.
        canvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);
        bmAlpha.recycle();

        canvas.drawBitmap(bmp, 0, 0, null);
        return b;
    }

    @Override
    public final void onDataChanged(Object tag) {

        // The tag's string form is used as the asset path of the font to load.
        String fontPath = tag.toString();

        Typeface tFace = Typeface.createFromAsset(getAssets(), fontPath);
        editText.setTypeface(tFace);
    }

    @Override
    public final void onPositionSet(int position) {

    }

    @Override
    public final void onStateChanged(int buttonId) {

        // Picking the frame already in use does nothing.
        if (this.frameId != buttonId) {
            this.frameId = buttonId;

            CollageCanvasView c = this.canvasView;

            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inDither = true;
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inScaled = true;
            Bitmap fw = BitmapFactory.decodeResource(getResources(),
                    this.frameId, opt);

            // Rebuild the placeholder handles for the cells of the new frame
            c.frameId = this.frameId;
            // One placeholder handle per cell, at the cell centre mapped to view coordinates;
            // handle.alpha holds the 1-based cell number n + 1.
            float[][] cellCenters = c.frameLayouts.getCenters(c.frameId);
            ArrayList<BitmapHandle> newHandles = new ArrayList<BitmapHandle>();
            for (int n = 0; n < cellCenters.length; n++) {
                float[] cellCenter = cellCenters[n];
                PointF point = c.mapPoint(c.screenSize, cellCenter[0], cellCenter[1]);
                BitmapHandle handle = new BitmapHandle(c.addPhotoBitmap, point.x, point.y);
                handle.alpha = n + 1;
                newHandles.add(handle);
            }
            // The handle list is replaced in place and handlesChanged is set so the canvas knows
            // the cells changed.
            c.handles.clear();
            c.handles.addAll(newHandles);
            c.handlesChanged = true;
            // The old frame bitmap is recycled and a collection is requested before the new frame
            // is installed.
            if (c.frameBitmap != null && !c.frameBitmap.isRecycled()) {
                c.frameBitmap.recycle();
                c.frameBitmap = null;
                System.gc();
            }
            c.frameBitmap = fw;
            c.invalidate();

            // overlayBitmap is decoded again on each frame change, but secondBitmap is used
            // instead when it is not null.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), randomBackgroundRes);

            if (AppConfig.secondBitmap != null) {
                this.canvasView.setImages(addShadow(maskWithImageAlpha(new BitmapDrawable(getResources(), AppConfig.secondBitmap))));
            } else {
                blurLevel = 0;
                this.canvasView.setImages(addShadow(maskWithImageAlpha(new BitmapDrawable(getResources(), AppConfig.overlayBitmap))));
            }
            blurSeekBar.setProgress(0);

            int l = this.frameId;
            float[][] centers = this.frameProvider.getCenters(l);
            float[][][] points = FrameLayouts.getPaths(l);

            // The photos are copied first, because the loop below removes them from the canvas
            // layers.
            ArrayList<Object> photos = new ArrayList<Object>(this.canvasView.getPhoto());

            // Drop the unlocked photos; they are placed again into the new cells below
            for (int i = 0; i < this.canvasView.layers.size(); i++) {
                if (this.canvasView.layers.get(i) instanceof ImageLayer) {
                    if (!((ImageLayer) this.canvasView.layers.get(i)).locked) {
                        // After a removal, i-- makes the loop look at the same index again. With
                        // [A, B] both unlocked, A is removed at 0, i becomes -1 and then 0, and B
                        // is checked.
                        this.canvasView.layers.remove(i);
                        i--;
                    }
                }
            }

            int index = 0;
            for (Object who : photos) {
                if (who instanceof ImageLayer) {
                    ImageLayer layer = (ImageLayer) who;
                    if (!layer.locked) {
                        // Unlocked photos fill the new cells in order; any beyond the cell count
                        // are not added again. Four photos in a three-cell frame leave the fourth
                        // out.
                        if (index < points.length) {
                            float[] center = centers[index];
                            float x = center[0];
                            float y = center[1];
                            RectF rect = new RectF(x - 0, y - 0, x + 0, y + 0);
                            // This call also refreshes scaleX and scaleY, which the outline points
                            // below need.
                            RectF viewRect = mapRectToImage(screenSize, rect);

                            boolean firstPoint = true;
                            Path path = new Path();
                            float[][] cellPoints = points[index];

                            // The cell outline joins the frame's points in order, each scaled and
                            // shifted into view coordinates the same way as mapRectToImage.
                            for (int i2 = 0; i2 < cellPoints.length; i2++) {
                                if (firstPoint) {
                                    firstPoint = false;
                                    path.moveTo(
                                            cellPoints[i2][0] * scaleX
                                                    + this.canvasView.bounds.left,
                                            cellPoints[i2][1] * scaleY
                                                    + this.canvasView.bounds.top);
                                } else {
                                    path.lineTo(
                                            cellPoints[i2][0] * scaleX
                                                    + this.canvasView.bounds.left,
                                            cellPoints[i2][1] * scaleY
                                                    + this.canvasView.bounds.top);
                                }
                            }

                            layer.hasBorder = false;
                            this.canvasView.addLayer(layer);
                            this.canvasView.placeLayer(getBaseContext(), viewRect, path);

                            // The handle of the cell just filled is marked visible.
                            BitmapHandle h = (BitmapHandle) this.canvasView.handles.get(index);
                            h.visible = true;

                            this.canvasView.invalidate();
                            index++;
                        }
                    }
                }
            }
            this.canvasView.invalidate();
        }
    }

    @Override
    public final void onIndexChanged(int who) {
        Bitmap outBitmap;
        // who is a drawable resource id; the decoded picture becomes a new sticker.
        outBitmap = BitmapFactory.decodeResource(getResources(), who);

        ImageLayer layer = new ImageLayer(outBitmap, getResources());
        canvasView.addLayer(layer);
        // Set after addLayer: no clipping, and locked so frame changes leave the sticker in place.
        layer.clipEnabled = false;
        layer.locked = true;

        int stickerW = canvasView.getImage().getWidth();
        int stickerH = canvasView.getImage().getHeight();

        canvasView.fitLayer(EditorActivity.this);

        // stickerDialog is set only by the sticker button, so this needs that dialog to have been
        // opened first.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        canvasView.invalidate();
    }

    @Override
    public final void onIndexSelected(int index2) {


        // #f2f1f0 opens a full colour picker instead of applying a colour; #123123 is applied as
        // 0. Any other value becomes the text background.
        if (Color.parseColor("#f2f1f0") == index2) {
            ColorPickerDialog cp = new ColorPickerDialog(
                    EditorActivity.this, new StickerEventDispatcher(17, this));
            cp.show();
        } else {
            if (Color.parseColor("#123123") == index2) {
                index2 = 0;
            }
            backgroundColor = index2;
            editText.setBackgroundColor(index2);
        }

        // Opacity goes back to 255 in both branches, including when only the picker opens.
        textOpacitySeekBar.setProgress(255);

    }

    @Override
    public final void onItemRemoved(int index) {

        // #123123 opens a colour picker; any other value is used directly as the text colour.
        if (Color.parseColor("#123123") == index) {

            ColorPickerDialog cp = new ColorPickerDialog(EditorActivity.this,
                    new TextColorListener5(EditorActivity.this));
            cp.show();
        } else {

            editText.setTextColor(index);
        }

    }

    @Override
    public final void onSlotSelected(int slot) {
        // Stored for replacePhoto, which turns it into a 0-based cell index.
        selectedIndex = slot;
    }

    @Override
    public final void onLayerSelected(Object layer, ControlPoints point) {
        // Keeps the layer and touch point for replacePhoto, then shows the photo menu; each of its
        // three listeners gets the menu, the layer and this activity.
        stickerLayer_selected = (ImageLayer) layer;
        touchPoint = point;
        Dialog menu = canvasView.createPhotoMenu();
        canvasView.showPhotoMenu(menu, new DialogOpenClickListener(menu, layer, this),
                new FlipBitmapClickListener(menu, layer, this), new RemoveItemClickListener4(menu, layer, this));
    }
}
