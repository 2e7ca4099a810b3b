/*
 * Runs a one-photo editor screen built on the shared AppConfig.overlayBitmap. photoView shows the
 * photo, blurPreview shows a copy blurred at a fixed radius, and maskView shows a shape mask
 * filled with the photo blurred at blurRadius. Stickers and text images are added to a
 * StickerView, and the save branch renders that view to a bitmap and passes it to a background
 * SaveBitmapTask. Shape changes and new photos both rebuild the mask through applyMaskToView,
 * which stores its un-outlined result in AppConfig.thumbBitmap so the outline color can be changed
 * later. Static fields in AppConfig, TextState and imagePath carry state between this activity and
 * the child activities it starts.
 */
package com.bramerel.collage.maker.phototool;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.bramerel.collage.view.TouchImageView;
import android.view.Display;
import android.view.Gravity;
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

import androidx.core.content.ContextCompat;

import imaging.BitmapLoader;

import app.editor.ui.AppConfig;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.CollageApp;
import app.editor.ui.StickerResources;
import app.editor.ui.SelectionListener;

import imaging.BitmapBlur;

import colorpicker.ColorPickerDialog;

import app.callback.AlignmentClickListener;
import app.callback.DismissDialogClickListener;
import app.callback.ColorClickListener2;
import app.callback.NoOpClickListener;
import app.callback.FancyTextClickListener;
import app.callback.DrawableItem;
import app.callback.TextSeekBarListener;
import app.callback.EmojiStickerClickListener2;
import app.callback.FontClickListener;
import app.callback.SwatchPopulator;
import app.callback.KeyboardClickListener;
import app.callback.LoveStickerClickListener2;
import app.callback.MultiTouchDragListener;
import app.callback.SaveBitmapTask;
import app.callback.StickerEventHandler;
import app.callback.TextCaptureClickListener;
import app.callback.TextState;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.TextureClickListener2;

import app.core.StickerEventDispatcher;

import touch.ImageTouchListener;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CustomEditText;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Editor screen for a single photo: blurred background, masked shape, stickers and text. Its
 * SelectionListener callbacks each get a different kind of value: a color int, an int passed to
 * ContextCompat.getDrawable, a font asset path, an outline color, or a mask resource id.
 */
public class PhotoCollageEditorActivity extends Activity implements View.OnClickListener, SelectionListener {
    /**
     * Static, so it survives across instances. It is set from the result of the gallery pick or
     * the effect screen, and sent to EffectPickerActivity as "inputpath". It stays null until one
     * of those results arrives.
     */
    public static String imagePath = null;
    /**
     * Blurred at a fixed 25 for blurPreview only, independent of blurRadius and the blur slider.
     */
    public Bitmap blurredBitmap;
    /**
     * One of four mutually exclusive bottom panels (texture, effect text, sticker, style); opening
     * one from onClick hides the other three.
     */
    public View effectTextLayout;
    /**
     * Outline color passed to createOutlinedBitmap. As an ARGB int, -1 is 0xFFFFFFFF, opaque
     * white, which applies until onPositionSet changes it.
     */
    public int maskColor = -1;
    /**
     * Set by onIndexSelected and applied as the text editor's background; 0 means transparent.
     */
    public int backgroundColor;
    /**
     * Recreated every time the sticker button opens it; onIndexChanged dismisses it after a
     * sticker is added, so it must already exist when that callback fires.
     */
    public Dialog stickerDialog;
    public StickerGridAdapter stickerAdapter;
    /**
     * Asset paths in the form Typeface.createFromAsset expects, as used by onDataChanged; there
     * are 38 entries.
     */
    public final String[] fontPath = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    public Dialog textDialog;
    /**
     * Filled in onCreate from the default display; it bounds the size of every photo loaded
     * through BitmapLoader.loadScaledBitmap in onActivityResult.
     */
    public Point screenSize;
    public ImageView maskView;
    public ImageView blurPreview;
    public Bitmap fullspaceBitmap, fullspaceBitmapCopy;
    /**
     * Set to 1–5 by the img_text_1..img_text_5 buttons just before showTextInputDialog opens the
     * input dialog.
     */
    public int textStyleIndex = 1;
    public int selectedIndex = 0;
    public int alignmentMode = 1;
    /**
     * Default only; onCreate replaces it with the display width and uses it for both sides of
     * blurPreview and stickerView, making them square.
     */
    public int previewSize = 400;
    /**
     * Drawable id of the current shape mask, reused whenever a new photo arrives so the same shape
     * is rebuilt around it.
     */
    public int maskResId = R.drawable.whitenone;
    /**
     * Passed to BitmapBlur.blur each time the mask is rebuilt. It starts at 25, matching the
     * slider's initial progress.
     */
    public int blurRadius = 25;
    public Dialog editTextDialog;
    public View textureLayout;
    public View stickerLayout;
    public View styleLayout;
    public SeekBar blurSeek;
    public ImageView imgStickerEmoji;
    public ImageView imgStickerSnap;
    /**
     * Holds the stickers and is the view that gets rendered when saving; it is locked during a
     * save and unlocked on failure or in onRestart.
     */
    public StickerView stickerView;
    public ImageView imgStickerLove, imgStickerEmoticon, imgStickerFood, imgStickerFlower, imgStickerHand, imgStickerComic, imgStickerVector, imgStickerFlag, imgStickerFestival;
    public GridView stickerGrid;

    /**
     * Assigned only when the text dialog opens, and reassigned on each opening; onIndexSelected,
     * onDataChanged and onItemRemoved dereference it, so they depend on that dialog having been
     * opened first.
     */
    public CustomEditText textEditText;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public ImageView imgKeyboard;
    public ImageView imgFont;
    public ImageView imgColor;
    public ImageView imgTexture;
    public ImageView imgAlignment;
    public LinearLayout textColorLayout;
    public ImageView imgTextDone;
    public SeekBar textOpacitySeek;
    public TouchImageView photoView;
    /**
     * Created and shown in the save branch just before SaveBitmapTask starts.
     */
    public ProgressDialog savingDialog;

    /**
     * Hides the soft keyboard using the edit text's window token, so the edit text must be
     * attached to a window for the call to act.
     */
    public static void hideKeyboard(PhotoCollageEditorActivity context, CustomEditText editText) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Receives a color int. One sentinel color opens a color picker instead of being applied, and
     * another is mapped to 0 (Color.TRANSPARENT) before it becomes the text background.
     */
    @Override
    public void onIndexSelected(int index) {
        // The picker is handed a StickerEventDispatcher in mode 2, so the color chosen there
        // returns through that object rather than through this branch.
        if (Color.parseColor("#f2f1f0") == index) {
            new ColorPickerDialog(this, new StickerEventDispatcher(2, this)).show();
        } else {
            if (Color.parseColor("#123123") == index) {
                index = 0;
            }
            this.backgroundColor = index;
            this.textEditText.setBackgroundColor(this.backgroundColor);
        }
        // Runs in both branches, including when only the picker is opened, so any pick from this
        // list resets the text opacity slider to fully opaque (255).
        textOpacitySeek.setProgress(255);
    }

    /**
     * Receives a drawable resource id from the sticker grid, wraps the drawable in a DrawableItem
     * and adds it to stickerView.
     */
    @Override
    public void onIndexChanged(int value) {
        Drawable d = ContextCompat.getDrawable(this.getApplicationContext(), value);
        final DrawableItem sticker = new DrawableItem(d);
        stickerView.addSticker(sticker);
        // Closes the picker after one sticker, so each added sticker takes a fresh trip through
        // the sticker button.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onDataChanged(Object t) {
        // t is an asset path such as "fonts/hellofont3.TTF"; a new Typeface is loaded from assets
        // on every call and applied to the current text editor.
        Typeface typeFace = Typeface.createFromAsset(PhotoCollageEditorActivity.this.getAssets(), t.toString());
        textEditText.setTypeface(typeFace);
    }

    @Override
    public void onPositionSet(int pos) {
        maskColor = pos;
        // This needs AppConfig.thumbBitmap to be set, which applyMaskToView does. Until a mask has
        // been applied there is nothing to outline, so only the color is kept for the next mask.
        if (AppConfig.thumbBitmap != null) {
            Bitmap newMaskBitmap = createOutlinedBitmap(AppConfig.thumbBitmap,maskColor);
            maskView.setImageBitmap(newMaskBitmap);
        }
    }

    @Override
    public void onItemRemoved(int index) {
        // The sentinel color opens a picker wired to StickerEventHandler in mode 0 and returns
        // without touching the text. Any other value is applied directly as the ARGB text color.
        if (Color.parseColor("#123123") == index) {
            new ColorPickerDialog(PhotoCollageEditorActivity.this, new StickerEventHandler(0,PhotoCollageEditorActivity.this)).show();
            return;
        }
        textEditText.setTextColor(index);
    }

    /**
     * Stores the chosen shape, then re-blurs the current overlay photo at blurRadius and rebuilds
     * the mask, so a shape change also picks up any blur-slider change made since the last
     * rebuild.
     */
    @Override
    public void onStateChanged(int maskResId) {
        this.maskResId = maskResId;
        Bitmap blurred = AppConfig.overlayBitmap;
        Bitmap blurryBlurred = BitmapBlur.blur(this, blurred, blurRadius);
        applyMaskToView(maskView, maskResId, blurryBlurred);
    }

    /**
     * Builds a new input dialog on every call. Cancel is handled by DismissDialogClickListener,
     * and OK hands the typed text field to FancyTextClickListener; the text is also watched by
     * DoubleSpaceTextWatcher in mode 1.
     */
    public void showTextInputDialog() {
        int cursorPosition = 0;
        editTextDialog = new Dialog(this);
        ViewUtils.setWindowBackground(cursorPosition, editTextDialog.getWindow());
        editTextDialog.setContentView(R.layout.k7531_42);
        final EditText name = (EditText) editTextDialog.findViewById(R.id.edittext);
        name.addTextChangedListener(new DoubleSpaceTextWatcher(this,name,1));
        Button cancel = (Button) editTextDialog.findViewById(R.id.Cancel);
        cancel.setOnClickListener(new DismissDialogClickListener(this));
        Button ok = (Button) editTextDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new FancyTextClickListener(this, name));
        editTextDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is Activity.RESULT_CANCELED. The activity finishes only when AppConfig.adsEnabled is
        // still true; every branch in onClick that starts a child activity clears the flag first,
        // so cancelling one of those children keeps this screen open. Execution continues after
        // finish(), so the else branch below still runs setResult(0).
        if (resultCode == 0 && AppConfig.adsEnabled) {
            AppConfig.adsEnabled = Boolean.valueOf(false);
            finish();
        }
        String savepath;
        // -1 is Activity.RESULT_OK, and each request code below matches one startActivityForResult
        // call in onClick: 101 effect screen, 300 gallery pick, 500 text art.
        if (resultCode == -1) {
            if (requestCode == 101) {
                try {
                    // A result without an extras bundle throws here, and the catch below only logs
                    // it, leaving the current photo in place.
                    savepath = data.getExtras().getString("savepath");
                    if (savepath != null) {
                        imagePath = savepath;
                        Bitmap background = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, savepath);
                        File file = AppConfig.saveDirectory;
                        // Replacing the shared overlay means later shape changes in onStateChanged
                        // blur the edited photo rather than the old one.
                        AppConfig.overlayBitmap = background;
                        photoView.setImageBitmap(background);
                        // The preview uses a fixed radius of 25 while the mask uses blurRadius, so
                        // the two can differ once the slider has moved.
                        blurredBitmap = BitmapBlur.blur(this, background, 25.0f);
                        blurPreview.setImageBitmap(blurredBitmap);
                        Bitmap blurryBlurred = BitmapBlur.blur(this, background, blurRadius);
                        applyMaskToView(maskView, maskResId, blurryBlurred);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 300) {
                // A null intent is skipped, leaving the current photo and mask unchanged.
                if (resultCode == -1 && data != null) {
                    Uri uri = data.getData();
                    // Turns the picked content Uri into a file path. If that comes back null,
                    // imagePath is set to null and nothing else changes.
                    String picturePath = AppConfig.getRealPathFromUri(getApplicationContext(), uri);
                    imagePath = picturePath;

                    if (imagePath != null) {

                        AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, picturePath);
                        photoView.setImageBitmap(AppConfig.overlayBitmap);
                        blurredBitmap = BitmapBlur.blur(this, AppConfig.overlayBitmap, 25.0f);
                        blurPreview.setImageBitmap(blurredBitmap);
                        Bitmap blurred = AppConfig.overlayBitmap;
                        Bitmap blurryBlurred = BitmapBlur.blur(this, blurred, blurRadius);
                        applyMaskToView(maskView, maskResId, blurryBlurred);
                    }
                }

            } else if (requestCode == 500) {
                try {
                    // TextState.cachedBitmap is the static handoff from TextArtActivity for request
                    // 500. It must be set before a RESULT_OK reaches this point.
                    BitmapDrawable sd = new BitmapDrawable(getResources(), TextState.cachedBitmap);
                    DrawableItem sticker = new DrawableItem(sd);
                    stickerView.addSticker(sticker);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Any non-OK result also marks this activity's own result as canceled.
            setResult(0);
        }
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {

        // Each of the four panel buttons toggles its own panel: if it is visible it is hidden,
        // otherwise the other three are hidden and it is shown.
        if (v.getId() == R.id.imgtextureclick) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.imgstickerclick) {

            // When the sticker panel is hidden, this branch opens a full-screen sticker dialog
            // instead of showing the panel, and the panel itself stays hidden.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);

                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
                // The adapter receives this activity as its listener, and a tapped sticker id
                // comes back through onIndexChanged.
                stickerAdapter = new StickerGridAdapter(this, StickerResources.stickerIds,this,2);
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


                // Of the eleven category icons, only the emoji and love icons get listeners that
                // act on this activity; the rest get NoOpClickListener.
                imgStickerEmoji.setOnClickListener(new EmojiStickerClickListener2(this));
                imgStickerSnap.setOnClickListener(new NoOpClickListener());
                imgStickerLove.setOnClickListener(new LoveStickerClickListener2(this));
                imgStickerEmoticon.setOnClickListener(new NoOpClickListener());
                imgStickerFood.setOnClickListener(new NoOpClickListener());
                imgStickerFlower.setOnClickListener(new NoOpClickListener());
                imgStickerHand.setOnClickListener(new NoOpClickListener());
                imgStickerComic.setOnClickListener(new NoOpClickListener());
                imgStickerVector.setOnClickListener(new NoOpClickListener());
                imgStickerFlag.setOnClickListener(new NoOpClickListener());
                imgStickerFestival.setOnClickListener(new NoOpClickListener());
                stickerDialog.show();
            }
        } else if (v.getId() == R.id.imgtextclick) {
            textureLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);

            // The dialog is shown before its views are looked up; findViewById on a Dialog works
            // on its content view either way.
            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();


            ViewGroup.LayoutParams rlp = ((RelativeLayout) textDialog.findViewById(R.id.reltextgrid)).getLayoutParams();

            int screenHeight = AppConfig.screenHeight;

            // The grid area takes half the screen height, e.g. 960 px on a 1920 px tall screen.
            rlp.height = screenHeight / 2;


            imgKeyboard = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
            imgFont = (ImageView) textDialog.findViewById(R.id.imgfont);
            imgColor = (ImageView) textDialog.findViewById(R.id.imgcolor);
            imgTexture = (ImageView) textDialog.findViewById(R.id.imgtexture);
            imgAlignment = (ImageView) textDialog.findViewById(R.id.imgalighment);
            imgTextDone = (ImageView) textDialog.findViewById(R.id.imgtextdones);

            // Reassigned on each opening, so every callback that styles text acts on the edit text
            // in the most recently opened dialog.
            textEditText = (CustomEditText) textDialog.findViewById(R.id.customedittext);
            textEditText.requestFocus();
            fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
            colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
            freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
            textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
            textOpacitySeek = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
            textEditText.setGravity(Gravity.CENTER);


            // The same listener class serves the blur slider in mode 0 (set in onCreate); mode 1
            // ties this slider to text opacity.
            textOpacitySeek.setOnSeekBarChangeListener(new TextSeekBarListener(this,1));
            imgTextDone.setOnClickListener(new TextCaptureClickListener(this));
            imgTexture.setOnClickListener(new TextureClickListener2(this));
            imgAlignment.setOnClickListener(new AlignmentClickListener(this));
            imgColor.setOnClickListener(new ColorClickListener2(this));
            imgFont.setOnClickListener(new FontClickListener(this));
            imgKeyboard.setOnClickListener(new KeyboardClickListener(this));
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the keyboard right away, so typing can start in the newly focused
            // edit text.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // Locked before rendering so the captured frame matches what is on screen; the
                // catch below and onRestart unlock it again.
                this.stickerView.setLocked(true);
                int w = this.stickerView.getWidth();
                int h = this.stickerView.getHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // If the view has not been laid out yet (width or height 0), createBitmap throws
                // and the catch unlocks the view and shows a message. At ARGB_8888 a 1080×1080 view
                // takes about 4.7 MB per bitmap, and this branch allocates two.
                Bitmap b = Bitmap.createBitmap(w, h, config);
                stickerView.draw(new Canvas(b));
                if (b != null) {
                    savingDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    savingDialog.setTitle("Please Wait");
                    savingDialog.setMessage("Saving Photo Collage...");
                    savingDialog.setIndeterminate(false);
                    savingDialog.setCancelable(false);
                    savingDialog.show();

                    // This second render, made after the progress dialog is shown, is the bitmap
                    // passed to SaveBitmapTask.
                    Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), config);
                    this.stickerView.draw(new Canvas(bitmap));
                    new SaveBitmapTask(this, this, bitmap).execute(new Void[0]);
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                this.stickerView.setLocked(false);
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.imgeffectclick) {
            // Opens the effect screen on the current photo path; its result comes back as request
            // 101 with a "savepath" extra.
            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            Intent intent = new Intent(this, EffectPickerActivity.class);
            intent.putExtra("inputpath", imagePath);
            startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.imgphototext) {
            // Panel toggle like the texture branch, except that the ad flag is cleared only when
            // the panel is being opened.
            if (effectTextLayout.getVisibility() == View.VISIBLE) {
                effectTextLayout.setVisibility(View.GONE);
            } else {
                effectTextLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                AppConfig.adsEnabled = Boolean.valueOf(false);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.imgclickShape) {
            // Same toggle pattern; here the animation starts after the panel is made visible
            // rather than before.
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgclgclick) {
            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            // Opens the system gallery for images; the chosen Uri returns as request 300.
            Intent photoPick = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPick.setType("image/*");
            startActivityForResult(photoPick, 300);

        } else if (v.getId() == R.id.img_text_0) {
            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            // The text-art screen's output comes back as request 500 through the static
            // TextState.cachedBitmap, not through the intent.
            Intent intent = new Intent(this, TextArtActivity.class);
            startActivityForResult(intent, 500);
        } else if (v.getId() == R.id.img_text_1) {
            textStyleIndex = 1;

            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_2) {
            textStyleIndex = 2;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_3) {
            textStyleIndex = 3;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            textStyleIndex = 4;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            textStyleIndex = 5;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            textureLayout.setVisibility(8);
            effectTextLayout.setVisibility(8);
            stickerLayout.setVisibility(8);
            styleLayout.setVisibility(8);
            showTextInputDialog();
        }
    }

    @Override
    public final void onCreate(Bundle arg0) {
        // Layout and views must exist before the rest runs; the code below also reads
        // AppConfig.overlayBitmap, which must already be set when this activity starts.
        super.onCreate(arg0);
        setContentView(R.layout.k753_11);
        // Two separate bitmaps are decoded from the same resource, so changing one leaves the
        // other unchanged.
        fullspaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        fullspaceBitmapCopy = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        // The ad flag starts true here; onActivityResult finishes the activity on a canceled
        // result only while it is still true.
        AppConfig.adsEnabled = Boolean.valueOf(true);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError methodError) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        screenSize = size;

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textureLayout = findViewById(R.id.includetexture);
        effectTextLayout = findViewById(R.id.includefecytext);
        stickerLayout = findViewById(R.id.includesticker);
        styleLayout = findViewById(R.id.includestyle);
        textureLayout.setVisibility(8);
        effectTextLayout.setVisibility(8);
        stickerLayout.setVisibility(8);
        styleLayout.setVisibility(8);
        this.blurPreview = (ImageView) findViewById(R.id.imageView1);
        this.photoView = (TouchImageView) findViewById(R.id.imageView6);
        this.maskView = (ImageView) findViewById(R.id.img_mask);

        // Fixed radius 25, the same as the preview blur in onActivityResult; the mask blur follows
        // blurRadius instead.
        blurredBitmap = BitmapBlur.blur(PhotoCollageEditorActivity.this, AppConfig.overlayBitmap, 25.0f);
        photoView.setOnTouchListener(new ImageTouchListener(3,this));
        // A view holds only one touch listener, so this MultiTouchDragListener replaces the
        // ImageTouchListener set on the line above.
        photoView.setOnTouchListener(new MultiTouchDragListener());
        blurPreview.setImageBitmap(blurredBitmap);
        photoView.setImageBitmap(AppConfig.overlayBitmap);


        // Both views become squares as wide as the display, e.g. 1080×1080 on a 1080 px wide
        // screen.
        previewSize = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        blurPreview.getLayoutParams().width = previewSize;
        blurPreview.getLayoutParams().height = previewSize;
        stickerView.getLayoutParams().width = previewSize;
        stickerView.getLayoutParams().height = previewSize;
        blurSeek = (SeekBar) findViewById(R.id.seekBar_blur);
        // Matches the initial blurRadius of 25 so the slider and the radius agree before the first
        // change.
        blurSeek.setProgress(25);
        blurSeek.setOnSeekBarChangeListener(new TextSeekBarListener(this,0));
        // Sticker add, remove and edit events from stickerView are routed to StickerEventHandler
        // in mode 29.
        this.stickerView.setOnStickerOperationListener(new StickerEventHandler(29, this));
        LinearLayout templateContainer = (LinearLayout) findViewById(R.id.linear_frame);
        float[][][][] templates = CollageApp.templates;
        // Fills the two strips with shape and color choices, passing this activity as the
        // SelectionListener that receives the taps.
        SwatchPopulator.showCollageFrames(this, templateContainer, this);
        LinearLayout templateContainer2 = (LinearLayout) findViewById(R.id.linear_frame123);
        SwatchPopulator.showColorSwatches(this, templateContainer2, this);
    }

    /**
     * Returns a new bitmap the same size as the input, with a colored glow around every
     * non-transparent pixel and the original drawn on top. Any halo that falls outside the input's
     * bounds is clipped.
     */
    public Bitmap createOutlinedBitmap(Bitmap originalBitmap, int color) {
        // Create result bitmap
        Bitmap outlined = Bitmap.createBitmap(
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(outlined);

        // Clear background
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Create outline paint (blurred)
        Paint outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(8);
        outlinePaint.setColor(color);
        outlinePaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

        // Extract bitmap with outline
        int[] offset = new int[2];
        // With a blur mask filter, extractAlpha returns a larger alpha-only bitmap and writes its
        // position into offset, usually negative values that place the glow centered on the source
        // shape.
        Bitmap alpha = originalBitmap.extractAlpha(outlinePaint, offset);

        // Draw the solid border stroke (once)
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(8); // Match outline size
        borderPaint.setColor(color);
        // An alpha-only bitmap is drawn in the paint's color, so the halo takes the given color;
        // the stroke settings on this paint do not change how a bitmap is drawn.
        canvas.drawBitmap(alpha, offset[0], offset[1], borderPaint);
        alpha.recycle();

        // Draw original bitmap
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        return outlined;
    }

    /**
     * Scales each axis independently to the requested size. The false filter flag selects
     * nearest-neighbor sampling, which keeps hard edges but can look blocky when enlarging.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / ((float) width);
        float scaleHeight = ((float) newHeight) / ((float) height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // origin is recycled unless it is returned as is, so callers must not use it after this
        // call. Example: 800×600 to 400×400 gives scales 0.5 and about 0.667, which stretches the
        // image unevenly.
        if (newBM != origin) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Decodes the mask resource on every call, scales the blurred photo to the mask's size, and
     * keeps the blurred pixels only where the mask is opaque. The view shows an outlined copy,
     * while AppConfig.thumbBitmap keeps the plain result.
     */
    public final void applyMaskToView(ImageView maskView, int resourceId, Bitmap blurredPart) {
        // Load the mask
        Bitmap originalMask = BitmapFactory.decodeResource(getResources(), resourceId);

        // Create result bitmap with same size as the mask
        Bitmap resultBitmap = Bitmap.createBitmap(
                originalMask.getWidth(),
                originalMask.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        // Scale the blurred part to same size as mask
        Bitmap scaledBlurredPart = Bitmap.createScaledBitmap(
                blurredPart,
                originalMask.getWidth(),
                originalMask.getHeight(),
                true
        );

        resultBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(resultBitmap);

        // Create paint for drawing
        Paint paint = new Paint();
        paint.setStrokeWidth(10);

        // Draw blurred background
        canvas.drawBitmap(scaledBlurredPart, 0, 0, null);

        // Mask the blurred part using the mask as the shape
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(originalMask, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Prepare border paint
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE); // Border color
        borderPaint.setStrokeWidth(10);   // Border width
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setPathEffect(new PathEffect());
        borderPaint.setAntiAlias(true);

        // Draw outline (border) around masked shape
        Canvas borderCanvas = new Canvas(resultBitmap);
        borderCanvas.drawBitmap(resultBitmap, 0, 0, borderPaint);

        // Create border version and set to ImageView
        Bitmap newMaskBitmap = createOutlinedBitmap(resultBitmap, maskColor);
        maskView.setImageBitmap(newMaskBitmap);
        // The un-outlined result is stored so onPositionSet can re-outline it in a new color
        // without stacking one outline on top of another.
        AppConfig.thumbBitmap = resultBitmap;
    }

    /**
     * Closes the first visible panel in a fixed order (texture, effect text, sticker, style), one
     * per press. Only when none is shown does it start MainMenuActivity and finish this screen.
     * isShown is also false when an ancestor view is hidden.
     */
    public final void handleBack() {
        if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(8);
        } else if (this.effectTextLayout.isShown()) {
            this.effectTextLayout.setVisibility(8);
        } else if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(8);
        } else if (this.styleLayout.isShown()) {
            this.styleLayout.setVisibility(8);
        } else {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        handleBack();
    }

    /**
     * Gives a view click the same behavior as the hardware back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    @Override
    public final void onRestart() {
        // Undoes the lock set by the save branch when the activity returns to the foreground after
        // being stopped; the null check covers a restart before onCreate has assigned stickerView.
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }
        super.onRestart();
    }

}
