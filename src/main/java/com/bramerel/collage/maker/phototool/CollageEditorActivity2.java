/*
 * Runs a square collage editor in which a background image, blurred or filled with a solid color
 * or texture, sits under a sticker layer, with panels and full-screen dialogs for textures,
 * stickers, text, effects and saving. onCreate sizes both views to a square the width of the
 * display and blurs the shared AppConfig.overlayBitmap. onClick keeps the three bottom panels
 * mutually exclusive and opens dialogs or other screens. Their results return through
 * onActivityResult by request code (300 for the gallery, 500 for text art), while picks from grids
 * and dialogs arrive through the SelectionListener callbacks. State is shared with other screens
 * through AppConfig and TextState static fields.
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
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import imaging.BitmapLoader;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.CollageApp;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerResources;
import app.editor.ui.AppConfig;

import com.google.android.gms.internal.ads.k9;
import imaging.BitmapBlur;

import colorpicker.ColorPickerDialog;

import app.callback.NoOpClickListener;
import app.callback.ComicStickerClickListener;
import app.callback.FlagStickerClickListener;
import app.callback.FestivalStickerClickListener;
import app.callback.TextAlignToggleListener;
import app.callback.ThumbnailBuilder;
import app.callback.ColorTabSwitchListener;
import app.callback.DrawableItem;
import app.callback.FontTabSwitchListener;
import app.callback.ShowKeyboardListenerB;
import app.callback.StickerEventHandler;
import app.callback.SaveBitmapTask;
import app.callback.EmojiStickerClickListener;
import app.callback.LoveStickerClickListener;
import app.callback.TextState;
import app.callback.NoopClickListenerW1;
import app.callback.NoopClickListenerX1;
import app.callback.NoopClickListenerY1;
import app.callback.NoopClickListenerZ1;

import app.core.StickerEventDispatcher;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CustomEditText;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public class CollageEditorActivity2 extends Activity implements View.OnClickListener,
        SelectionListener {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }


    /**
     * Sticker layer. It is locked while saving and unlocked again in onRestart, and it is the view
     * whose drawing the save button captures.
     */
    public StickerView stickerView;
    public int currentMode = 1;
    public View texturePanel;
    public View stickerPanel;
    public View stylePanel;

    /**
     * Full display size in pixels, filled in onCreate. It is the target size for decoding picked
     * photos and for solid-color backgrounds.
     */
    public Point screenSize;

    public ImageView photoView;
    public SeekBar blurSeekBar;
    /**
     * Background shown in photoView, produced by blurring AppConfig.overlayBitmap at radius 25. It
     * is replaced whenever a new gallery photo is loaded.
     */
    public Bitmap blurredBitmap;

    public ProgressDialog progressDialog;
    /**
     * Side of the square editing area. The 400 holds only until onCreate replaces it with the
     * display width.
     */
    public int screenWidth = 400;

    /**
     * Mirrors blurSeekBar: 25 after a photo is loaded, and 0 after a solid color or a resource
     * image replaces the background.
     */
    public int blurProgress = 25;

    /**
     * Rebuilt on every press of the sticker button. onIndexChanged dismisses it without a null
     * check, so the dialog must exist before that callback fires.
     */
    public Dialog stickerDialog;

    // Sticker grid components
    public GridView stickerGrid;
    public StickerGridAdapter stickerAdapter;

    // Sticker category views
    public ImageView emojiStickerView, snapStickerView, loveStickerView;
    public ImageView emoticonStickerView, foodStickerView, flowerStickerView;
    public ImageView handStickerView, comicStickerView, vectorStickerView;
    public ImageView flagStickerView, festivalStickerView;

    // Text dialog components
    public Dialog textDialog;
    public ImageView keyboardView, fontView, colorView, textureView, alignmentView, textDoneView;
    public CustomEditText textEditor;

    // Text UI components
    public GridView fontGrid, colorGrid, freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar textOpacitySeekBar;


    /**
     * Asset-relative font paths, 38 entries. Asset lookup is case-sensitive, so the entries ending
     * in .TTF must match the file names exactly.
     */
    public final String[] fontPaths = {
            "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf",
            "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf",
            "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf",
            "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"
    };

    /**
     * Last background color applied to the text editor. It holds 0 when the special value handled
     * in onIndexSelected was picked.
     */
    public int backgroundColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_13);

        // Set here and cleared before the effect and gallery screens are launched, so a cancel
        // from those screens does not close the editor (see onActivityResult).
        AppConfig.adsEnabled = true;
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = new Point();

        try
        {
            // Display.getSize is missing on very old platforms and throws NoSuchMethodError there,
            // so the deprecated width and height getters fill the point instead.
            display.getSize(this.screenSize);
        }
        catch (NoSuchMethodError ignore)
        {
            // Older device
            this.screenSize.x = display.getWidth();
            this.screenSize.y = display.getHeight();
        }
        this.stickerView = (StickerView) findViewById(R.id.sticker_view);
        this.stickerView.setBackgroundColor(Color.WHITE);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);

        this.texturePanel = findViewById(R.id.includetexture);
        this.stickerPanel = findViewById(R.id.includesticker);
        this.stylePanel = findViewById(R.id.includestyle);

        this.texturePanel.setVisibility(View.GONE);
        this.stickerPanel.setVisibility(View.GONE);
        this.stylePanel.setVisibility(View.GONE);

        this.photoView = (ImageView) findViewById(R.id.imageView1);
        // AppConfig.overlayBitmap is read immediately, so the screen that opens this activity has
        // to load it first.
        blurredBitmap = BitmapBlur.blur(this, AppConfig.overlayBitmap, 25.0F);
        this.photoView.setImageBitmap(blurredBitmap);

        // The display width becomes the side of a square for both views. For example, a
        // 1080-pixel-wide display gives a 1080 by 1080 editing area.
        Point point = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
        this.screenWidth = point.x;
        this.photoView.getLayoutParams().width = this.screenWidth;
        this.photoView.getLayoutParams().height = this.screenWidth;

        this.stickerView.getLayoutParams().width = this.screenWidth;
        this.stickerView.getLayoutParams().height = this.screenWidth;

        this.blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        // Starts at 25 to match the blur radius used just above.
        this.blurSeekBar.setProgress(25);
        // The same listener class is attached to the text opacity bar with argument 1, so the
        // integer selects which seek bar it serves.
        this.blurSeekBar.setOnSeekBarChangeListener(new ComicStickerClickListener(this, 0));

        this.stickerView.setOnStickerOperationListener(new StickerEventDispatcher(5, this));

        LinearLayout frameLayout = (LinearLayout) findViewById(R.id.linear_frame);
        float[][][][] templates = CollageApp.templates;
        // Texture and color thumbnails are built into the two strips with this activity passed as
        // the callback target.
        ThumbnailBuilder.populateTextures(this, frameLayout, this);
        ThumbnailBuilder.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this);

    }




    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // A canceled result (0) finishes the editor only while adsEnabled is still true. The
        // gallery and effect launches clear the flag first, so backing out of them keeps the
        // editor open.
        if (i2 == 0 && AppConfig.adsEnabled) {
            AppConfig.adsEnabled = false;
            finish();
        }
        // Only RESULT_OK (-1) results are processed. Any other result code sets a canceled result
        // on this activity.
        if (i2 == -1) {
            switch (i) {
                // Missing extras throw inside the try and are only logged. A null savepath returns
                // without doing anything.
                case 101:
                    try {
                        String imagePath = intent.getExtras().getString("savepath");
                        if (imagePath != null) {
                            BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, imagePath);
                            File saveDir = AppConfig.saveDirectory;
                            return;
                        }
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                // Breaks out of the switch instead of returning, so control reaches the gallery
                // handling below it.
                case 300:
                    break;
                case 500:
                    try {

                        // TextState.cachedBitmap is read here, after the text-art screen returns.
                        // Any failure is logged and no sticker is added.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), TextState.cachedBitmap);
                        DrawableItem drawableItem = new DrawableItem(bitmapDrawable);
                        this.stickerView.addSticker(drawableItem);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // Any other request code is ignored.
                default:
                    return;
            }
            // Reached only for request 300. It resolves the picked URI to a file path, decodes the
            // image scaled to the screen size into the shared overlay, and shows it blurred at
            // radius 25. A null intent or an unresolved path leaves the background unchanged.
            String imagePath;
            if (!(i2 != -1 || intent == null || (imagePath = AppConfig.getRealPathFromUri(getApplicationContext(), intent.getData())) == null)) {
                AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, imagePath);
                this.blurredBitmap = BitmapBlur.blur(this, AppConfig.overlayBitmap, 25.0F);
                this.photoView.setImageBitmap(this.blurredBitmap);
                // The seek bar is reset to 25 so it matches the radius just applied.
                this.blurProgress = 25;
                this.blurSeekBar.setProgress(this.blurProgress);
            }
        } else setResult(0);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // Toggles the texture panel. Opening it hides the sticker and style panels so that only
        // one panel shows at a time.
        if (view.getId() == R.id.imgtextureclick) {
            if (this.texturePanel.getVisibility() == View.VISIBLE) {
                this.texturePanel.setVisibility(View.GONE);
            } else {
                this.texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                this.stickerPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            // In this file the sticker panel is only ever hidden. Opening stickers instead builds
            // a full-screen dialog that closes on back or on an outside touch.
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.texturePanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);

                this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.stickerDialog.setContentView(R.layout.k7531_17);
                this.stickerDialog.setCancelable(true);
                this.stickerDialog.setCanceledOnTouchOutside(true);

                // Initialize sticker grid
                this.stickerGrid = this.stickerDialog.findViewById(R.id.gridviewstickers);

                // The adapter receives this activity as its listener, so a tapped sticker comes
                // back through onIndexChanged, which adds it to the canvas and closes the dialog.
                this.stickerAdapter = new StickerGridAdapter(this, StickerResources.stickers, this, 2);
                this.stickerGrid.setAdapter(this.stickerAdapter);

                // Initialize sticker category ImageViews
                this.emojiStickerView = this.stickerDialog.findViewById(R.id.imgstickeremoji);
                this.snapStickerView = this.stickerDialog.findViewById(R.id.imgstickersnap);
                this.loveStickerView = this.stickerDialog.findViewById(R.id.imgstickerlove);
                this.emoticonStickerView = this.stickerDialog.findViewById(R.id.imgstickeremoticon);
                this.foodStickerView = this.stickerDialog.findViewById(R.id.imgstickerfood);
                this.flowerStickerView = this.stickerDialog.findViewById(R.id.imgstickerflower);
                this.handStickerView = this.stickerDialog.findViewById(R.id.imgstickerhand);
                this.comicStickerView = this.stickerDialog.findViewById(R.id.imgstickercomic);
                this.vectorStickerView = this.stickerDialog.findViewById(R.id.imgstickervector);
                this.flagStickerView = this.stickerDialog.findViewById(R.id.imgstickerflag);
                this.festivalStickerView = this.stickerDialog.findViewById(R.id.imgstickerfestival);

                // Set click listeners for each sticker category
                this.emojiStickerView.setOnClickListener(new EmojiStickerClickListener(this));
                // Only the emoji and love categories get listeners constructed with this activity.
                // The other categories get listeners constructed without any reference to it.
                this.snapStickerView.setOnClickListener(new NoOpClickListener());
                this.loveStickerView.setOnClickListener(new LoveStickerClickListener(this));
                this.emoticonStickerView.setOnClickListener(new NoOpClickListener());
                this.foodStickerView.setOnClickListener(new NoopClickListenerW1());
                this.flowerStickerView.setOnClickListener(new NoopClickListenerX1());
    this.handStickerView.setOnClickListener(new NoopClickListenerY1());
                this.comicStickerView.setOnClickListener(new NoopClickListenerZ1());
                this.vectorStickerView.setOnClickListener(new NoOpClickListener());



                this.flagStickerView.setOnClickListener(new NoOpClickListener());
                this.festivalStickerView.setOnClickListener(new NoOpClickListener());

                // Show the dialog
                this.stickerDialog.show();
            }
        } else if (view.getId() == R.id.imgtextclick) {
            this.texturePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);

            // The text dialog is rebuilt on each press, so its views and field references are
            // replaced every time it opens.
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.k7531_27);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();

            RelativeLayout textGridLayout = this.textDialog.findViewById(R.id.reltextgrid);
            // The grid area takes half of AppConfig.screenHeight. For example, a screen height of
            // 2340 gives 1170 pixels.
            textGridLayout.getLayoutParams().height = AppConfig.screenHeight / 2;

            // Initialize text view components
            this.keyboardView = this.textDialog.findViewById(R.id.imgkeyboard);
            this.fontView = this.textDialog.findViewById(R.id.imgfont);
            this.colorView = this.textDialog.findViewById(R.id.imgcolor);
            this.textureView = this.textDialog.findViewById(R.id.imgtexture);
            this.alignmentView = this.textDialog.findViewById(R.id.imgalighment);
            this.textDoneView = this.textDialog.findViewById(R.id.imgtextdones);
            this.textEditor = this.textDialog.findViewById(R.id.customedittext);
            // The editor takes focus before the soft keyboard is forced open below, so typing goes
            // straight into it.
            this.textEditor.requestFocus();

            // Initialize text custom ui components
            this.fontGrid = this.textDialog.findViewById(R.id.gridviewfont);
            this.colorGrid = this.textDialog.findViewById(R.id.gridviewcolor);
            this.freeColorGrid = this.textDialog.findViewById(R.id.girdviewfreecolor);
            this.textColorLayout = this.textDialog.findViewById(R.id.lintextcolor);
            this.textOpacitySeekBar = this.textDialog.findViewById(R.id.seektextopocity);

            this.textEditor.setGravity(Gravity.CENTER);  // Default align center
            // Argument 1 selects the opacity mode of the shared seek bar listener class, as
            // described in onCreate.
            this.textOpacitySeekBar.setOnSeekBarChangeListener(new ComicStickerClickListener(this, 1));

            this.textDoneView.setOnClickListener(new FlagStickerClickListener(this));

            this.textureView.setOnClickListener(new FestivalStickerClickListener(this));

            this.alignmentView.setOnClickListener(new TextAlignToggleListener(this));

            this.colorView.setOnClickListener(new ColorTabSwitchListener(this));

            this.fontView.setOnClickListener(new FontTabSwitchListener(this));

            this.keyboardView.setOnClickListener(new ShowKeyboardListenerB(this));

            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up even though the dialog did not open it through an
            // explicit tap on the field.
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // The sticker view is locked before drawing. onRestart unlocks it when the user
                // returns to this screen.
                this.stickerView.setLocked(true);
                // Bitmap.createBitmap throws if the view has not been laid out (a width or height
                // of 0). The empty catch below swallows that, so the press then does nothing.
                Bitmap previewBitmap = Bitmap.createBitmap(this.stickerView.getWidth(),
                        this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(previewBitmap);
                this.stickerView.draw(canvas);
                if (previewBitmap != null) {
                    progressDialog = new ProgressDialog(this, 2);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Saving Photo Collage...");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // A second, separate render is handed to the save task. Each ARGB_8888 copy
                    // costs width times height times 4 bytes, for example 1080 x 1080 x 4 =
                    // 4,665,600 bytes.
                    Bitmap saveOutput = Bitmap.createBitmap(this.stickerView.getWidth(),
                            this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas saveOutputCanvas = new Canvas(saveOutput);
                    this.stickerView.draw(saveOutputCanvas);
                    // The save runs as a task started with no arguments and gets this activity as
                    // context. The non-cancelable progress dialog above stays up while it runs.
                    new SaveBitmapTask(this, this, saveOutput).execute(new Void[0]);
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        } else if (view.getId() == R.id.imgeffectclick) {
            // The flag is cleared before launching, so cancelling text art does not finish the
            // editor. A finished piece returns under request 500.
            AppConfig.adsEnabled = false;
            this.texturePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            startActivityForResult(new Intent(this, TextArtActivity.class), 500);
        } else if (view.getId() == R.id.imgclickShape) {
            // Toggles the style panel in the same mutually exclusive way as the texture panel.
            if (this.stylePanel.getVisibility() == View.VISIBLE) {
                this.stylePanel.setVisibility(View.GONE);
            } else {
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.VISIBLE);
                this.stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == R.id.imgclgclick) {
            // Opens the system image picker under request 300. A picked image becomes the new
            // blurred background.
            AppConfig.adsEnabled = false;
            this.texturePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.stylePanel.setVisibility(View.GONE);
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            startActivityForResult(galleryIntent, 300);
        }
    }





















    /**
     * The selected value is used directly as a drawable resource id. The drawable is wrapped as a
     * sticker, and the sticker dialog is closed if it is showing.
     */
    @Override
    public final void onIndexChanged(int selectedIndex) {
        Context applicationContext = getApplicationContext();
        Object lock = ContextCompat.lock;
        Drawable drawable = ContextCompat.getDrawable(applicationContext, selectedIndex);

        DrawableItem drawableItem = new DrawableItem(drawable);

        this.stickerView.addSticker(drawableItem);

        if (this.stickerDialog.isShowing())
            this.stickerDialog.dismiss();
    }




    /**
     * Sets the text background color. When the value equals the first parsed color constant, a
     * color picker opens instead of applying a color.
     */
    @Override
    public final void onIndexSelected(int selectedIndex) {
        if (Color.parseColor("#f2f1f0") == selectedIndex) {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new StickerEventHandler(3, this));
            colorPickerDialog.show();
        } else {
            if (Color.parseColor("#123123") == selectedIndex) {
                // The second constant is mapped to color 0, which is fully transparent.
                selectedIndex = 0;
            }
            backgroundColor = selectedIndex;
            textEditor.setBackgroundColor(selectedIndex);
        }
        // Opacity resets to 255 for every pick, including when the picker is opened.
        textOpacitySeekBar.setProgress(255);
    }

    /**
     * data.toString() is taken as an asset path, such as an entry of fontPaths. A path not present
     * in assets makes createFromAsset throw.
     */
    @Override
    public final void onDataChanged(Object data) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), data.toString());
        textEditor.setTypeface(typeface);
    }


    /**
     * The value is a color. A bitmap the size of the full screen is filled with it and becomes the
     * shared overlay without any blur. For example, 1080 x 2340 x 4 = 10,108,800 bytes.
     */
    @Override
    public final void onPositionSet(int position) {
        AppConfig.overlayBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppConfig.overlayBitmap.eraseColor(position);
        photoView.setImageBitmap(AppConfig.overlayBitmap);
        blurProgress = 0;
        blurSeekBar.setProgress(blurProgress);
    }

    /**
     * The value is a text color. When it equals the parsed constant, a color picker opens instead,
     * with this activity passed to its listener.
     */
    @Override
    public final void onItemRemoved(int index) {
        if (Color.parseColor("#123123") == index) {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new k9(1, this));
            colorPickerDialog.show();
        } else {
            textEditor.setTextColor(index);
        }
    }


    /**
     * The value is a drawable resource id decoded straight into the shared overlay. decodeResource
     * returns null for resources it cannot decode, which leaves the image view empty.
     */
    @Override
    public final void onStateChanged(int newState) {
        AppConfig.overlayBitmap = BitmapFactory.decodeResource(getResources(), newState);
        photoView.setImageBitmap(AppConfig.overlayBitmap);
        blurProgress = 0;
        blurSeekBar.setProgress(blurProgress);
    }






    /**
     * Layout click handler for the back button. It shares its logic with the hardware back key.
     */
    public void onClickBack(View view) {
        handleBackNavigation();
    }

    @Override
    public final void onBackPressed() {
        handleBackNavigation();
    }

    /**
     * Closes the first visible panel, checking texture, then sticker, then style, and consumes the
     * press. Only when no panel is showing does it open the main menu and finish this editor.
     * isShown also checks that the view's ancestors are visible.
     */
    public final void handleBackNavigation() {
        if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(View.GONE);
            return;
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
            return;
        } else if (this.stylePanel.isShown()) {
            this.stylePanel.setVisibility(View.GONE);
            return;
        }

        startActivity(new Intent(CollageEditorActivity2.this, MainMenuActivity.class));
        finish();
        return;
    }

    @Override
    public final void onRestart() {
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }
        super.onRestart();
    }

    /**
     * Hides the soft keyboard using the edit text's window token, with no flags.
     */
    public static void hideKeyboard(CollageEditorActivity2 activity, CustomEditText textInput) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

}
