/*
 * Hosts a menu screen. onCreate measures the display and stores the sizes in AppConfig statics and
 * in global. initViews then binds a grid of rate, share, more-apps and six promoted-app tiles to
 * this activity as their one click listener. onClick dispatches on view id: it shows an ad through
 * adManager, then opens the market, a text share or a promoted-app dialog built by showAppDialog.
 * Separately, ChangeWallpaper_gallery starts an image pick with request code 300. onActivityResult
 * loads the chosen picture, scaled to global, into AppConfig.backgroundBitmap, and showZoomDialog
 * shows it in a half-screen frame.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import com.bramerel.collage.view.TouchImageView;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import imaging.BitmapLoader;

import app.editor.ui.AdHelper;
import app.editor.ui.AppConfig;
import app.editor.ui.ApplyClickListener;
import app.editor.ui.CancelDialogListener2;
import app.editor.ui.DismissDialogListener32;
import app.editor.ui.MarketLinkListener2;
import app.editor.ui.RotateImageClickListener;
import app.editor.ui.WallpaperClickListener;

import com.google.android.gms.internal.ads.k9;

import java.io.File;

public class ManageActivity extends Activity implements View.OnClickListener {
    /**
     * Screen size read from the window manager's display in onCreate; onActivityResult passes its
     * x and y as the target size when loading the picked picture.
     */
    public Point global;
    public LinearLayout rateAppLayout;
    public LinearLayout shareAppLayout;
    public LinearLayout moreAppLayout;
    public LinearLayout layout1;
    public LinearLayout layout2;
    public LinearLayout layout4;
    public LinearLayout layout5;
    public LinearLayout layout6;
    public ImageView rateAppImage;
    public ImageView moreAppImage;
    public ImageView shareAppImage;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    public TextView moreAppText;
    public TextView rateAppText;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;

    public LinearLayout layout3;
    public TextView shareAppText;

    /**
     * Opened in onCreate on the "wallpaper_settings" file in private mode (0).
     */
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    /**
     * Created and loaded in initViews. Every rate, share and more-apps click, and each
     * promoted-app dialog opened with check true, calls showAd on it, so it must be set before any
     * click arrives.
     */
    public AdHelper adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView or the framework throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_manage);
        Context applicationContext = getApplicationContext();
        Bitmap bitmap = BitmapHolder.currentBitmap;
        preferences = applicationContext.getSharedPreferences("wallpaper_settings", 0);
        Display display = getWindowManager().getDefaultDisplay();
        Display display2 = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point screenSize = new Point();
        // Display.getSize is missing on old platform levels, so a NoSuchMethodError falls back to
        // the deprecated getWidth and getHeight.
        try {
            display2.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display2.getWidth();
            screenSize.y = display2.getHeight();
        }
        this.global = screenSize;
        // These AppConfig statics come from ViewUtils.getDisplaySize, a separate measurement from
        // global; showZoomDialog overwrites them again each time it runs.
        Point point = ViewUtils.getDisplaySize(display);
        int width = point.x;
        int height = point.y;
        AppConfig.screenWidth = width;
        AppConfig.screenHeight = height;
        float displayDensity = getResources().getDisplayMetrics().density;
        // Any exception while binding views is discarded, so the activity stays open with whatever
        // views were bound before the failure.
        try {
            initViews();
        } catch (Exception ignored) {
        }
    }

    public final void initViews() {
        // layoutIndex holds the display width in pixels; showAppDialog uses it as the dialog
        // height and derives the banner height from it.
        AppConfig.layoutIndex = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        // Ad loading starts here, before any of the click listeners below are attached.
        this.adManager = new AdHelper(this);
        this.adManager.loadAd();
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new ApplyClickListener(this));
        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        this.layout1 = (LinearLayout) findViewById(R.id.lin_1);
        this.layout2 = (LinearLayout) findViewById(R.id.lin_2);
        this.layout3 = (LinearLayout) findViewById(R.id.lin_3);
        this.layout4 = (LinearLayout) findViewById(R.id.lin_4);
        this.layout5 = (LinearLayout) findViewById(R.id.lin_5);
        this.layout6 = (LinearLayout) findViewById(R.id.lin_6);
        rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
        moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
        shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
        this.image1 = (ImageView) findViewById(R.id.img_1);
        this.image2 = (ImageView) findViewById(R.id.img_2);
        this.image3 = (ImageView) findViewById(R.id.img_3);
        this.image4 = (ImageView) findViewById(R.id.img_4);
        this.image5 = (ImageView) findViewById(R.id.img_5);
        this.image6 = (ImageView) findViewById(R.id.img_6);
        // Each of the six tiles takes its icon, and below its name, from AppConfig; onClick passes
        // the same group of fields to showAppDialog, so a tile and its dialog stay matched.
        this.image1.setImageResource(AppConfig.loveIconResId);
        this.image2.setImageResource(AppConfig.photo3dIconResId);
        this.image3.setImageResource(AppConfig.birthdayIconResId);
        this.image4.setImageResource(AppConfig.creativeIconResId);
        this.image5.setImageResource(AppConfig.textIconResId);
        this.image6.setImageResource(AppConfig.selfieIconResId);
        moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        this.text1 = (TextView) findViewById(R.id.txt_1);
        this.text2 = (TextView) findViewById(R.id.txt_2);
        this.text3 = (TextView) findViewById(R.id.txt_3);
        this.text4 = (TextView) findViewById(R.id.txt_4);
        this.text5 = (TextView) findViewById(R.id.txt_5);
        this.text6 = (TextView) findViewById(R.id.txt_6);
        ((TextView) findViewById(R.id.txtacoutname)).setText(AppConfig.emptyText);
        this.text1.setText(AppConfig.loveAppName);
        this.text2.setText(AppConfig.photo3dAppName);
        this.text3.setText(AppConfig.birthdayAppName);
        this.text4.setText(AppConfig.creativeAppName);
        this.text5.setText(AppConfig.textAppName);
        this.text6.setText(AppConfig.selfieAppName);
        // The layout, image and text of every tile all route to this activity, so a tap anywhere
        // on a tile reaches the same onClick branch.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        this.layout1.setOnClickListener(this);
        this.layout2.setOnClickListener(this);
        this.layout3.setOnClickListener(this);
        this.layout4.setOnClickListener(this);
        this.layout5.setOnClickListener(this);
        this.layout6.setOnClickListener(this);
        rateAppImage.setOnClickListener(this);
        moreAppImage.setOnClickListener(this);
        shareAppImage.setOnClickListener(this);
        this.image1.setOnClickListener(this);
        this.image2.setOnClickListener(this);
        this.image3.setOnClickListener(this);
        this.image4.setOnClickListener(this);
        this.image5.setOnClickListener(this);
        this.image6.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        this.text1.setOnClickListener(this);
        this.text2.setOnClickListener(this);
        this.text3.setOnClickListener(this);
        this.text4.setOnClickListener(this);
        this.text5.setOnClickListener(this);
        this.text6.setOnClickListener(this);
    }

    public void ChangeWallpaper(View view) {
        // listFiles returns null when the path is missing or not a directory. With the exists and
        // length checks, only a directory holding at least one entry opens SavedCollageActivity
        // with the wallpaper extra; an empty or absent folder goes to MoreAppsActivity.
        File file = new File(AppConfig.saveDirectory.getAbsolutePath());
        File[] files = file.listFiles();
        if (file.exists() && files != null && files.length > 0) {
            startActivity(new Intent(this, SavedCollageActivity.class).putExtra("wallpaper", true));
        } else {
            startActivity(new Intent(this, MoreAppsActivity.class));
        }
    }

    public void ChangeStarSpeed(View view) {
        startActivity(new Intent(this, ObjectSpeedActivity.class));
    }

    public void ChangeWallpaper_gallery(View view) {
        // Request code 300 is the one onActivityResult matches; ACTION_PICK over external images
        // lets the user choose one picture.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 300);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 is RESULT_CANCELED. With adsEnabled set, the flag is cleared and finish is
        // called, but the method still runs on through the code below.
        if (resultCode == 0 && AppConfig.adsEnabled) {
            AppConfig.adsEnabled = Boolean.valueOf(false);
            finish();
        }
        // Any result other than RESULT_OK (-1) is passed on as canceled to whatever started this
        // activity.
        if (resultCode != -1) {
            setResult(0);
        }
        String picturePath;
        Uri selectedImageUri;
        switch (requestCode) {
            case 300:
                // Only a successful pick with data goes on. If getRealPathFromUri returns null,
                // nothing is shown and no toast appears.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedImageUri = data.getData();

                    picturePath = AppConfig.getRealPathFromUri(getApplicationContext(), selectedImageUri);
                    if (picturePath != null) {
                        try {
                            // The loaded bitmap goes into AppConfig.backgroundBitmap, the field
                            // showZoomDialog reads. A null result shows a retry toast, and
                            // exceptions show the same toast.
                            AppConfig.backgroundBitmap = BitmapLoader.loadScaledBitmap(this, this.global.x, this.global.y, picturePath);
                            if (AppConfig.backgroundBitmap != null) {
                                showZoomDialog();
                            } else {
                                Toast.makeText(ManageActivity.this, "Please try Again.", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(ManageActivity.this, "Please try Again.", Toast.LENGTH_LONG).show();
                        }
                    }

                }
        }
    }

    public final void showZoomDialog() {
        // The dialog uses a transparent window background, so only the frame and buttons from
        // act_dialog are visible over the screen.
        final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.act_dialog);

        RelativeLayout mainRelative;
        mainRelative = (RelativeLayout) dialog.findViewById(R.id.mainRelative);
        TouchImageView mImage = (TouchImageView) dialog.findViewById(R.id.tiview);
        Point screen = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
        AppConfig.screenWidth = screen.x;
        AppConfig.screenHeight = screen.y;
        // The frame around the image is half the screen each way: on a 1080 x 1920 display it is
        // 540 x 960. WallpaperClickListener later receives this same layout along with the dialog.
        mainRelative.getLayoutParams().width = AppConfig.screenWidth / 2;
        mainRelative.getLayoutParams().height = AppConfig.screenHeight / 2;
        // set background image
        mImage.setImageBitmap(AppConfig.backgroundBitmap);
        mImage.setOnTouchImageViewListener(new k9(18, this));

        Button done = (Button) dialog.findViewById(R.id.dialog_done);
        done.setOnClickListener(new WallpaperClickListener(ManageActivity.this, mainRelative, dialog));

        Button rotate = (Button) dialog.findViewById(R.id.dialog_rotate);
        // The rotate button acts only on the image view, while the done button works from the
        // surrounding frame.
        rotate.setOnClickListener(new RotateImageClickListener(mImage));

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each branch tests the layout, image and text ids of one tile, matching the listeners set
        // in initViews; an id that matches no branch does nothing.
        if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
            // The ad is shown before the market intent. If no app handles the market scheme,
            // startActivity throws and the exception is discarded without feedback.
            this.adManager.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
            this.adManager.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.marketUrl)));
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
            this.adManager.showAd();
            try {
                // FLAG_ACTIVITY_NEW_TASK starts the share target in its own task. The text joins
                // the app name with a store link built from this package name, and a short toast
                // appears if no app can take it.
                Intent share2 = new Intent(Intent.ACTION_SEND);
                share2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share2.setType("text/plain");
                share2.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.app_name) + ":-\n" +
                        "Create your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
                startActivity(share2);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
            // Every promoted tile passes check true, so each opening shows an ad first.
            this.showAppDialog(AppConfig.loveAppName, AppConfig.loveAppDescription, AppConfig.lovePackageName, AppConfig.loveBannerResId, AppConfig.loveIconResId, true);
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
            this.showAppDialog(AppConfig.photo3dAppName, AppConfig.photo3dDescription, AppConfig.photo3dPackageName, AppConfig.photo3dBannerResId, AppConfig.photo3dIconResId, true);
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
            this.showAppDialog(AppConfig.birthdayAppName, AppConfig.birthdayDescription, AppConfig.birthdayPackageName, AppConfig.birthdayBannerResId, AppConfig.birthdayIconResId, true);
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
            this.showAppDialog(AppConfig.creativeAppName, AppConfig.creativeDescription, AppConfig.creativePackageName, AppConfig.creativeBannerResId, AppConfig.creativeIconResId, true);
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
            this.showAppDialog(AppConfig.textAppName, AppConfig.textDescription, AppConfig.textPackageName, AppConfig.textBannerResId, AppConfig.textIconResId, true);
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
            this.showAppDialog(AppConfig.selfieAppName, AppConfig.selfieDescription, AppConfig.selfiePackageName, AppConfig.selfieBannerResId, AppConfig.selfieIconResId, true);
        }
    }

    public final void showAppDialog(String name, String description, final String pkgname, int background_id, int icon_id, Boolean check) {
        // check is a Boolean and unboxes here, so a null argument would throw a
        // NullPointerException.
        if (check) {
            this.adManager.showAd();
        }
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.k7531_37, true);
        RelativeLayout relative = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
        final LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);

        Button btnInstall = (Button) dialog.findViewById(R.id.btninstall);
        // The dialog height equals the screen width stored in layoutIndex, for example 1080 pixels
        // on a display 1080 pixels wide.
        relative.getLayoutParams().height = AppConfig.layoutIndex;

        ImageView imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView icons = (ImageView) dialog.findViewById(R.id.icons);
        TextView txt_appname = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView txt_dis = (TextView) dialog.findViewById(R.id.txt_dis);

        imgbanner.setImageResource(background_id);
        icons.setImageResource(icon_id);
        // bindAppInfo returns layout params whose height is set to 55 percent of layoutIndex.
        // Multiplying before dividing keeps integer precision: 1080 * 55 / 100 gives 594, whereas
        // computing 55 / 100 first would give 0.
        ViewUtils.bindAppInfo(txt_appname, name, txt_dis, description, imgbanner).height = AppConfig.layoutIndex * 55 / 100;

        // The bottom and top areas each get their own dialog listener, and the install button
        // receives pkgname together with the dialog.
        linbottom.setOnClickListener(new CancelDialogListener2(dialog));
        lintop.setOnClickListener(new DismissDialogListener32(dialog));
        btnInstall.setOnClickListener(new MarketLinkListener2(ManageActivity.this, dialog, pkgname));
    }

}
