/*
 * Builds a name-art screen: once a name has been entered in a dialog, it takes the current
 * character of TextState.text, loads a pair of letter drawables for it, sizes a mask layout to
 * that letter, and shows a user-picked photo in a touch-enabled image view. The photo is kept in
 * the static AppConfig.maskBitmap, so once one is picked, loadLetterBitmaps stops opening the
 * gallery, across letters and across new instances. charIndex is the shared cursor: onCreate
 * resets it, and each loadLetterBitmaps call reads from it and then moves it past the letter used.
 * prepareOutputFile must run before saveCollageToFile, which renders maskLayout into that file.
 * The rest routes six promo slots and the rate, share and more-apps links through onClick, with
 * ads from AdHelper, while three static helpers compose, join and scale bitmaps.
 */
package com.bramerel.collage.maker.phototool;

import app.callback.CreateNameBehindPhotoListener;
import app.callback.DialogDismissClickListener;
import app.callback.DialogDismissClickListener2;
import app.callback.DoubleSpaceTextWatcher;
import app.callback.MultiTouchDragListener;
import app.callback.OpenMarketListener;
import app.callback.SaveClickListener;
import app.callback.ShowTextEditorClickListener;
import app.callback.TextCollageClickListener;
import app.callback.TextState;
import app.callback.TextSubmitClickListener;
import app.editor.ui.AdHelper;
import app.editor.ui.AppConfig;
import callbacks.ResultListener;
import touch.ImageTouchListener;
import util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;

import com.bramerel.collage.view.TouchImageView;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import imaging.BitmapLoader;

import drawing.CanvasHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Acts as the click listener for every promo, rate, share and more-apps view wired in initViews,
 * and as a ResultListener whose onResult closes the activity with a result intent.
 */
public class TextArtActivity extends Activity implements ResultListener, View.OnClickListener {
    public static final int startIndex;
    /**
     * Decoded from the same fullspace drawable as fullspaceBitmap in onCreate, but each decode
     * yields its own Bitmap object.
     */
    public Bitmap backgroundBitmap;
    public Display display;
    public Point displaySize;
    /**
     * Name-entry dialog built and shown in onCreate; its OK and Cancel buttons hand control to
     * TextSubmitClickListener and TextCollageClickListener.
     */
    public Dialog inputDialog;
    public TouchImageView photoView;
    public LinearLayout saveLayout, changeLayout;
    /**
     * Display width in pixels from onCreate; saveCollageToFile uses it for both sides of the
     * square layout it gives maskLayout after writing.
     */
    public int screenWidth;
    /**
     * Container that loadLetterBitmaps sizes to the current letter drawable and that
     * saveCollageToFile renders to a file.
     */
    public RelativeLayout maskLayout;
    /**
     * Index into TextState.text of the next character to render; loadLetterBitmaps reads from it,
     * skips whitespace, then sets it one past the letter it used.
     */
    public int charIndex=0;
    public TextView sampleText;
    public Bitmap fullspaceBitmap = null;
    /**
     * Drawable pair for the current letter, replaced on each loadLetterBitmaps call that meets a
     * letter A to Z; letterBitmap sets the size and background of the letter frame.
     */
    public Bitmap letterBitmap, letterAltBitmap;
    /**
     * Target of saveCollageToFile; stays null until prepareOutputFile runs in onCreate.
     */
    public File outputFile = null;
    public ProgressDialog progressDialog;
    public LinearLayout shareAppLayout, layout1, layout2, layout3, layout4, layout5, layout6;
    public LinearLayout rateAppLayout, moreAppLayout;
    public ImageView moreAppIcon, shareAppIcon, rateAppIcon, icon1, icon2, icon3, icon4, icon5, icon6;
    public TextView textItem1, textItem2, textItem3, textItem4, textItem5, textItem6;
    public TextView shareAppText, moreAppText, rateAppText;
    public AdHelper adHelper;
    /**
     * Screen size taken in onCreate, with a fallback for displays without getSize;
     * onActivityResult passes its width and height to BitmapLoader when loading the picked photo.
     */
    public Point screenSize;

    static {
        // Assigned once in this initializer, so every instance starts at the first character when
        // onCreate copies it into charIndex.
        startIndex = 0;
    }

    // Draws the first bitmap and cuts the shape of the second one out of it.
    public static Bitmap cutOutBitmap(TextArtActivity textArtActivity, Bitmap bitmap, Bitmap bitmap2) {
        // The result takes its width and height from bitmap2, so any part of the first bitmap
        // beyond those bounds is clipped away.
        Bitmap montageBmpFile;
        montageBmpFile = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(montageBmpFile);
        Paint paint = new Paint(1);
        // DST_OUT keeps the destination only where the source is transparent: a bitmap2 pixel with
        // alpha 255 clears that pixel, alpha 0 leaves the first bitmap unchanged, and alpha 128
        // roughly halves its opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // Drawn with no paint first, so it becomes the destination that the masked draw below
        // removes pixels from.
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(bitmap2, 0, 0, paint);
        paint.setXfermode(null);

        return montageBmpFile;
    }

    /**
     * Places bitmap2 to the right of bitmap on a new ARGB bitmap. Width is the sum of both widths,
     * but height comes only from bitmap2: joining 100x50 with 80x60 gives 180x60, with the second
     * image starting at x=100, and a first bitmap taller than the second is cut off at the bottom.
     */
    public static Bitmap joinBitmapsHorizontally(Bitmap bitmap, Bitmap bitmap2) {
        int width = bitmap.getWidth();
        int width2 = bitmap2.getWidth();
        int height = bitmap2.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width + width2, height, Bitmap.Config.ARGB_8888);
        // CanvasHelper.drawOnNewCanvas is given the first bitmap at (0, 0), and the canvas it
        // returns then draws the second one, offset by the first bitmap's width.
        CanvasHelper.drawOnNewCanvas(createBitmap, bitmap, 0.0f, 0.0f, (Paint) null).drawBitmap(bitmap2, (float) bitmap.getWidth(), 0.0f, (Paint) null);
        return createBitmap;
    }

    /**
     * Stretches to exactly i by i2 pixels with separate horizontal and vertical factors, so aspect
     * ratio is not kept: resizing 200x100 to 100x100 uses factors 0.5 and 1.0.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) i) / ((float) width), ((float) i2) / ((float) height));
        // The final false turns filtering off, so the resize samples pixels without smoothing.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap can return the source itself, and recycling only a different result
        // keeps the returned bitmap usable; when a new bitmap is made, the caller's input is
        // recycled and must not be drawn again.
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    /**
     * Closes the activity with a result intent whenever the listener fires; the result string is
     * ignored.
     */
    @Override
    public final void onResult(String result) {
        setResult(-1, new Intent());
        finish();
    }

    /**
     * Shows a full-screen promo for one app, with banner, icon, name, description and an install
     * button. When showAd is true, adHelper shows an ad first. Relies on AppConfig.layoutIndex,
     * which initViews sets from the display width.
     */
    public final void showPromoDialog(String appNameString, String appDescString, String packageNameString, int bannerResourceId, int iconResourceId, Boolean showAd) {
        if (showAd) {
            this.adHelper.showAd();
        }
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        ViewUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.k7531_37, true);
        final Button btninstall;
        final LinearLayout lincross, linbottom;
        btninstall = (Button) dialog.findViewById(R.id.btninstall);
        lincross = (LinearLayout) dialog.findViewById(R.id.lintop);
        linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
        final RelativeLayout mainLayout;
        mainLayout = (RelativeLayout) dialog.findViewById(R.id.main);
        // The main area gets a height equal to AppConfig.layoutIndex, so it follows screen width:
        // on a 1080-pixel-wide screen it is 1080 pixels tall.
        mainLayout.getLayoutParams().height = AppConfig.layoutIndex;
        ImageView ad_img;
        TextView ad_name, ad_description;
        ImageView btnClose;
        ad_img = (ImageView) dialog.findViewById(R.id.imgbanner);
        btnClose = (ImageView) dialog.findViewById(R.id.icons);
        ad_name = (TextView) dialog.findViewById(R.id.txt_appname);
        ad_description = (TextView) dialog.findViewById(R.id.txt_dis);
        ad_img.setImageResource(bannerResourceId);
        btnClose.setImageResource(iconResourceId);
        // The object ViewUtils.bindAppInfo returns gets a height of 55% of that width, so 55 *
        // 1080 / 100 = 594 pixels, with integer division dropping any fraction.
        ViewUtils.bindAppInfo(ad_name, appNameString, ad_description, appDescString, ad_img).height = (55 * AppConfig.layoutIndex) / 100;
        // The bottom area and the top area both dismiss the dialog, through two separate listener
        // classes, while the install button passes packageNameString to OpenMarketListener.
        linbottom.setOnClickListener(new DialogDismissClickListener(dialog));
        lincross.setOnClickListener(new DialogDismissClickListener2(dialog));
        btninstall.setOnClickListener(new OpenMarketListener(this, dialog, packageNameString));
    }

    /**
     * Renders maskLayout through its drawing cache, writes that bitmap to outputFile and returns
     * it; prepareOutputFile must have set outputFile first.
     */
    public final Bitmap saveCollageToFile() {
        maskLayout.setDrawingCacheEnabled(true);
        // Forces a layout at the view's measured width and height so the drawing cache is built at
        // that size.
        maskLayout.layout(0, 0, maskLayout.getMeasuredWidth(), maskLayout.getMeasuredHeight());
        Bitmap drawingCache = maskLayout.getDrawingCache(true);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            int i = screenWidth;
            // PNG is lossless, so the quality value 90 does not change the output.
            drawingCache.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();
            // After a successful write, maskLayout becomes a screenWidth square with the same
            // layout rule loadLetterBitmaps adds, replacing the letter-sized params; an
            // IOException skips this, and the old size stays.
            LayoutParams layoutParams = new LayoutParams(i, i);
            layoutParams.addRule(13, -1);
            maskLayout.setLayoutParams(layoutParams);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The cached bitmap is returned even when writing failed, so a non-null result does not
        // mean the file exists.
        return drawingCache;
    }

    /**
     * Chooses where saveCollageToFile writes. Both branches use the name Image_1.jpg, so each save
     * replaces the previous file.
     */
    public final void prepareOutputFile() {
        // Creates a temp subfolder under AppConfig.saveDirectory; if that fails, the failure is
        // only logged and the method carries on.
        String destinationPath = AppConfig.saveDirectory + "/temp";
        File f = new File(destinationPath);
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Log.e("Folder :: ", "Problem creating Image folder");
            }
        }
        // With external storage mounted, the file goes directly in AppConfig.saveDirectory rather
        // than the temp subfolder, and opening and closing a stream creates it or truncates it to
        // zero bytes; otherwise it is placed in the app's internal files directory and is not
        // created here.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File storageDir = new File(AppConfig.saveDirectory + "/");
            outputFile = new File(storageDir, "Image_1" + ".jpg");
            try {
                new FileOutputStream(outputFile).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            outputFile = new File(getFilesDir(), "Image_1" + ".jpg");
        }
    }

    /**
     * Sets AppConfig.layoutIndex to the display width for showPromoDialog, starts loading an ad,
     * and wires the promo grid. Each of the six promo slots and the rate, share and more-apps
     * entries is clickable on its layout, its icon and its text.
     */
    public final void initViews() {
        AppConfig.layoutIndex = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        adHelper = new AdHelper(this);
        adHelper.loadAd();
        ImageView menuIcon = (ImageView) findViewById(R.id.Img_menu);
        menuIcon.setOnClickListener(new ShowTextEditorClickListener(this));
        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        layout1 = (LinearLayout) findViewById(R.id.lin_1);
        layout2 = (LinearLayout) findViewById(R.id.lin_2);
        layout3 = (LinearLayout) findViewById(R.id.lin_3);
        layout4 = (LinearLayout) findViewById(R.id.lin_4);
        layout5 = (LinearLayout) findViewById(R.id.lin_5);
        layout6 = (LinearLayout) findViewById(R.id.lin_6);
        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);
        icon1 = (ImageView) findViewById(R.id.img_1);
        icon2 = (ImageView) findViewById(R.id.img_2);
        icon3 = (ImageView) findViewById(R.id.img_3);
        icon4 = (ImageView) findViewById(R.id.img_4);
        icon5 = (ImageView) findViewById(R.id.img_5);
        icon6 = (ImageView) findViewById(R.id.img_6);
        // Slot order 1 to 6 here (love, photo3d, birthday, creative, text, selfie) matches the
        // order onClick uses to map ids to AppConfig entries, and the two must change together.
        icon1.setImageResource(AppConfig.loveIconResId);
        icon2.setImageResource(AppConfig.photo3dIconResId);
        icon3.setImageResource(AppConfig.birthdayIconResId);
        icon4.setImageResource(AppConfig.creativeIconResId);
        icon5.setImageResource(AppConfig.textIconResId);
        icon6.setImageResource(AppConfig.selfieIconResId);
        moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        textItem1 = (TextView) findViewById(R.id.txt_1);
        textItem2 = (TextView) findViewById(R.id.txt_2);
        textItem3 = (TextView) findViewById(R.id.txt_3);
        textItem4 = (TextView) findViewById(R.id.txt_4);
        textItem5 = (TextView) findViewById(R.id.txt_5);
        textItem6 = (TextView) findViewById(R.id.txt_6);
        TextView devloperName = (TextView) findViewById(R.id.txtacoutname);
        devloperName.setText(AppConfig.emptyText);
        textItem1.setText(AppConfig.loveAppName);
        textItem2.setText(AppConfig.photo3dAppName);
        textItem3.setText(AppConfig.birthdayAppName);
        textItem4.setText(AppConfig.creativeAppName);
        textItem5.setText(AppConfig.textAppName);
        textItem6.setText(AppConfig.selfieAppName);
        // Every listener set from here on is this activity, so onClick alone decides what each
        // view does, by its id.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);
        layout6.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        icon1.setOnClickListener(this);
        icon2.setOnClickListener(this);
        icon3.setOnClickListener(this);
        icon4.setOnClickListener(this);
        icon5.setOnClickListener(this);
        icon6.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        textItem1.setOnClickListener(this);
        textItem2.setOnClickListener(this);
        textItem3.setOnClickListener(this);
        textItem4.setOnClickListener(this);
        textItem5.setOnClickListener(this);
        textItem6.setOnClickListener(this);
    }

    /**
     * Builds the screen in a fixed order: measure the screen, show the name dialog, find views,
     * choose the output file, restore any photo already in AppConfig.maskBitmap, wire the buttons,
     * load the first letter if a name is set, then add touch handling and run initViews.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k7531_2);
        Display defaultDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            // Display.getSize is absent on older platform levels, so the NoSuchMethodError path
            // reads the older width and height getters instead.
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        screenSize = point;

        inputDialog = new Dialog(this);
        ViewUtils.setWindowBackground(0, inputDialog.getWindow());
        inputDialog.setContentView(R.layout.k7531_36);
        Button cancel_button = (Button) inputDialog.findViewById(R.id.Cancel);
        Button ok_button = (Button) inputDialog.findViewById(R.id.ok);
        final EditText editText = (EditText) inputDialog.findViewById(R.id.edittext);
        editText.addTextChangedListener(new DoubleSpaceTextWatcher(this, editText, 4));
        cancel_button.setOnClickListener(new TextCollageClickListener(this));
        // The OK listener receives the EditText so it can read the submitted name; the cancel
        // listener receives only the activity.
        ok_button.setOnClickListener(new TextSubmitClickListener(this, editText));
        inputDialog.show();
        // Resets the letter cursor so this instance starts from the first character of
        // TextState.text.
        charIndex = startIndex;
        display = ((WindowManager) getBaseContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        displaySize = new Point();
        display.getSize(displaySize);
        // screenWidth is taken from displaySize here, while screenSize above is what photo loading
        // uses.
        screenWidth =  displaySize.x;
        int screenHeight =  displaySize.y;
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        changeLayout = (LinearLayout) findViewById(R.id.ll_change);
        photoView = (TouchImageView) findViewById(R.id.image);
        sampleText = (TextView) findViewById(R.id.samapleText);
        maskLayout = (RelativeLayout) findViewById(R.id.maskLayout);
        // Shows the whole name in upper case; a null TextState.text throws a NullPointerException
        // at this call.
        sampleText.setText(TextState.text.toUpperCase());
        prepareOutputFile();
        // AppConfig.maskBitmap is static, so a photo picked earlier is shown again here and
        // loadLetterBitmaps will not open the picker.
        if (AppConfig.maskBitmap != null) {
            photoView.setImageBitmap((AppConfig.maskBitmap));
        }
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        fullspaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        changeLayout.setOnClickListener(new SaveClickListener(this));
        saveLayout.setOnClickListener(new CreateNameBehindPhotoListener(this));
        // This depends on the views above and on TextState.text being set before this activity
        // starts.
        // A rejected entry in an editor's fancy-text dialog may have left it blank; the letters
        // then wait for the name typed here.
        if (TextState.text.trim().length() > 0) {
            loadLetterBitmaps();
        }
        photoView.setOnTouchListener(new ImageTouchListener(5,this));
        photoView.setOnTouchListener(new MultiTouchDragListener());
        try {
            // Any exception from initViews is dropped, and views wired before the failing call
            // keep their listeners.
            initViews();
        } catch (Exception e) {
        }
    }

    /**
     * Loads the drawable pair for the character at charIndex, sizes maskLayout and the frame
     * background to that letter, opens the gallery if no photo is held yet, then sets charIndex
     * one past the letter used. onCreate calls it when the name is not blank.
     */
    public final void loadLetterBitmaps() {
        char c;
        // Precondition: charIndex must be below the text length, or charAt throws
        // StringIndexOutOfBoundsException.
        c = TextState.text.charAt(charIndex);
        // Skip up to nine consecutive whitespace characters before picking the letter.
        if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
            // Example: with text " A", the first check moves charIndex from 0 to 1, every later
            // check sees 'A' and leaves it, and c becomes 'A'; the increment at the end then
            // leaves charIndex at 2.
            charIndex = charIndex + 1;
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }
            if (Character.isWhitespace(TextState.text.charAt(charIndex))) {
                charIndex = charIndex + 1;
            }

            c = TextState.text.charAt(charIndex);
        }

        // Upper and lower case share one drawable pair. A character outside A to Z, such as a
        // digit, matches no branch, so letterBitmap and letterAltBitmap keep their earlier values.
        if (c == 'a' || c == 'A') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.as_pink);
        }
        if (c == 'b' || c == 'B') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_pink);
        }
        if (c == 'c' || c == 'C') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.c_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cs_pink);
        }
        if (c == 'd' || c == 'D') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ds_pink);
        }
        if (c == 'e' || c == 'E') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.e_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.es_pink);
        }
        if (c == 'f' || c == 'F') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fs_pink);
        }
        if (c == 'g' || c == 'G') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.g_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gs_pink);
        }
        if (c == 'h' || c == 'H') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.h_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hs_pink);
        }
        if (c == 'i' || c == 'I') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.i_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.is_pink);
        }
        if (c == 'j' || c == 'J') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.j_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.js_pink);
        }
        if (c == 'k' || c == 'K') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.k_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ks_pink);
        }
        if (c == 'l' || c == 'L') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ls_pink);
        }
        if (c == 'm' || c == 'M') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.m_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ms_pink);
        }
        if (c == 'n' || c == 'N') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ns_pink);
        }
        if (c == 'o' || c == 'O') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.os_pink);
        }
        if (c == 'p' || c == 'P') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ps_pink);
        }
        if (c == 'q' || c == 'Q') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.q_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.qs_pink);
        }
        if (c == 'r' || c == 'R') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.r_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rs_pink);
        }
        if (c == 's' || c == 'S') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.s_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ss_pink);
        }
        if (c == 't' || c == 'T') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.t_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ts_pink);
        }
        if (c == 'u' || c == 'U') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.u_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.us_pink);
        }
        if (c == 'v' || c == 'V') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.v_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vs_pink);
        }
        if (c == 'w' || c == 'W') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ws_pink);
        }
        if (c == 'x' || c == 'X') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.x_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.xs_pink);
        }
        if (c == 'y' || c == 'Y') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.y_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ys_pink);
        }
        if (c == 'z' || c == 'Z') {
            letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.z_pink);
            letterAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zs_pink);
        }
        // maskLayout takes the exact pixel size of the decoded letter, and
        // BitmapFactory.decodeResource scales that size for the screen density.
        LayoutParams layoutParams = new LayoutParams(letterBitmap.getWidth(), letterBitmap.getHeight());
        layoutParams.addRule(13, -1);
        maskLayout.setLayoutParams(layoutParams);
        final View viewById = findViewById(R.id.frame);
        viewById.setBackground(new BitmapDrawable(letterBitmap));
        // The gallery picker starts only when no photo has been picked yet; its result comes back
        // to onActivityResult under request code 300, and the two codes must match.
        if (AppConfig.maskBitmap == null) {
            Intent intent =
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 300);
        }
        // Moves past the letter just used, so the next call handles the following character: with
        // "AB", the first call shows A and leaves charIndex at 1.
        charIndex++;
        Log.i("", "position=" + charIndex);
    }

    /**
     * Handles only the gallery pick started by loadLetterBitmaps. The photo is loaded through
     * BitmapLoader with screenSize as its bounds, stored in the static AppConfig.maskBitmap for
     * later letters, and shown in photoView. A result other than OK marks this activity's own
     * result as cancelled; an OK result with another request code, no data or no resolved path
     * changes nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        if (resultCode == RESULT_OK) {
            if (requestCode != 300) {
                return;
            } else if (resultCode == RESULT_OK && dataIntent != null) {
                Uri uri = dataIntent.getData();
                // AppConfig.getRealPathFromUri turns the content Uri into a file path; a null path
                // skips loading and keeps any earlier photo.
                String img_path = AppConfig.getRealPathFromUri(getApplicationContext(), uri);
                if (img_path != null) {

                    Point point = screenSize;
                    AppConfig.maskBitmap = BitmapLoader.loadScaledBitmap(this, point.x, point.y, img_path);
                    photoView.setImageBitmap((AppConfig.maskBitmap));
                }
                return;
            } else {
                return;
            }
        }
        setResult(RESULT_CANCELED);
    }

    /**
     * Dispatches by view id. Rate, more-apps and share each show an ad and then launch another
     * app; the six promo slots fill in the matching AppConfig name, description, package, banner
     * and icon and open showPromoDialog. Any other id returns without doing anything.
     */
    @Override
    public void onClick(View view) {
        String selfieAppString = null;
        String selfieDescriptionString = null;
        String selfievViewString = null;
        int selfieBannerInt = 0, iconInt=0;
        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            adHelper.showAd();
            try {
                // Opens this app's own store listing through a market: URI; if no installed app
                // handles that scheme, startActivity throws and the empty catch drops it, so only
                // the ad is shown.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
            adHelper.showAd();
            try {
                // AppConfig.marketUrl is parsed as given, and a launch failure is dropped in the
                // same way.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.marketUrl)));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
            adHelper.showAd();
            try {
                // Sends plain text made of the app name and a download line built from this
                // package name; if this fails, a short error toast is shown.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(268435456);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. \n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The selfie-prefixed locals hold whichever slot was tapped, not only the selfie one;
            // they start as null and 0, but the final else returns before they could be passed on
            // unset.
            if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
                selfieAppString = AppConfig.loveAppName;
                selfieDescriptionString = AppConfig.loveAppDescription;
                selfievViewString = AppConfig.lovePackageName;
                selfieBannerInt = AppConfig.loveBannerResId;
                iconInt = AppConfig.loveIconResId;
            } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
                selfieAppString = AppConfig.photo3dAppName;
                selfieDescriptionString = AppConfig.photo3dDescription;
                selfievViewString = AppConfig.photo3dPackageName;
                selfieBannerInt = AppConfig.photo3dBannerResId;
                iconInt = AppConfig.photo3dIconResId;
            } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
                selfieAppString = AppConfig.birthdayAppName;
                selfieDescriptionString = AppConfig.birthdayDescription;
                selfievViewString = AppConfig.birthdayPackageName;
                selfieBannerInt = AppConfig.birthdayBannerResId;
                iconInt = AppConfig.birthdayIconResId;
            } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
                selfieAppString = AppConfig.creativeAppName;
                selfieDescriptionString = AppConfig.creativeDescription;
                selfievViewString = AppConfig.creativePackageName;
                selfieBannerInt = AppConfig.creativeBannerResId;
                iconInt = AppConfig.creativeIconResId;
            } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
                selfieAppString = AppConfig.textAppName;
                selfieDescriptionString = AppConfig.textDescription;
                selfievViewString = AppConfig.textPackageName;
                selfieBannerInt = AppConfig.textBannerResId;
                iconInt = AppConfig.textIconResId;
            } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
                selfieAppString = AppConfig.selfieAppName;
                selfieDescriptionString = AppConfig.selfieDescription;
                selfievViewString = AppConfig.selfiePackageName;
                selfieBannerInt = AppConfig.selfieBannerResId;
                iconInt = AppConfig.selfieIconResId;
            } else {
                return;
            }
            // An ad is always requested before the promo for the chosen slot.
            showPromoDialog(selfieAppString, selfieDescriptionString, selfievViewString, selfieBannerInt, iconInt, Boolean.valueOf(true));
        }
    }
}
