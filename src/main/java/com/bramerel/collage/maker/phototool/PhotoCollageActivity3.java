/*
 * Runs a collage editing screen: a square StickerView canvas sits over a background ImageView,
 * with four slide-in tool panels, a full-screen text editor dialog, a sticker picker dialog and
 * gallery pickers. Taps reach onClick, which hides the other panels and then toggles one panel,
 * builds a dialog, or launches a picker or TextArtActivity with a request code that
 * onActivityResult uses to turn the result into a sticker or a blurred background. The
 * SelectionListener callbacks apply choices made in grids and color pickers: text background and
 * text colors, fonts, overlay textures or solid fills, and stickers. Static fields in AppConfig
 * (overlayBitmap, mainBitmap, adsEnabled) and TextState.cachedBitmap carry bitmaps and a cancel
 * flag between this screen and the rest of the program. onCreate must run first, because it sets
 * point, the panel views and seekBlur, which the callbacks read.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import app.core.StickerEventDispatcher;

import app.editor.ui.AppConfig;
import app.editor.ui.CollageApp;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.google.android.gms.internal.ads.k9;
import imaging.BitmapBlur;

import colorpicker.ColorPickerDialog;

import app.callback.FontButtonListener;
import app.callback.KeyboardButtonListener;
import app.callback.TextFontListener;
import app.callback.ThumbnailBuilder;
import app.callback.DrawableItem;
import app.callback.ApplyTextureListenerB;
import app.callback.NoOpClickListenerJ;
import app.callback.ApplyColorClickListener;
import app.callback.NoOpClickListenerC2;
import app.callback.NoOpClickListenerE2;
import app.callback.BlankClickListener;
import app.callback.NoOpClickListener;
import app.callback.EmptyClickListener;
import app.callback.InertClickListener;
import app.callback.TextConfirmListener;
import app.callback.SaveBitmapTask;
import app.callback.TextAddListener;
import app.callback.TextState;
import app.callback.CollageGridListener;
import app.callback.TextAlignListener;
import app.callback.NoOpClickListenerB;
import app.callback.SeekBarChangeListener;
import app.callback.NoOpClickListenerD;
import app.callback.CancelClickListener;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.StickerEventHandler;

import java.io.File;
import java.io.FileNotFoundException;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CustomEditText;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public class PhotoCollageActivity3 extends Activity implements View.OnClickListener, SelectionListener {
    /**
     * Request code for the background gallery picker launched from the imgclgclick branch;
     * onActivityResult blurs the chosen image into the background layer.
     */
    private static final int SELECT_BACKGROUND = 300;
    /**
     * Request code whose result is read from a "savepath" string extra rather than from the
     * intent's data URI.
     */
    private static final int SELECT_IMAGE = 101;
    public static final int DEFAULT_MODE = 0;

    public int SHADER_NUMBER = 0;

    /**
     * Current blur radius, kept in step with seekBlur: 25 after a picked background is blurred, 0
     * after the overlay is replaced by a solid fill or a resource image.
     */
    public int blurvalue = 25;
    /**
     * Set to 1 to 5 by the img_text_N buttons just before showTextInputDialog runs; those five
     * branches differ only in this value.
     */
    public int textStyleIndex = 1;
    public int defaulttextstyle = 1;

    /**
     * Asset-relative font paths, 38 in all; asset lookups match names exactly, so the mixed-case
     * extensions must match the stored file names.
     */
    public final String[] fonts = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

    /**
     * Screen size in pixels, set once in onCreate; it sizes every loaded or generated overlay and
     * sticker bitmap, so callbacks that read it need onCreate to have run.
     */
    public Point point;
    /**
     * Built anew on each showTextInputDialog call, so it always refers to the most recently opened
     * input dialog.
     */
    public Dialog txtdialog;
    /**
     * Full-screen text editor rebuilt on every imgtextclick tap; the view fields that follow it
     * are rebound to the new dialog's views each time.
     */
    public Dialog dailogText;
    public ImageView imgkeyboard;
    public ImageView imgfont;
    public ImageView imgcolor;
    public ImageView imgtexture;
    public ImageView imgalighment;
    public ImageView imgdone;
    /**
     * Target of the color, font and background callbacks; they act on whichever text dialog was
     * opened last, so a text dialog must have been opened before they fire.
     */
    public CustomEditText txtenter;
    public GridView fontgrid;
    public GridView colorgrid;
    public GridView freecolorgrid;
    public LinearLayout lintextcolor;
    public SeekBar seekAlpha;
    /**
     * Last text background color applied by onIndexSelected; 0 is the fully transparent value that
     * one sentinel color maps to.
     */
    public int backgroundColor;
    /**
     * Holds 400 until onCreate replaces it with the display width; it is used for both width and
     * height, which keeps the canvas square.
     */
    public int TempSize = 400;
    public Bitmap backgroundBitmap;
    public Bitmap oldOverlay;
    /**
     * Blurred copy shown in ShaderImageView; the unblurred source stays in
     * AppConfig.overlayBitmap, so a new blur can start from the original.
     */
    public Bitmap blurredOverlayBitmap;
    public SeekBar seekBlur;
    /**
     * Background layer drawn under mSticker and sized to the same TempSize square in onCreate.
     */
    public ImageView ShaderImageView;
    public ProgressDialog progressDialog;

    /**
     * Tool panels; every onClick branch hides the others before it shows one, so at most one is
     * visible after any tap.
     */
    public View includetexture;
    public View includefecytext;
    public View includesticker;
    public View includestyle;

    /**
     * Rebuilt each time the sticker tool is opened; onIndexChanged dismisses it after adding a
     * sticker.
     */
    public Dialog stickerdialog;
    public ImageView emoji;
    public ImageView snap;
    public ImageView loves;
    public ImageView emotican;
    public ImageView food;
    public ImageView flower;
    public ImageView hand;
    public ImageView comic;
    public ImageView vector;
    public ImageView flag;
    public ImageView fastiverl;
    public GridView gridviewsticker;
    /**
     * Editing canvas; saving renders this view, so anything not added to it is not part of the
     * saved image.
     */
    public StickerView mSticker;
    public StickerGridAdapter stickerGridAdapter;

    /**
     * Static and taking the activity, so listener classes can call it; the EditText's window token
     * names the window whose keyboard is hidden, and "input_method" equals
     * Context.INPUT_METHOD_SERVICE.
     */
    public static void hideKeyboard(PhotoCollageActivity3 photoCollageActivity, CustomEditText customEditText) {
        ((InputMethodManager) photoCollageActivity.getSystemService("input_method")).hideSoftInputFromWindow(customEditText.getWindowToken(), 0);
    }

    /**
     * Applies a picked text background color. One sentinel value opens a ColorPickerDialog whose
     * callback is a StickerEventHandler, another is replaced by 0 (transparent), and any other
     * value is applied as it is. Color.parseColor gives an opaque ARGB int, so only an exact match
     * with alpha 0xFF takes a special branch. seekAlpha is reset to 255 in every case, so the text
     * dialog must be open.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (Color.parseColor("#f2f1f0") == i) {
            new ColorPickerDialog(this, new StickerEventHandler(7, this)).show();
        } else {
            if (Color.parseColor("#123123") == i) {
                i = 0;
            }
            backgroundColor = i;
            txtenter.setBackgroundColor(i);
        }
        seekAlpha.setProgress(255);
    }

    /**
     * i is a drawable resource id from the sticker grid; the drawable is wrapped in a DrawableItem
     * and added to the canvas. stickerdialog must already exist; it is dismissed only when it is
     * still showing.
     */
    @Override
    public final void onIndexChanged(int i) {
        Context applicationContext = getApplicationContext();
        Object lock = ContextCompat.lock;
        Drawable drawable = ContextCompat.getDrawable(applicationContext, i);
        mSticker.addSticker(new DrawableItem(drawable));
        if (stickerdialog.isShowing()) {
            stickerdialog.dismiss();
        }
    }

    /**
     * obj's toString() is used as an asset path, such as an entry of fonts;
     * Typeface.createFromAsset throws if no asset has that name.
     */
    @Override
    public final void onDataChanged(Object obj) {
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), obj.toString());
        txtenter.setTypeface(createFromAsset);
    }

    /**
     * Builds a screen-sized ARGB_8888 bitmap filled with color i and makes it the shared overlay;
     * for a 1080x1920 screen that is a 1080x1920 fill. Blur state drops to 0 so the seek bar
     * matches the unblurred image now shown.
     */
    @Override
    public final void onPositionSet(int i) {
        Point point = this.point;
        AppConfig.overlayBitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        AppConfig.overlayBitmap.eraseColor(i);
        ShaderImageView.setImageBitmap(AppConfig.overlayBitmap);
        blurvalue = 0;
        seekBlur.setProgress(0);
    }

    /**
     * Applies i as the text color of txtenter unless it equals the sentinel that opens a color
     * picker.
     */
    @Override
    public final void onItemRemoved(int i) {
        // Here "#123123" opens the picker rather than clearing to transparent as it does for the
        // background in onIndexSelected.
        if (Color.parseColor("#123123") == i) {
            new ColorPickerDialog(this, new k9(5, this)).show();
        } else {
            txtenter.setTextColor(i);
        }
    }

    /**
     * i is a drawable resource id; decodeResource scales it by screen density, not to point, and
     * the result replaces the overlay and is shown unblurred with the blur reset to 0.
     */
    @Override
    public final void onStateChanged(int i) {
        AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), i);
        ShaderImageView.setImageBitmap(AppConfig.overlayBitmap);
        blurvalue = 0;
        seekBlur.setProgress(0);
    }

    /**
     * Creates a new input dialog on every call. TextConfirmListener receives the EditText, so the
     * text read on OK comes from this dialog instance.
     */
    public final void showTextInputDialog() {
        txtdialog = new Dialog(this);
        ViewUtils.setWindowBackground(0, txtdialog.getWindow());
        txtdialog.setContentView(R.layout.k7531_42);

        Button Cancel = (Button) txtdialog.findViewById(R.id.Cancel);
        EditText editText = (EditText) txtdialog.findViewById(R.id.edittext);
        editText.addTextChangedListener(new DoubleSpaceTextWatcher(this, editText, 6));

        Cancel.setOnClickListener(new CancelClickListener(this));

        ((Button) txtdialog.findViewById(R.id.ok)).setOnClickListener(new TextConfirmListener(this, editText));

        // Shown only after every listener is attached, so no tap can reach a button without its
        // listener.
        txtdialog.show();

    }

    /**
     * i is the request code and i2 the result code; intent may be null, which the 300 and 600
     * branches check for before reading data.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // A cancel arriving while AppConfig.adsEnabled is still TRUE finishes this screen, and
        // the flag is cleared so this happens at most once. Every picker launched from onClick
        // clears the flag first, so cancelling one of those pickers only lands in the else branch
        // below.
        if (i2 == RESULT_CANCELED && AppConfig.adsEnabled) {
            AppConfig.adsEnabled = Boolean.FALSE;
            finish();
        }
        // Request codes: 101 SELECT_IMAGE, 300 SELECT_BACKGROUND, 500 from TextArtActivity, 600 a
        // photo added as a sticker.
        if (i2 == RESULT_OK) {
            Uri photoUri;
            switch (i) {
                case SELECT_IMAGE: {
                    try {
                        // A null intent or missing extras throws inside this try; the exception is
                        // only printed and the method returns.
                        String outputpath = intent.getExtras().getString("savepath");
                        if (outputpath != null) {
                            BitmapLoader.loadScaledBitmap(this, point.x, point.y, outputpath);
                            File outputFile = AppConfig.saveDirectory;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case SELECT_BACKGROUND: {
                    if (intent != null) {
                        // The content URI is resolved to a file path; a null path leaves the
                        // background unchanged.
                        photoUri = intent.getData();
                        String imgPath = AppConfig.getRealPathFromUri(getApplicationContext(), photoUri);
                        if (imgPath != null) {
                            // The picked image is loaded at screen size and becomes the shared
                            // overlay. The view shows the BitmapBlur.blur result, not the raw
                            // image.
                            AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, point.x, point.y, imgPath);

                            // Radius 25 is the same value seekBlur and blurvalue are set to just
                            // below, so the slider shows the blur actually applied.
                            blurredOverlayBitmap = BitmapBlur.blur(this, AppConfig.overlayBitmap, 25.0f);
                            ShaderImageView.setImageBitmap(blurredOverlayBitmap);
                            blurvalue = 25;
                            seekBlur.setProgress(25);
                        }
                    }
                    return;
                }
                case 500:
                    try {
                        // The text art bitmap is read from TextState.cachedBitmap, not from the
                        // returned intent; any exception while wrapping or adding it is printed
                        // and no sticker is added.
                        BitmapDrawable bd = new BitmapDrawable(getResources(), TextState.cachedBitmap);
                        mSticker.addSticker(new DrawableItem(bd));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                case 600:
                    if (i2 == RESULT_OK) {
                        if (intent == null) {
                            return;
                        }
                        Uri imageUri = intent.getData();
                        String imgPath1 = AppConfig.getRealPathFromUri(getApplicationContext(), imageUri);
                        if (imgPath1 != null) {
                            AppConfig.mainBitmap = BitmapLoader.loadScaledBitmap(this, point.x, point.y, imgPath1);
                            // Makes a canvas 20 pixels larger in each dimension, paints it white
                            // and draws the photo at (10, 10), leaving a 10-pixel white frame. A
                            // 300x200 photo becomes 320x220.
                            Bitmap bmWithBorder = Bitmap.createBitmap(AppConfig.mainBitmap.getWidth()+20, AppConfig.mainBitmap.getHeight()+20, AppConfig.mainBitmap.getConfig());
                            Canvas canvas = new Canvas(bmWithBorder);
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(AppConfig.mainBitmap, 10, 10, null);

                            // From here on AppConfig.mainBitmap holds the framed image, not the
                            // photo as loaded.
                            AppConfig.mainBitmap = bmWithBorder;

                            BitmapDrawable bd = new BitmapDrawable(getResources(), AppConfig.mainBitmap);
                            mSticker.addSticker(new DrawableItem(bd));
                        }
                    }
                    return;

                default:
                    return;
            }
        } else {
            // Every result other than RESULT_OK, including a cancel that already finished the
            // screen above, reports RESULT_CANCELED to whatever started this activity.
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        // Tool buttons act as toggles: a tap on an open panel hides it, otherwise the other panels
        // are hidden and this one slides in. A visibility of 0 equals View.VISIBLE.
        if (view.getId() == R.id.imgtextureclick) {
            if (includetexture.getVisibility() == View.VISIBLE) {
                includetexture.setVisibility(View.GONE);
            } else {
                Animation anim = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top);
                includetexture.startAnimation(anim);
                includesticker.setVisibility(View.GONE);
                includestyle.setVisibility(View.GONE);
                includefecytext.setVisibility(View.GONE);
                includetexture.setVisibility(0);
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            if (includesticker.getVisibility() == View.VISIBLE) {
                includesticker.setVisibility(View.GONE);
            } else {
                includetexture.setVisibility(View.GONE);
                includefecytext.setVisibility(View.GONE);
                includestyle.setVisibility(View.GONE);
                // The sticker panel itself is not made visible here; a full-screen, cancelable
                // dialog is built from scratch each time and the category fields are rebound to
                // its views.
                stickerdialog = new Dialog(PhotoCollageActivity3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerdialog.setContentView(R.layout.k7531_17);
                stickerdialog.setCancelable(true);
                stickerdialog.setCanceledOnTouchOutside(true);

                gridviewsticker = (GridView) stickerdialog.findViewById(R.id.gridviewstickers);
                // This activity is passed as the listener, so grid taps come back through the
                // SelectionListener methods above.
                stickerGridAdapter = new StickerGridAdapter(this, StickerResources.stickers, this, 2);

                gridviewsticker.setAdapter(stickerGridAdapter);
                emoji = (ImageView) stickerdialog.findViewById(R.id.imgstickeremoji);
                snap = (ImageView) stickerdialog.findViewById(R.id.imgstickersnap);
                loves = (ImageView) stickerdialog.findViewById(R.id.imgstickerlove);
                emotican = (ImageView) stickerdialog.findViewById(R.id.imgstickeremoticon);
                food = (ImageView) stickerdialog.findViewById(R.id.imgstickerfood);
                flower = (ImageView) stickerdialog.findViewById(R.id.imgstickerflower);
                hand = (ImageView) stickerdialog.findViewById(R.id.imgstickerhand);
                comic = (ImageView) stickerdialog.findViewById(R.id.imgstickercomic);
                vector = (ImageView) stickerdialog.findViewById(R.id.imgstickervector);
                flag = (ImageView) stickerdialog.findViewById(R.id.imgstickerflag);
                fastiverl = (ImageView) stickerdialog.findViewById(R.id.imgstickerfestival);


                // Only the emoji and loves buttons get listeners built with this activity; the
                // other nine get listeners built with no arguments.
                emoji.setOnClickListener(new ApplyTextureListenerB(this));

                snap.setOnClickListener(new NoOpClickListenerJ());

                loves.setOnClickListener(new ApplyColorClickListener(this));

                emotican.setOnClickListener(new NoOpClickListenerC2());

                food.setOnClickListener(new NoOpClickListenerE2());

                flower.setOnClickListener(new BlankClickListener());

                hand.setOnClickListener(new NoOpClickListener());

                comic.setOnClickListener(new EmptyClickListener());

                vector.setOnClickListener(new InertClickListener());

                flag.setOnClickListener(new NoOpClickListenerB());

                fastiverl.setOnClickListener(new NoOpClickListenerD());
                stickerdialog.show();
            }
        } else if (view.getId() == R.id.imgtextclick) {
            includestyle.setVisibility(View.GONE);
            includetexture.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            // All four panels are hidden first, then a fresh full-screen text dialog is built; the
            // fields below are rebound to its views, so callbacks always target the latest dialog.
            dailogText = new Dialog(PhotoCollageActivity3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dailogText.setContentView(R.layout.k7531_27);
            dailogText.setCancelable(true);
            dailogText.setCanceledOnTouchOutside(true);
            dailogText.show();
            RelativeLayout layout = (RelativeLayout) dailogText.findViewById(R.id.reltextgrid);

            // The grid area is set to half the screen height through its layout params; the change
            // applies at the dialog's next layout pass.
            layout.getLayoutParams().height = AppConfig.screenHeight / 2;
            imgkeyboard = (ImageView) dailogText.findViewById(R.id.imgkeyboard);
            imgfont = (ImageView) dailogText.findViewById(R.id.imgfont);
            imgcolor = (ImageView) dailogText.findViewById(R.id.imgcolor);
            imgtexture = (ImageView) dailogText.findViewById(R.id.imgtexture);
            imgalighment = (ImageView) dailogText.findViewById(R.id.imgalighment);
            imgdone = (ImageView) dailogText.findViewById(R.id.imgtextdones);
            txtenter = (CustomEditText) dailogText.findViewById(R.id.customedittext);
            // Focus is requested before the forced keyboard toggle below, so typed text goes into
            // txtenter.
            txtenter.requestFocus();

            fontgrid = (GridView) dailogText.findViewById(R.id.gridviewfont);
            colorgrid = (GridView) dailogText.findViewById(R.id.gridviewcolor);
            freecolorgrid = (GridView) dailogText.findViewById(R.id.girdviewfreecolor);
            lintextcolor = (LinearLayout) dailogText.findViewById(R.id.lintextcolor);
            seekAlpha = (SeekBar) dailogText.findViewById(R.id.seektextopocity);

            txtenter.setGravity(Gravity.CENTER);
            // The same listener class handles blur in onCreate with 0 and text opacity here with
            // 1.
            seekAlpha.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));

            imgdone.setOnClickListener(new TextAddListener(this));

            imgtexture.setOnClickListener(new CollageGridListener(this));

            imgalighment.setOnClickListener(new TextAlignListener(this));

            imgcolor.setOnClickListener(new TextFontListener(this));
            imgfont.setOnClickListener(new FontButtonListener(this));
            imgkeyboard.setOnClickListener(new KeyboardButtonListener(this));

            InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the keyboard even though the dialog was opened by a tap; the
            // second argument, 1, is InputMethodManager.HIDE_IMPLICIT_ONLY.
            inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else if (view.getId() == R.id.imgsaveclick) {

            try {
                // The canvas is locked for the save so stickers cannot be moved meanwhile;
                // onRestart unlocks it again.
                mSticker.setLocked(true);
                // The snapshot is the view's own size and draw() renders its white background and
                // every sticker, so the saved image matches the on-screen square.
                Bitmap bitmap = Bitmap.createBitmap(mSticker.getWidth(),
                        mSticker.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                mSticker.draw(canvas);

                if (bitmap != null) {
                    try {
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        // Shown before the save task starts and not cancelable, so the user cannot
                        // dismiss it by tapping outside or pressing back.
                        progressDialog = new ProgressDialog(PhotoCollageActivity3.this, ProgressDialog.THEME_HOLO_DARK);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        // displays the progress bar
                        progressDialog.show();
                        final Bitmap bitmap1 = Bitmap.createBitmap(mSticker
                                        .getWidth(), mSticker.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(bitmap1);
                        mSticker.draw(canvas1);
                        // The task receives a second snapshot drawn the same way, not the bitmap
                        // created above.
                        SaveBitmapTask saveTask = new SaveBitmapTask(this, this, bitmap1) ;
                        saveTask.execute();


                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this,
                            "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }

        } else if (view.getId() == R.id.imgeffectclick) {
            includetexture.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);

            // Clearing the flag first means cancelling this picker does not finish the screen.
            AppConfig.adsEnabled = Boolean.FALSE;
            Intent i = new Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            i.setType("image/*");
            // Under request code 600, onActivityResult resolves the picked URI to a path and adds
            // the image as a white-framed sticker.
            startActivityForResult(i, 600);

        } else if (view.getId() == R.id.imgphototext) {
            // Unlike the other panel toggles, opening this one also clears adsEnabled even though
            // it launches no picker, so a later cancel will not finish the screen.
            if (includefecytext.getVisibility() == View.VISIBLE) {
                includefecytext.setVisibility(View.GONE);
            } else {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
                includefecytext.startAnimation(anim);
                AppConfig.adsEnabled = Boolean.FALSE;
                includetexture.setVisibility(View.GONE);
                includesticker.setVisibility(View.GONE);
                includestyle.setVisibility(View.GONE);
                includefecytext.setVisibility(0);
            }
        } else if (view.getId() == R.id.imgclickShape) {
            // Here visibility is set before the animation starts, the reverse of the texture
            // panel's order; both leave the panel visible.
            if (includestyle.getVisibility() == View.VISIBLE) {
                includestyle.setVisibility(View.GONE);
            } else {
                includetexture.setVisibility(View.GONE);
                includefecytext.setVisibility(View.GONE);
                includesticker.setVisibility(View.GONE);
                includestyle.setVisibility(0);
                Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
                includestyle.startAnimation(anim2);

            }
        } else if (view.getId() == R.id.imgclgclick) {

            AppConfig.adsEnabled = Boolean.FALSE;

            includetexture.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);

            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");

            startActivityForResult(i, SELECT_BACKGROUND);
        } else if (view.getId() == R.id.img_text_0) {
            AppConfig.adsEnabled = Boolean.FALSE;
            includetexture.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);

            // The text art result is not carried in the returned intent; the 500 branch reads it
            // from TextState.cachedBitmap.
            Intent i = new Intent(PhotoCollageActivity3.this, TextArtActivity.class);
            startActivityForResult(i, 500);

        } else if (view.getId() == R.id.img_text_1) {
            // The five img_text_N branches run the same steps; only the value stored in
            // textStyleIndex before the input dialog opens differs.
            textStyleIndex = 1;
            AppConfig.adsEnabled = Boolean.FALSE;
            includetexture.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_2) {
            textStyleIndex = 2;
            AppConfig.adsEnabled = Boolean.FALSE;
            includetexture.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_3) {
            textStyleIndex = 3;
            AppConfig.adsEnabled = Boolean.FALSE;
            includetexture.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_4) {
            textStyleIndex = 4;
            AppConfig.adsEnabled = Boolean.FALSE;
            includetexture.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_5) {
            textStyleIndex = 5;
            AppConfig.adsEnabled = Boolean.FALSE;
            includetexture.setVisibility(View.GONE);
            includesticker.setVisibility(View.GONE);
            includestyle.setVisibility(View.GONE);
            includefecytext.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k753_15);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        oldOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        // Set here so that a cancel reaching onActivityResult before any tool clears the flag
        // finishes this screen.
        AppConfig.adsEnabled = Boolean.TRUE;
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        // getSize is preferred, and the width and height getters fill the point on platforms where
        // getSize throws NoSuchMethodError.
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e2) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.point = point;

        mSticker = (StickerView) findViewById(R.id.sticker_view);
        mSticker.setBackgroundColor(Color.WHITE);
        mSticker.setLocked(false);
        mSticker.setConstrained(true);
        includetexture = (findViewById(R.id.includetexture));
        includefecytext = (findViewById(R.id.includefecytext));
        includesticker = (findViewById(R.id.includesticker));
        includestyle = (findViewById(R.id.includestyle));
        includetexture.setVisibility(View.GONE);
        includefecytext.setVisibility(View.GONE);
        includesticker.setVisibility(View.GONE);
        includestyle.setVisibility(View.GONE);

        ShaderImageView = (ImageView) findViewById(R.id.imageView1);
        // Blurs whatever AppConfig.overlayBitmap holds when the screen opens, so that field must
        // be set before this activity starts.
        blurredOverlayBitmap = BitmapBlur.blur(this, AppConfig.overlayBitmap, 25.0f);
        ShaderImageView.setImageBitmap(blurredOverlayBitmap);
        // Display width is used for both dimensions of the background and the canvas; a
        // 1080-pixel-wide screen gives a 1080x1080 square.
        TempSize = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;

        ShaderImageView.getLayoutParams().width = TempSize;
        ShaderImageView.getLayoutParams().height = TempSize;
        mSticker.getLayoutParams().width=TempSize;
        mSticker.getLayoutParams().height=TempSize;

        seekBlur = (SeekBar) findViewById(R.id.seekBar_blur);
        // Starts at 25 to match the radius applied to the initial overlay above.
        seekBlur.setProgress(25);
        seekBlur.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));

        mSticker.setOnStickerOperationListener(new StickerEventDispatcher(9, this));

        LinearLayout layout = (LinearLayout) findViewById(R.id.linear_frame);
        float[][][][] layoutCoordinates = CollageApp.templates;
        // Fills the two strips with texture and color thumbnails, with this activity as the
        // listener that receives the picks.
        ThumbnailBuilder.populateTextures(this, layout, this);
        ThumbnailBuilder.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this);
    }

    /**
     * Scales to exactly i by i2 with independent x and y factors, so aspect ratio is not kept. For
     * example, 200x100 to 400x400 uses sx = 2 and sy = 4. The input bitmap is recycled unless it is
     * returned as is, so callers must not touch it afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) i) / ((float) width), ((float) i2) / ((float) height));
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap returns the source itself when no change is needed, as when scaling
        // 200x100 to 200x100; recycling it then would destroy the returned bitmap.
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    // Closes the open tool panel, or returns to the main menu when none is shown.
    public final void editExit() {
        // Checks run in a fixed order and only the first visible panel is closed per call; isShown
        // also needs every ancestor to be visible.
        if (includetexture.isShown()) {
            includetexture.setVisibility(View.GONE);
        } else if (includefecytext.isShown()) {
            includefecytext.setVisibility(View.GONE);
        } else if (includesticker.isShown()) {
            includesticker.setVisibility(View.GONE);
        } else if (includestyle.isShown()) {
            includestyle.setVisibility(View.GONE);
        } else {
            // The main menu is started as a new activity and this one finishes, so back does not
            // return to the editor.
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        editExit();
    }

    /**
     * Public, void and taking one View, the signature a layout's android:onClick attribute
     * requires.
     */
    public void onClickBack(View view) {
        editExit();
    }

    @Override
    public final void onRestart() {
        // Undoes the lock applied while saving, so stickers can be edited again when the user
        // comes back; the null check covers a restart before mSticker is bound.
        StickerView stickerView = this.mSticker;
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }
}
