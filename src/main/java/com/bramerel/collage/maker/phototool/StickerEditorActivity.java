/*
 * Runs one editing screen: a background image shows behind a square StickerView, and drawable and
 * text stickers are added to that view. onCreate sizes both views to the display width, blurs
 * AppConfig.frameBitmap into the background and fills the texture and color thumbnail rows.
 * onClick then switches among four bottom panels, opens the sticker, text and text-input dialogs,
 * or starts the gallery picker. Several SelectionListener callbacks write into views that are
 * bound only when the text or sticker dialog is built, so those dialogs must be opened before the
 * callbacks fire. Saving locks the sticker view, draws it into a bitmap and hands that bitmap to
 * SaveBitmapTask; onRestart unlocks the view again.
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

import com.google.android.gms.internal.ads.k9;
import imaging.BitmapBlur;

import colorpicker.ColorPickerDialog;

import app.callback.AlignmentClickListener3;
import app.callback.ApplyDefaultClickListener;
import app.callback.TextState;
import app.callback.NoopClickListenerX3;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.DrawableItem;
import app.callback.NoopClickListenerZ0;
import app.callback.NoopClickListenerY3;
import app.callback.NoopClickListenerX0;
import app.callback.NoopClickListenerW3;
import app.callback.NoopClickListenerX2;
import app.callback.IdleClickListener;
import app.callback.PanelClickListener;
import app.callback.SaveBitmapTask;
import app.callback.SeekBarListener2;
import app.callback.ShowFontTabClickListener;
import app.callback.ShowKeyboardClickListener;
import app.callback.ShowListTabClickListener;
import app.callback.StickerEventHandler;
import app.callback.StubClickListener;
import app.callback.TextDismissListener;
import app.callback.TextDoneClickListener;
import app.callback.TextOkClickListener;
import app.callback.TextureClickListener4;
import app.callback.ThumbnailBuilder;
import app.callback.NoopClickListenerY2;

import app.core.StickerEventDispatcher;

import app.editor.ui.AppConfig;
import app.editor.ui.CollageApp;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CustomEditText;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public class StickerEditorActivity extends Activity implements View.OnClickListener, SelectionListener {
    public static final int DEFAULT_MODE;
    public ImageView alignmentButton;
    public GridView colorGrid;
    public LinearLayout colorLayout;
    public ImageView colorbutton;
    public ImageView comicStickerButton;
    /**
     * Holds the last background color that onIndexSelected applied to the edit text; it is 0 when
     * the "#123123" swatch was chosen.
     */
    public int currentEditTextColor;
    public ImageView emojiStickerButton;
    public ImageView emoticonStickerButton;
    public ImageView fesivalStickerButton;
    public ImageView flagstickerbutton;
    public ImageView flowerstickerbutton;
    public ImageView foodstickerbutton;
    public GridView fontGrid;
    public ImageView fontbutton;
    public int fontindex = 1;
    /**
     * Thirty-eight asset paths with mixed .ttf, .otf and .TTF extensions; asset names are case
     * sensitive, so each entry must match its file exactly when loaded with
     * Typeface.createFromAsset.
     */
    public final String[] fonts = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    public GridView freeColorGrid;
    public ImageView handstickerbutton;
    public CustomEditText customedittext;
    public ImageView loveStickerButton;
    public ProgressDialog mProgress;
    public StickerView mStickerView;
    public ImageView mainimageview;
    /**
     * The img_text_1 to img_text_5 buttons set this to 1 through 5 just before the text input
     * dialog opens; it starts at 1.
     */
    public int selectedTextIndex = 1;
    public int selectedindex = 0;
    public ImageView snapStickerButton;
    public Dialog stickerdialog;
    public View stickerlayout;
    /**
     * onCreate overwrites this with the x value from ViewUtils.getDisplaySize, so 400 lasts only
     * until then; it is the side of the square image and sticker views.
     */
    public int screenWidth = 400;
    /**
     * Full display size, with width in x and height in y, filled in onCreate; onPositionSet and
     * the gallery loader use both values, so their background bitmaps match the display rather
     * than the square views.
     */
    public Point screenwidth;
    public StickerGridAdapter stickerAdapter;
    public GridView stickerGrid;
    public ImageView keyboardButton;
    public View style_layout;
    public View effect_layout;
    public Dialog textDialog;
    public Dialog textInputDialog;
    public ImageView textMessageDoneButton;
    public View texture_layout;
    public SeekBar textopocity;
    public SeekBar blur;
    /**
     * Blurred copy of AppConfig.frameBitmap shown in mainimageview; it is rebuilt in onCreate and
     * after a gallery pick.
     */
    public Bitmap blurredbitmap;
    public Bitmap originalBitmap;
    /**
     * Blur radius last applied to the background: 25 after a blur, 0 after onStateChanged or
     * onPositionSet puts an unblurred image in place.
     */
    public int blurradius = 25;
    public ImageView textureButton;
    public Bitmap bitmap;
    public ImageView vectorstickerbutton;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
	@SuppressWarnings("deprecation")
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, because each lookup resolves
        // against it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_16);
        // The effect, gallery and text-preset buttons turn this back off; onActivityResult
        // finishes the activity on a cancelled result only while it is still true.
        AppConfig.adsEnabled = Boolean.valueOf(true);
        // Both fields decode the same resource separately, so they hold two distinct bitmaps.
        this.originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        this.screenwidth = new Point();
        // Display.getSize is tried first; a NoSuchMethodError falls back to the deprecated
        // getWidth and getHeight, which fill the same Point.
        try {
            display.getSize(this.screenwidth);
        } catch (NoSuchMethodError e) {
            this.screenwidth.x = display.getWidth();
            this.screenwidth.y = display.getHeight();
        }
        mStickerView = (StickerView) findViewById(R.id.sticker_view);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        mStickerView.setBackgroundColor(-1);
        mStickerView.setLocked(false);
        mStickerView.setConstrained(true);
        this.texture_layout = findViewById(R.id.includetexture);
        this.stickerlayout = findViewById(R.id.includesticker);
        this.style_layout = findViewById(R.id.includestyle);
        this.effect_layout = findViewById(R.id.includefecytext);
        // Throughout this class 8 is View.GONE and 0 is View.VISIBLE; all four panels start
        // hidden, so onClick keeps at most one of them open.
        this.texture_layout.setVisibility(8);
        this.stickerlayout.setVisibility(8);
        this.style_layout.setVisibility(8);
        this.effect_layout.setVisibility(8);
        this.mainimageview = (ImageView) findViewById(R.id.imageView1);
        // Reads the shared AppConfig.frameBitmap at creation time, so the background is whatever
        // image was stored there before this activity started, blurred with radius 25.
        blurredbitmap = BitmapBlur.blur(this, AppConfig.frameBitmap, 25.0f);
        this.mainimageview.setImageBitmap(blurredbitmap);
        Point screenWidth1 = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
        screenWidth = screenWidth1.x;
        // Both views get a width and height equal to the display width, which makes them square: a
        // 1080-pixel-wide display gives two 1080x1080 views.
        mainimageview.getLayoutParams().width = screenWidth;
        mainimageview.getLayoutParams().height = screenWidth;
        mStickerView.getLayoutParams().width = screenWidth;
        mStickerView.getLayoutParams().height = screenWidth;
        this.blur = (SeekBar) findViewById(R.id.seekBar_blur);
        // The slider starts at 25 to match blurradius and the 25.0f passed to BitmapBlur.blur
        // above.
        this.blur.setProgress(25);
        this.blur.setOnSeekBarChangeListener(new SeekBarListener2(this, 0));
        this.mStickerView.setOnStickerOperationListener(new k9(3, this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_frame);
        float[][][][] templates = CollageApp.templates;
        // This activity is passed both as the context and as the third argument to each populate
        // call for the texture and color rows.
        ThumbnailBuilder.populateTextures(this, linearLayout, this);
        ThumbnailBuilder.populateColors(this,(LinearLayout) findViewById(R.id.linear_frame123), this);



    }

    public final Bitmap scaleBitmap(Bitmap image, int width, int height) {
        int currentWidth = image.getWidth();
        int currentHeight = image.getHeight();
        Matrix matrix = new Matrix();
        // Each axis gets its own factor, target size over current size, and createBitmap applies
        // that matrix to the whole source rectangle.
        float scalex = ((float) width) / ((float) currentWidth);
        float scaley = ((float) height) / ((float) currentHeight);
        matrix.postScale(scalex, scaley);
        Bitmap newBitmap = Bitmap.createBitmap(image, 0, 0, currentWidth, currentHeight, matrix, false);
        // The input bitmap is recycled here unless it is returned itself, so callers must not touch
        // it after this call. Each axis scales on its own and the aspect ratio is not kept: 200x100
        // to 400x400 gives scalex 2.0 and scaley 4.0.
        if (newBitmap != image) {
            image.recycle();
        }
        return newBitmap;
    }

    /**
     * Hides the soft keyboard for the window that owns the given edit text, with flags 0; the view
     * must be attached to a window, because the token comes from it.
     */
    public static void hideSoftKeyboard(StickerEditorActivity activity, CustomEditText customEditText) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(customEditText.getWindowToken(), 0);
    }

    /**
     * Closes at most one panel per call, checking texture, sticker, style and effect in that
     * order; isShown is true only when every ancestor is visible too. Only when no panel is
     * showing does it start MainMenuActivity and finish this activity.
     */
    public final void closePanelsOrExit() {
        if (this.texture_layout.isShown()) {
            this.texture_layout.setVisibility(8);
        } else if (this.stickerlayout.isShown()) {
            this.stickerlayout.setVisibility(8);
        } else if (this.style_layout.isShown()) {
            this.style_layout.setVisibility(8);
        } else if (this.effect_layout.isShown()) {
            this.effect_layout.setVisibility(8);
        } else {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back goes through closePanelsOrExit instead of super.onBackPressed, so the activity
        // finishes only in that method's last branch, after it starts MainMenuActivity.
        closePanelsOrExit();
    }

    /**
     * Public with a View parameter so it can be bound as a click handler; it behaves the same as
     * the system back key.
     */
    public void onClickBack(View mView) {
        closePanelsOrExit();
    }

    @Override
    public final void onStateChanged(int drawableRes) {
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), drawableRes);
        AppConfig.frameBitmap = decodeResource;
        this.mainimageview.setImageBitmap(decodeResource);
        this.blurradius = 0;
        this.blur.setProgress(0);
    }

    @Override
    public final void onIndexSelected(int color) {
        // "#f2f1f0" is a sentinel swatch that opens ColorPickerDialog instead of applying a color,
        // and "#123123" is applied as 0, fully transparent in ARGB. Either way the opacity slider
        // is reset to 255. customedittext and textopocity must already be bound by the text
        // dialog.
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new StickerEventDispatcher(6, this)).show();
        } else {
            if (Color.parseColor("#123123") == color) {
                color = 0;
            }
            this.currentEditTextColor = color;
            this.customedittext.setBackgroundColor(this.currentEditTextColor);
        }
        this.textopocity.setProgress(255);
    }

    @Override
    public final void onIndexChanged(int index) {
        Context applicationContext = getApplicationContext();
        Object lock = ContextCompat.lock;
        Drawable drawable = ContextCompat.getDrawable(applicationContext, index);
        this.mStickerView.addSticker(new DrawableItem(drawable));
        if (this.stickerdialog.isShowing()) {
            this.stickerdialog.dismiss();
        }
    }

    @Override
    public final void onPositionSet(int color) {
        // Replaces the background with a solid-color bitmap of the full display size; at 1080x1920
        // in ARGB_8888 that is 1080*1920*4 = 8,294,400 bytes. Blur radius and slider are zeroed,
        // as in onStateChanged.
        AppConfig.frameBitmap = Bitmap.createBitmap(this.screenwidth.x, this.screenwidth.y, Bitmap.Config.ARGB_8888);
        AppConfig.frameBitmap.eraseColor(color);
        this.mainimageview.setImageBitmap(AppConfig.frameBitmap);
        this.blurradius = 0;
        this.blur.setProgress(0);
    }

    @Override
    public final void onItemRemoved(int color) {
        // Here "#123123" is the sentinel that opens the color picker, unlike onIndexSelected,
        // where it means transparent; any other color becomes the edit text's text color, and
        // nothing is removed.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new StickerEventHandler(4, this)).show();
        } else {
            this.customedittext.setTextColor(color);
        }
    }

    @Override
    public final void onDataChanged(Object value) {
        // value is converted to a string and loaded as an asset font path, so it must name a file
        // under assets, such as an entry of fonts; Typeface.createFromAsset throws for a missing
        // asset.
        this.customedittext.setTypeface(Typeface.createFromAsset(getAssets(), value.toString()));
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // Each panel button toggles: if its panel is visible it is hidden and the method returns
        // early; otherwise the other panels are hidden first so only one stays open.
        if (v.getId() == R.id.imgtextureclick) {
            if (this.texture_layout.getVisibility() == 0) {
                this.texture_layout.setVisibility(8);
                return;
            }
            this.texture_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            this.texture_layout.setVisibility(0);
        } else if (v.getId() == R.id.imgstickerclick) {
            // stickerlayout is checked and hidden here, but this branch does not make it visible;
            // it builds a new full-screen sticker dialog instead.
            if (this.stickerlayout.getVisibility() == 0) {
                this.stickerlayout.setVisibility(8);
                return;
            }
            this.texture_layout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            // A fresh Dialog, grid adapter and set of button lookups are created on every click,
            // replacing the fields from the previous opening; onIndexChanged dismisses whichever
            // dialog is in stickerdialog at that moment.
            this.stickerdialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerdialog.setContentView(R.layout.k7531_17);
            this.stickerdialog.setCancelable(true);
            this.stickerdialog.setCanceledOnTouchOutside(true);
            this.stickerGrid = (GridView) this.stickerdialog.findViewById(R.id.gridviewstickers);
            // This activity is passed twice, once as the context and once as the third argument.
            this.stickerAdapter = new StickerGridAdapter(this, StickerResources.defaultStickers, this, 2);
            this.stickerGrid.setAdapter(this.stickerAdapter);
            this.emojiStickerButton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickeremoji);
            this.snapStickerButton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickersnap);
            this.loveStickerButton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickerlove);
            this.emoticonStickerButton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickeremoticon);
            this.foodstickerbutton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickerfood);
            this.flowerstickerbutton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickerflower);
            this.handstickerbutton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickerhand);
            this.comicStickerButton= (ImageView) this.stickerdialog.findViewById(R.id.imgstickercomic);
            this.vectorstickerbutton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickervector);
            this.flagstickerbutton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickerflag);
            this.fesivalStickerButton = (ImageView) this.stickerdialog.findViewById(R.id.imgstickerfestival);
             // Each category button gets its own listener object; some take this activity and
             // others take no arguments.
             this.emojiStickerButton.setOnClickListener(new ApplyDefaultClickListener(this));
            this.snapStickerButton.setOnClickListener(new IdleClickListener());
            this.loveStickerButton.setOnClickListener(new PanelClickListener(this));
            this.emoticonStickerButton.setOnClickListener(new StubClickListener());
            this.foodstickerbutton.setOnClickListener(new NoopClickListenerW3());
            this.flowerstickerbutton.setOnClickListener(new NoopClickListenerX0());
            this.handstickerbutton.setOnClickListener(new NoopClickListenerX2());
            this.comicStickerButton.setOnClickListener(new NoopClickListenerX3());
            this.vectorstickerbutton.setOnClickListener(new NoopClickListenerY2());
            this.flagstickerbutton.setOnClickListener(new NoopClickListenerY3());
            this.fesivalStickerButton.setOnClickListener(new NoopClickListenerZ0());
            this.stickerdialog.show();
        } else if (v.getId() == R.id.imgtextclick) {
            // Unlike the toggle branches, opening the text dialog hides every panel and has no
            // early return, so each click builds a new dialog.
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.k7531_27);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            RelativeLayout relativeLayout = (RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid);
            // The text grid area takes half of AppConfig.screenHeight with integer division, so
            // 1921 gives 960.
            relativeLayout.getLayoutParams().height = AppConfig.screenHeight / 2;
            this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
            this.fontbutton = (ImageView) this.textDialog.findViewById(R.id.imgfont);
            this.colorbutton = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
            this.textureButton = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
            this.alignmentButton = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
            this.textMessageDoneButton = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
            // These views are rebound each time the dialog opens; onIndexSelected, onItemRemoved
            // and onDataChanged write into whichever edit text and slider were bound last.
            this.customedittext = (CustomEditText) this.textDialog.findViewById(R.id.customedittext);
            // Focus goes to the edit text before the keyboard is forced open at the end of this
            // branch with toggleSoftInput(SHOW_FORCED, HIDE_IMPLICIT_ONLY), the values 2 and 1.
            this.customedittext.requestFocus();
            this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
            this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
            this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
            this.colorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
            this.textopocity = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);
            this.customedittext.setGravity(Gravity.CENTER);
            this.textopocity.setOnSeekBarChangeListener(new SeekBarListener2(this, 1));
            this.textMessageDoneButton.setOnClickListener(new TextDoneClickListener(this));
            this.textureButton.setOnClickListener(new TextureClickListener4(this));
            this.alignmentButton.setOnClickListener(new AlignmentClickListener3(this));
            this.colorbutton.setOnClickListener(new ShowFontTabClickListener(this));
            this.fontbutton.setOnClickListener(new ShowListTabClickListener(this));
            this.keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // The view is locked before drawing and stays locked until onRestart unlocks it.
                this.mStickerView.setLocked(true);
                // The view is drawn twice: first into createBitmap, which is used only for the
                // null check, then into b, which SaveBitmapTask receives; both are view width by
                // height in ARGB_8888.
                Bitmap createBitmap = Bitmap.createBitmap(mStickerView.getWidth(), this.mStickerView.getHeight(), Bitmap.Config.ARGB_8888);
                mStickerView.draw(new Canvas(createBitmap));
                if (createBitmap != null) {
                    // The progress dialog is shown before the task starts and cannot be cancelled;
                    // this class never dismisses it, and SaveBitmapTask receives the activity.
                    this.mProgress = new ProgressDialog(this, 2);
                    this.mProgress.setTitle("Please Wait");
                    this.mProgress.setMessage("Saving Photo Collage...");
                    this.mProgress.setIndeterminate(false);
                    this.mProgress.setCancelable(false);
                    this.mProgress.show();
                    Bitmap b = Bitmap.createBitmap(this.mStickerView.getWidth(), this.mStickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    this.mStickerView.draw(new Canvas(b));
                     // The activity is passed twice, and the task gets no parameters because
                     // execute receives an empty Void array.
                     SaveBitmapTask bitmapTask= new SaveBitmapTask(this, this, b);
                     bitmapTask.execute(new Void[0]);
                } else {
                    // Toast duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                }
            } catch (Exception e3) {
            }
        } else if (v.getId() == R.id.imgeffectclick) {
            if (this.effect_layout.getVisibility() == 0) {
                this.effect_layout.setVisibility(8);
                return;
            }
            // Clearing the shared flag here means a later cancelled activity result no longer
            // finishes this screen.
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(0);
            this.effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (v.getId() == R.id.imgclickShape) {
            if (this.style_layout.getVisibility() == 0) {
                this.style_layout.setVisibility(8);
                return;
            }
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(0);
            this.effect_layout.setVisibility(8);
            this.style_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (v.getId() == R.id.imgclgclick) {
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            // Request code 300 links this gallery pick to the matching case in onActivityResult.
            Intent photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, 300);
        } else if (v.getId() == R.id.img_text_1) {
            // The five preset branches differ only in the index they store; all of them clear the
            // flag, hide every panel and open the same text input dialog.
            this.selectedTextIndex = 1;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_2) {
            selectedTextIndex = 2;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_3) {
            selectedTextIndex = 3;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            selectedTextIndex = 4;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            selectedTextIndex = 5;
            AppConfig.adsEnabled = Boolean.valueOf(false);
            this.texture_layout.setVisibility(8);
            this.stickerlayout.setVisibility(8);
            this.style_layout.setVisibility(8);
            this.effect_layout.setVisibility(8);
            showTextInputDialog();
        }
    }

    public final void showTextInputDialog() {
        // A plain Dialog rather than a full-screen one, rebuilt on every call and stored in
        // textInputDialog. The EditText gets a DoubleSpaceTextWatcher, Cancel gets
        // TextDismissListener, and OK gets TextOkClickListener, which receives that same EditText.
        this.textInputDialog = new Dialog(this);
        ViewUtils.setWindowBackground(0, this.textInputDialog.getWindow());
        this.textInputDialog.setContentView(R.layout.k7531_42);
        Button cancelButton = (Button) this.textInputDialog.findViewById(R.id.Cancel);
        EditText inputLayout = (EditText) this.textInputDialog.findViewById(R.id.edittext);
        inputLayout.addTextChangedListener(new DoubleSpaceTextWatcher(this, inputLayout, 3));
        cancelButton.setOnClickListener(new TextDismissListener(this));
        ((Button) this.textInputDialog.findViewById(R.id.ok)).setOnClickListener(new TextOkClickListener(this, inputLayout));
        this.textInputDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // A cancelled result (0, RESULT_CANCELED) finishes the activity only while
        // AppConfig.adsEnabled is still true, and the flag is cleared first so this happens once;
        // execution then continues to setResult(0) below.
        if (resultCode == 0 && AppConfig.adsEnabled.booleanValue()) {
            AppConfig.adsEnabled = Boolean.valueOf(false);
            finish();
        }
        // Every case in the switch returns, so setResult(0) at the end runs only for results other
        // than RESULT_OK (-1).
        if (resultCode == -1) {
            switch (requestCode) {
                case 101:
                    try {
                        // A missing extras bundle throws inside the try and is only logged.
                        String strimg = imageReturnedIntent.getExtras().getString("savepath");
                        if (strimg != null) {

                            BitmapLoader.loadScaledBitmap(this, this.screenwidth.x, this.screenwidth.y, strimg);
                            File filePath=AppConfig.saveDirectory;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 300:
                    // imageReturnedIntent is null-checked, and a null path from getRealPathFromUri
                    // leaves the background unchanged.
                    if (resultCode == -1 && imageReturnedIntent != null) {
                        Uri selectedImage = imageReturnedIntent.getData();
                        String picturePath = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImage);
                        if (picturePath != null) {
                            // The picked image is loaded at display size and passed to
                            // BitmapBlur.blur with the same 25.0f used in onCreate.
                            AppConfig.frameBitmap = BitmapLoader.loadScaledBitmap(this, this.screenwidth.x, this.screenwidth.y, picturePath);
                            this.blurredbitmap = BitmapBlur.blur(this, AppConfig.frameBitmap, 25.0f);
                            this.mainimageview.setImageBitmap(this.blurredbitmap);
                            // Field and slider are both set to 25, the radius just used, as in
                            // onCreate.
                            this.blurradius = 25;
                            this.blur.setProgress(25);
                        }
                    }
                    return;
                case 500:
                    try {
                        // The sticker comes from the static TextState.cachedBitmap, which must be set
                        // before this result arrives. Any failure is logged and the sticker is
                        // skipped.
                        Drawable drawable = new BitmapDrawable(getResources(), TextState.cachedBitmap);
                        this.mStickerView.addSticker(new DrawableItem(drawable));
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
        setResult(0);
    }

    @Override
    public final void onRestart() {
        // Unlocks the sticker view, which the save branch locked, before the normal restart.
        if (this.mStickerView != null) {
            this.mStickerView.setLocked(false);
        }
        super.onRestart();
    }
}
