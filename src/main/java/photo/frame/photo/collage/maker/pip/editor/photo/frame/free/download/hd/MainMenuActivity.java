/*
 * Runs the home menu. onCreate measures the display, stores the width and height in AppConfig's
 * static fields, then calls initViews, which wires the menu rows, icons and labels to the shared
 * onClick dispatcher. Each editor button opens the system image picker with its own request code.
 * onActivityResult turns the chosen image into a bitmap held in an AppConfig static field,
 * sometimes also storing the path on the editor class, then starts that editor and finishes this
 * screen. Promo rows open a dialog sized from AppConfig.layoutIndex, while rate, share, more-apps
 * and privacy open other pages after an AdHelper ad.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import imaging.BitmapLoader;

import app.editor.ui.AppConfig;
import app.editor.ui.DismissDialogListenerB2;
import app.editor.ui.PermissionSettingsListener;
import app.editor.ui.ExitDialogListener;
import app.editor.ui.AdHelper;
import app.editor.ui.ToolbarActionListener;
import app.editor.ui.CloseDialogListener3;
import app.editor.ui.ThirdDialogDismissListener;
import app.editor.ui.RateAppListener;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import com.bramerel.collage.maker.phototool.StickerEditorActivity;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import java.io.File;

/**
 * Registers itself as the click listener for the thirty row, icon and label views wired in
 * initViews, so one onClick routes them all by view id.
 */
public class MainMenuActivity extends Activity implements View.OnClickListener {
    /**
     * Built and loaded in initViews; showAppDialog and onClick call it, so it must be set before
     * the first menu tap.
     */
    public AdHelper adManager;

    /**
     * Display size measured in onCreate and used only as the target bounds when onActivityResult
     * scales the picked image.
     */
    public Point screenSize;

    /**
     * Rows 1 to 6 are the promo entries, and the rest are the rate, share, more-apps and privacy
     * rows. Each row shares an id suffix with an icon and a label below, and onClick treats the
     * three as one target.
     */
    public LinearLayout item1Layout, item2Layout, item3Layout, item4Layout,
            item5Layout, item6Layout, rateAppLayout, shareAppLayout,
            moreAppLayout, privacyLayout;

    public ImageView icon1, icon2, icon3,
            icon4, icon5, icon6, rateAppIcon, shareAppIcon, moreAppIcon,
            privacyIcon;
    public TextView label1, label2, label3,
            label4, label5, label6, rateAppText, shareAppText, moreAppText,
            privacyText;
    public View ppSeparator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k7531_0);
        // Display.getSize is absent on very old API levels and then throws NoSuchMethodError, so
        // the catch falls back to the deprecated getWidth and getHeight.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;

        // A second measurement through ViewUtils fills the AppConfig statics that other screens
        // read. layoutIndex starts equal to the width, so a 1080 pixel wide screen gives 1080.
        Point point = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
        int width = point.x;
        int height = point.y;
        AppConfig.screenWidth = width;
        AppConfig.screenHeight = height;
        AppConfig.layoutIndex = AppConfig.screenWidth;
        File file = AppConfig.saveDirectory;
        final float density = getResources().getDisplayMetrics().density;

        // Any exception thrown while wiring views is swallowed. Wiring stops at that point, but
        // the activity stays open.
        try {
            initViews();
        } catch (Exception ignored) {
        }
    }

    public final void initViews() {
        // Recomputed here so dialogs sized from layoutIndex follow the current display width even
        // if initViews is called again.
        AppConfig.layoutIndex = ViewUtils.getDisplaySize(this.getWindowManager().getDefaultDisplay()).x;

        // The helper is created and asked to load before any handler that calls showAd is
        // attached.
        this.adManager = new AdHelper(this);

        adManager.loadAd();
        ImageView menu = findViewById(R.id.Img_menu);
        // The toolbar menu icon gets its own listener instead of going through onClick.
        menu.setOnClickListener(new ToolbarActionListener(this));
        rateAppLayout = findViewById(R.id.lin_rateapp);
        shareAppLayout = findViewById(R.id.lin_shareapp);
        moreAppLayout = findViewById(R.id.lin_moreapp);
        privacyLayout = findViewById(R.id.lin_pp);
        ppSeparator = findViewById(R.id.view_linepp);
        item1Layout = findViewById(R.id.lin_1);
        item2Layout = findViewById(R.id.lin_2);
        item3Layout = findViewById(R.id.lin_3);
        item4Layout = findViewById(R.id.lin_4);
        item5Layout = findViewById(R.id.lin_5);
        item6Layout = findViewById(R.id.lin_6);

        rateAppIcon = findViewById(R.id.img_rateapp);
        moreAppIcon = findViewById(R.id.img_moreapp);
        privacyIcon = findViewById(R.id.img_pp);
        shareAppIcon = findViewById(R.id.img_shareapp);
        icon1 = findViewById(R.id.img_1);
        icon2 = findViewById(R.id.img_2);
        icon3 = findViewById(R.id.img_3);
        icon4 = findViewById(R.id.img_4);
        icon5 = findViewById(R.id.img_5);
        icon6 = findViewById(R.id.img_6);

        // Icons and labels come from AppConfig statics. Rows 1 to 6 map to the love, 3D photo,
        // birthday, creative, text and selfie entries, which onClick reuses for the dialogs.
        icon1.setImageResource(AppConfig.loveIconResId);
        icon2.setImageResource(AppConfig.photo3dIconResId);
        icon3.setImageResource(AppConfig.birthdayIconResId);
        icon4.setImageResource(AppConfig.creativeIconResId);
        icon5.setImageResource(AppConfig.textIconResId);
        icon6.setImageResource(AppConfig.selfieIconResId);

        moreAppText = findViewById(R.id.txt_moreapp);
        privacyText = findViewById(R.id.txt_pp);

        shareAppText = findViewById(R.id.txt_shareapp);
        rateAppText = findViewById(R.id.txt_rateapp);
        label1 = findViewById(R.id.txt_1);
        label2 = findViewById(R.id.txt_2);
        label3 = findViewById(R.id.txt_3);
        label4 = findViewById(R.id.txt_4);
        label5 = findViewById(R.id.txt_5);
        label6 = findViewById(R.id.txt_6);

        TextView txtAppName = findViewById(R.id.txtacoutname);
        txtAppName.setText(AppConfig.emptyText);
        label1.setText(AppConfig.loveAppName);
        label2.setText(AppConfig.photo3dAppName);
        label3.setText(AppConfig.birthdayAppName);
        label4.setText(AppConfig.creativeAppName);
        label5.setText(AppConfig.textAppName);
        label6.setText(AppConfig.selfieAppName);

        // The layout, icon and text of every row are all registered, so a tap anywhere on a row
        // reaches onClick.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        item1Layout.setOnClickListener(this);
        item2Layout.setOnClickListener(this);
        item3Layout.setOnClickListener(this);
        item4Layout.setOnClickListener(this);
        item5Layout.setOnClickListener(this);
        item6Layout.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        icon1.setOnClickListener(this);
        icon2.setOnClickListener(this);
        icon3.setOnClickListener(this);
        icon4.setOnClickListener(this);
        icon5.setOnClickListener(this);
        icon6.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        label1.setOnClickListener(this);
        label2.setOnClickListener(this);
        label3.setOnClickListener(this);
        label4.setOnClickListener(this);
        label5.setOnClickListener(this);
        label6.setOnClickListener(this);
        // Sets the separator and privacy row visible explicitly, whatever visibility the layout
        // declares.
        ppSeparator.setVisibility(View.VISIBLE);
        privacyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills a full-screen promo dialog for one app entry. showAd is a boxed Boolean that is
     * unboxed in the test, so it must not be null.
     */
    public final void showAppDialog(String appName, String appDescription, final String packageName, int bannerResId, int iconResId, Boolean showAd) {
        if (showAd) this.adManager.showAd();
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ViewUtils.setupDialog attaches the promo layout to the dialog window before any of its
        // views are looked up.
        ViewUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.k7531_37, true);
        RelativeLayout relativeLayout = dialog.findViewById(R.id.main);
        LinearLayout linearLayout = dialog.findViewById(R.id.lintop);
        LinearLayout linearLayout2 = dialog.findViewById(R.id.linbottom);
        Button button = dialog.findViewById(R.id.btninstall);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Makes the dialog root as tall as layoutIndex, which is the screen width: 1080 wide gives
        // a 1080 tall area.
        layoutParams.height = AppConfig.layoutIndex;

        ImageView imageView = dialog.findViewById(R.id.imgbanner);
        ImageView imageView2 = dialog.findViewById(R.id.icons);
        TextView textView = dialog.findViewById(R.id.txt_appname);
        TextView textView2 = dialog.findViewById(R.id.txt_dis);
        imageView.setImageResource(bannerResId);
        imageView2.setImageResource(iconResId);

        // bindAppInfo puts the name and description into the two text views and returns layout
        // params whose height is set below. Multiplying before dividing keeps precision: 1080 * 55
        // / 100 = 594, whereas (1080 / 100) * 55 would give 550.
        ViewGroup.LayoutParams linearLayoutParams = ViewUtils.bindAppInfo(textView, appName, textView2, appDescription, imageView);
        linearLayoutParams.height = (AppConfig.layoutIndex * 55) / 100;
        // Tapping the top or the bottom area dismisses through its own listener. The install
        // button passes the entry's package name to RateAppListener.
        linearLayout2.setOnClickListener(new CloseDialogListener3(dialog));
        linearLayout.setOnClickListener(new ThirdDialogDismissListener(dialog));
        button.setOnClickListener(new RateAppListener(this, dialog, packageName));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String realPathFromUri;
        Intent editorIntent;
        if (resultCode == -1) { // RESULT_OK
            // Each request code maps to exactly one editor. The picked image reaches that editor
            // through a static AppConfig bitmap (StickerEditorActivity's frameBitmap, the others'
            // overlayBitmap), decoded against screenSize, not through an intent extra.
            if (requestCode == requestFancyText && resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();
                realPathFromUri = AppConfig.getRealPathFromUri(getApplicationContext(), data);

                if (realPathFromUri == null) return;

                AppConfig.frameBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, realPathFromUri);

                editorIntent = new Intent(this, StickerEditorActivity.class);


            } else if (requestCode == requestTextCollage && resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();
                realPathFromUri = AppConfig.getRealPathFromUri(getApplicationContext(), data);

                if (realPathFromUri == null) {
                    return;
                }

                AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, realPathFromUri);

                editorIntent = new Intent(this, CollageEditorActivity2.class);


            } else if (requestCode == requestCascade && resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();
                // The path is written into the editor's static imagePath before the null check, so
                // a pick that cannot be resolved leaves that field null.
                CollageEditorActivity.imagePath = AppConfig.getRealPathFromUri(getApplicationContext(), data);

                if (CollageEditorActivity.imagePath == null) {
                    return;
                }

                AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, CollageEditorActivity.imagePath);

                editorIntent = new Intent(this, CollageEditorActivity.class);


            } else if (requestCode == requestInstaSquare && resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();
                PhotoCollageEditorActivity.imagePath = AppConfig.getRealPathFromUri(getApplicationContext(), data);

                if (PhotoCollageEditorActivity.imagePath == null) {
                    return;
                }
                
                AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, PhotoCollageEditorActivity.imagePath);

                editorIntent = new Intent( this , PhotoCollageEditorActivity.class);


            } else if (requestCode == requestPip && resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();
                // As with the other editors, the static path field is overwritten on every pick,
                // including with null.
                PhotoCollageActivity.selectedImagePath = AppConfig.getRealPathFromUri(getApplicationContext(), data);

                if (PhotoCollageActivity.selectedImagePath == null) {
                    return;
                }
                
                AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, PhotoCollageActivity.selectedImagePath);

                editorIntent = new Intent( this , PhotoCollageActivity.class);


            } else if (requestCode == requestSticker && resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();
                // The path is stored on K96333351.savedImagePath, and the same field is then read
                // back to decode the bitmap.
                com.bramerel.collage.maker.phototool.K96333351.savedImagePath = AppConfig.getRealPathFromUri(getApplicationContext(), data);

                if( com.bramerel.collage.maker.phototool.K96333351.savedImagePath == null) {
                    return;
                }

                AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, com.bramerel.collage.maker.phototool.K96333351.savedImagePath);

                editorIntent = new Intent( this , K96333351.class);

            } else if(requestCode == requestFreeCollage  &&  resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();
                realPathFromUri = AppConfig.getRealPathFromUri(getApplicationContext(), data);

                if (realPathFromUri == null) {
                    return;
                }

                AppConfig.overlayBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, realPathFromUri);
                editorIntent = new Intent(this, PhotoCollageActivity3.class);
            } else {
                return;
            }

            // Finishing removes the menu, so the editor replaces it rather than sitting on top of
            // it.
            startActivity(editorIntent);
            finish();
        }
    }

    /**
     * Request codes 101 to 107 must stay distinct, because onActivityResult picks its branch by
     * comparing against each of them.
     */
    public final int requestFancyText = 101;

    /**
     * Takes a View so it fits the onClick handler signature. Its picker result uses
     * requestTextCollage and leads to CollageEditorActivity2.
     */
    public void TextCollage(View view) {
        //Collage2 Editor
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestTextCollage);
    }

    public final int requestTextCollage = 102;

    /**
     * Its picker result uses requestFancyText and leads to StickerEditorActivity, the only branch
     * that fills frameBitmap instead of overlayBitmap.
     */
    public void FancyTextCollage(View view) {
        //Sticker Editor
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestFancyText);
    }

    public final int requestCascade = 103;

    /**
     * Its picker result uses requestCascade and leads to CollageEditorActivity, which also
     * receives the path in its static imagePath.
     */
    public void Cascade(View view) {
        //Collage1 Editor
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestCascade);
    }

    @SuppressLint("InlinedApi")
    public void Collage(View view) {
        // Opens the second menu directly, with no image pick, and closes this one.
        Intent intent = new Intent( this , MainMenuActivity2.class);
        startActivity(intent);
        finish();
    }

    public final int requestInstaSquare = 104;

    /**
     * Its picker result uses requestInstaSquare and leads to PhotoCollageEditorActivity.
     */
    public void InstaSquare(View view) {
        //InstaSquare Editor
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestInstaSquare);
    }

    public final int requestPip = 105;

    /**
     * Its picker result uses requestPip and leads to PhotoCollageActivity, with the path stored in
     * selectedImagePath.
     */
    public void PIP(View view) {
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestPip);
    }


    public void Creation(View view) {
        //Creation Section

        File file = new File(AppConfig.saveDirectory.getAbsolutePath());
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // counts as empty. For example, a folder holding three files opens SavedCollageActivity,
        // while a missing or empty folder opens MoreAppsActivity.
        File[] savedFiles = file.exists() ? file.listFiles() : null;
        if (savedFiles == null || savedFiles.length <= 0) {
            Intent intent = new Intent( this , MoreAppsActivity.class);
             startActivity(intent);
            finish();
            return;
        }

        Intent intent = new Intent( this , SavedCollageActivity.class);
        startActivity(intent);
        finish();
    }

    @SuppressLint({"InlinedApi"})
    public void LiveWallpaper(View view) {
        try {
            Intent intent = new Intent();

            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");

            String packageName = BitmapHolder.class.getPackage().getName();
            String canonicalName = BitmapHolder.class.getCanonicalName();
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(packageName, canonicalName));
            startActivityForResult(intent, 0);
        } catch (Exception ignored) {
        }
    }

    public final int requestSticker = 106;

    /**
     * Its picker result uses requestSticker and leads to K96333351.
     */
    public void Sticker(View view) {
        //Photo Collage Editor
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestSticker);
    }

    public final int requestFreeCollage = 107;

    /**
     * Its picker result uses requestFreeCollage and leads to PhotoCollageActivity3.
     */
    public void FreeCollage(View view) {
        //collage3
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestFreeCollage);
    }

    /**
     * Opens the privacy page and closes the menu. The onClick privacy path instead checks the
     * network first and keeps the menu open.
     */
    public void PrivacyPolicy(View view) {

        Intent intent = new Intent( this , PrivacyPolicyActivity.class);
        startActivity(intent);
        finish();
    }

    @Override  // android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is empty when the request was interrupted
        if (grantResults.length > 0 && grantResults[0] != 0) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.k7531_18);
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background shows.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(colorDrawable);
            // Outside touches do not close the dialog; only its two buttons do.
            dialog.setCanceledOnTouchOutside(false);
            Button button = dialog.findViewById(R.id.permitionbtnLater);
            Button button2 = dialog.findViewById(R.id.permitionbtnletsdo);
            button.setOnClickListener(new DismissDialogListenerB2(dialog));
            button2.setOnClickListener(new PermissionSettingsListener(this, dialog));
            dialog.show();
        }
    }


    @Override  // android.app.Activity
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back only closes the activity through
        // ExitDialogListener. Its int argument, 0 or 1, tells the Yes and No handlers apart.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure want to Exit ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new ExitDialogListener(this, 0));
            builder.setNegativeButton("No", new ExitDialogListener(this, 1));
            builder.create().show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        Intent launchIntentForPackage;

        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            this.adManager.showAd();
            try {
                // Opens the store page for this app's own package. If no app handles the market
                // URI, the exception is swallowed silently.
                launchIntentForPackage = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                startActivity(launchIntentForPackage);
            } catch (Exception ignored) {
            }
        } else if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
            this.adManager.showAd();
            try {
                launchIntentForPackage = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.marketUrl));
                startActivity(launchIntentForPackage);
            } catch (Exception ignored) {
            }
        } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
            this.adManager.showAd();
            try {
                // NEW_TASK starts the share chooser in its own task. Unlike rate and more-apps, a
                // failure here shows a toast.
                launchIntentForPackage = new Intent(Intent.ACTION_SEND);
                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntentForPackage.setType("text/plain");
                launchIntentForPackage.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());

                startActivity(launchIntentForPackage);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
            // Every promo row passes its AppConfig entry and true, so an ad shows before the
            // dialog is built.
            showAppDialog(AppConfig.loveAppName, AppConfig.loveAppDescription, AppConfig.lovePackageName, AppConfig.loveBannerResId, AppConfig.loveIconResId, true);
        } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
            showAppDialog(AppConfig.photo3dAppName, AppConfig.photo3dDescription, AppConfig.photo3dPackageName, AppConfig.photo3dBannerResId, AppConfig.photo3dIconResId, true);
        } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
            showAppDialog(AppConfig.birthdayAppName, AppConfig.birthdayDescription, AppConfig.birthdayPackageName, AppConfig.birthdayBannerResId, AppConfig.birthdayIconResId, true);

        } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
            showAppDialog(AppConfig.creativeAppName, AppConfig.creativeDescription, AppConfig.creativePackageName, AppConfig.creativeBannerResId, AppConfig.creativeIconResId, true);

        } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
            showAppDialog(AppConfig.textAppName, AppConfig.textDescription, AppConfig.textPackageName, AppConfig.textBannerResId, AppConfig.textIconResId, true);
        } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
            showAppDialog(AppConfig.selfieAppName, AppConfig.selfieDescription, AppConfig.selfiePackageName, AppConfig.selfieBannerResId, AppConfig.selfieIconResId, true);

        } else if (view.getId() == R.id.lin_pp || view.getId() == R.id.img_pp || view.getId() == R.id.txt_pp) {
            // The privacy row needs a connection. Without one only a toast appears, and unlike
            // PrivacyPolicy(View) the menu is not finished either way.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                this.adManager.showAd();

                Intent intent = new Intent( this , PrivacyPolicyActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
