/*
 * Shows a saved image file at full size, with action buttons and promotional entries around it.
 * onCreate decodes the file named by the "imgPath" intent extra into the bitmap field and wires
 * the wallpaper, delete and share buttons to their own listener objects. It then calls initViews,
 * which loads an ad, stores the display width in AppConfig.layoutIndex and makes this activity the
 * click handler for the rate, share, more and six promo entries. onClick turns each tap into
 * either an immediate intent or a set of AppConfig values for showPromoDialog, which needs both
 * adHelper and layoutIndex from initViews. onDestroy recycles the decoded bitmap.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.editor.ui.AppConfig;
import app.editor.ui.DismissDialogListener;
import app.editor.ui.CloseDialogListener;
import app.editor.ui.MarketLinkClickListener3;
import app.editor.ui.AdHelper;
import app.editor.ui.LiveWallpaperConfirmListener;
import app.editor.ui.DeleteCreationConfirmListener;
import app.editor.ui.ResultClickListener;
import app.editor.ui.SubmitClickListener;

/**
 * Acts as the single click listener for twenty-seven views: the container, icon and label of the
 * rate, share, more and six promo rows. The three action buttons at the top use separate listener
 * classes instead.
 */
public class ImagePreviewActivity extends Activity implements View.OnClickListener {

    /**
     * Static, so every instance shares it and each onCreate overwrites it; it holds the path the
     * launching intent passed, or null when the extra is absent.
     */
    public static String imagePath;
    public ImageView shareImage;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView wallButton;

    /**
     * Decoded from imagePath in onCreate and recycled in onDestroy; nothing else in this class
     * replaces it.
     */
    public Bitmap bitmap;
    /**
     * Created and loaded in initViews; every rate, more, share and promo tap calls showAd on it,
     * so those paths depend on initViews having got past its second line.
     */
    public AdHelper adHelper;
    public LinearLayout rateAppLayout;
    public LinearLayout shareAppLayout;
    public LinearLayout moreAppLayout;
    /**
     * Promo rows one to six map to the AppConfig love, photo3d, birthday, creative, text and
     * selfie groups, in that order, both in initViews and in onClick.
     */
    public LinearLayout promoLayout1;
    public LinearLayout promoLayout2;
    public LinearLayout promoLayout3;
    public LinearLayout promoLayout4;
    public LinearLayout promoLayout5;
    public LinearLayout promoLayout6;

    public ImageView rateAppIcon;
    public ImageView moreAppIcon;
    public ImageView shareAppIcon;
    public ImageView promoIcon1;
    public ImageView promoIcon2;
    public ImageView promoIcon3;
    public ImageView promoIcon4;
    public ImageView promoIcon5;
    public ImageView promoIcon6;

    public TextView moreAppLabel;
    public TextView shareAppLabel;
    public TextView rateAppLabel;
    public TextView promoLabel1;
    public TextView promoLabel2;
    public TextView promoLabel3;
    public TextView promoLabel4;
    public TextView promoLabel5;
    public TextView promoLabel6;

    public ContentResolver mctx;
    public ProgressDialog mProgressDialog;

    public SharedPreferences prefs;

    @Override
    public final void onCreate(final Bundle paramBundle) {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.k7531_30);
        Bitmap editorBitmap = BitmapHolder.currentBitmap;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read these preferences.
        prefs = getApplicationContext().getSharedPreferences("wallpaper_settings", 0);
        mctx = getContentResolver();

        shareImage = (ImageView) findViewById(R.id.imgShare);
        deleteButton = (ImageView) findViewById(R.id.imgDeleteButton);
        wallButton = (ImageView) findViewById(R.id.imgwallButton);
        shareButton = (ImageView) findViewById(R.id.imgShareButton);

        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the path is null or the file can't be decoded; the
        // ImageView then shows nothing and onDestroy skips the recycle.
        bitmap = BitmapFactory.decodeFile(imagePath);

        shareImage.setImageBitmap(bitmap);
        shareImage.invalidate();

        // These three listeners are set before initViews runs, so they stay wired even when
        // initViews throws partway through.
        wallButton.setOnClickListener(new LiveWallpaperConfirmListener(this));
        deleteButton.setOnClickListener(new DeleteCreationConfirmListener(this));
        shareButton.setOnClickListener(new ResultClickListener(this));
        // Any exception inside initViews is caught here, so every step before the failure stays in
        // place and every step after it is skipped.
        try {
            initViews();
        } catch (Exception ignored) {
        }
    }


    public final void initViews() {
        // Stores the x value of the display size in a static field; showPromoDialog later uses it
        // as the dialog's main height and as the base for the banner height.
        AppConfig.layoutIndex = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x; //Get Screen Width
        adHelper = new AdHelper(ImagePreviewActivity.this);

        // Loading here, at setup, lets later taps call showAd on an ad that is already requested.
        adHelper.loadAd();
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new SubmitClickListener(this));
        rateAppLayout = ((LinearLayout) findViewById(R.id.lin_rateapp));
        shareAppLayout = ((LinearLayout) findViewById(R.id.lin_shareapp));
        moreAppLayout = ((LinearLayout) findViewById(R.id.lin_moreapp));
        promoLayout1 = ((LinearLayout) findViewById(R.id.lin_1));
        promoLayout2 = ((LinearLayout) findViewById(R.id.lin_2));
        promoLayout3 = ((LinearLayout) findViewById(R.id.lin_3));
        promoLayout4 = ((LinearLayout) findViewById(R.id.lin_4));
        promoLayout5 = ((LinearLayout) findViewById(R.id.lin_5));
        promoLayout6 = ((LinearLayout) findViewById(R.id.lin_6));

        rateAppIcon = ((ImageView) findViewById(R.id.img_rateapp));
        moreAppIcon = ((ImageView) findViewById(R.id.img_moreapp));
        shareAppIcon = ((ImageView) findViewById(R.id.img_shareapp));
        promoIcon1 = ((ImageView) findViewById(R.id.img_1));
        promoIcon2 = ((ImageView) findViewById(R.id.img_2));
        promoIcon3 = ((ImageView) findViewById(R.id.img_3));
        promoIcon4 = ((ImageView) findViewById(R.id.img_4));
        promoIcon5 = ((ImageView) findViewById(R.id.img_5));
        promoIcon6 = ((ImageView) findViewById(R.id.img_6));

        // Each icon is taken from the same AppConfig group that onClick sends to showPromoDialog
        // for that row, so the row and its dialog show the same app.
        promoIcon1.setImageResource(AppConfig.loveIconResId);
        promoIcon2.setImageResource(AppConfig.photo3dIconResId);
        promoIcon3.setImageResource(AppConfig.birthdayIconResId);
        promoIcon4.setImageResource(AppConfig.creativeIconResId);
        promoIcon5.setImageResource(AppConfig.textIconResId);
        promoIcon6.setImageResource(AppConfig.selfieIconResId);

        moreAppLabel = (TextView) findViewById(R.id.txt_moreapp);
        shareAppLabel = (TextView) findViewById(R.id.txt_shareapp);
        rateAppLabel = (TextView) findViewById(R.id.txt_rateapp);
        promoLabel1 = (TextView) findViewById(R.id.txt_1);
        promoLabel2 = (TextView) findViewById(R.id.txt_2);
        promoLabel3 = (TextView) findViewById(R.id.txt_3);
        promoLabel4 = (TextView) findViewById(R.id.txt_4);
        promoLabel5 = (TextView) findViewById(R.id.txt_5);
        promoLabel6 = (TextView) findViewById(R.id.txt_6);

        ((TextView) findViewById(R.id.txtacoutname)).setText(AppConfig.emptyText);
        promoLabel1.setText(AppConfig.loveAppName);
        promoLabel2.setText(AppConfig.photo3dAppName);
        promoLabel3.setText(AppConfig.birthdayAppName);
        promoLabel4.setText(AppConfig.creativeAppName);
        promoLabel5.setText(AppConfig.textAppName);
        promoLabel6.setText(AppConfig.selfieAppName);

        //set OnClickListener
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        promoLayout1.setOnClickListener(this);
        promoLayout2.setOnClickListener(this);
        promoLayout3.setOnClickListener(this);
        promoLayout4.setOnClickListener(this);
        promoLayout5.setOnClickListener(this);
        promoLayout6.setOnClickListener(this);

        // Icons and labels get their own listener as well as the rows. Setting a listener makes a
        // child view clickable, and a clickable child takes the tap for itself instead of passing
        // it to its row, so onClick checks three ids per row.
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        promoIcon1.setOnClickListener(this);
        promoIcon2.setOnClickListener(this);
        promoIcon3.setOnClickListener(this);
        promoIcon4.setOnClickListener(this);
        promoIcon5.setOnClickListener(this);
        promoIcon6.setOnClickListener(this);


        moreAppLabel.setOnClickListener(this);
        shareAppLabel.setOnClickListener(this);
        rateAppLabel.setOnClickListener(this);
        promoLabel1.setOnClickListener(this);
        promoLabel2.setOnClickListener(this);
        promoLabel3.setOnClickListener(this);
        promoLabel4.setOnClickListener(this);
        promoLabel5.setOnClickListener(this);
        promoLabel6.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // These defaults survive only on branches that return early; every branch that reaches
        // showPromoDialog overwrites all five.
        String appName = "";
        String packageName = "";
        String description = "";
        int bannerResId = 0;
        int iconResId = 0;

        // Opens the store listing for this app's own package through a market: URI. If no app
        // handles that scheme, startActivity throws, the exception is caught, and the tap shows
        // the ad and nothing else.
        if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
            adHelper.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception ignored) {
            }
            // Each direct-action branch returns here so that it never reaches showPromoDialog.
            return;

        } else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
            // Opens the AppConfig.marketUrl address; as with rating, a failure to start the
            // activity is caught and the tap ends silently.
            adHelper.showAd();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketUrl)));
            } catch (Exception ignored) {
            }
            return;

        } else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
            adHelper.showAd();
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("text/plain");
                // The shared text is the app_name string, then a fixed invitation message, then a
                // store web address that ends with getPackageName().
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        (new StringBuilder(String.valueOf(
                                getResources()
                                        .getString(R.string.app_name)))).append(":-\nCreate your cool photo collage with this awesome app. Please download via below link. \n") +
                                "https://play.google.com/store/apps/details?id=" +
                                getPackageName());
                startActivity(share);
            } catch (Exception e) {
                // Only this branch tells the user when startActivity fails.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
            appName = AppConfig.loveAppName;
            description = AppConfig.loveAppDescription;
            packageName = AppConfig.lovePackageName;
            bannerResId = AppConfig.loveBannerResId;
            iconResId = AppConfig.loveIconResId;
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
            appName = AppConfig.photo3dAppName;
            description = AppConfig.photo3dDescription;
            packageName = AppConfig.photo3dPackageName;
            bannerResId = AppConfig.photo3dBannerResId;
            iconResId = AppConfig.photo3dIconResId;
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
            appName = AppConfig.birthdayAppName;
            description = AppConfig.birthdayDescription;
            packageName = AppConfig.birthdayPackageName;
            bannerResId = AppConfig.birthdayBannerResId;
            iconResId = AppConfig.birthdayIconResId;
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
            appName = AppConfig.creativeAppName;
            description = AppConfig.creativeDescription;
            packageName = AppConfig.creativePackageName;
            bannerResId = AppConfig.creativeBannerResId;
            iconResId = AppConfig.creativeIconResId;
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
            appName = AppConfig.textAppName;
            description = AppConfig.textDescription;
            packageName = AppConfig.textPackageName;
            bannerResId = AppConfig.textBannerResId;
            iconResId = AppConfig.textIconResId;
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
            appName = AppConfig.selfieAppName;
            description = AppConfig.selfieDescription;
            packageName = AppConfig.selfiePackageName;
            bannerResId = AppConfig.selfieBannerResId;
            iconResId = AppConfig.selfieIconResId;
        } else {
            // A tap on any other view id ends here, without an ad or a dialog.
            return;
        }


        // showAd is always true from here, so every promo tap shows an ad before the dialog.
        showPromoDialog(appName, description, packageName, bannerResId, iconResId, true);
    }

    /**
     * Fills a full-screen dialog with one promo's banner, icon, name and description, all taken as
     * given from the caller. It reads AppConfig.layoutIndex and adHelper, so it relies on
     * initViews having run first.
     */
    public final void showPromoDialog(String appName, String description, String packageName, int bannerResId, int iconResId, Boolean showAd) {
        if (showAd)
            adHelper.showAd();

        final Dialog dialog = new Dialog(ImagePreviewActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.k7531_37, true);
        RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout linTop = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout linBottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button btninstall = (Button) dialog.findViewById(R.id.btninstall);
        // The main area is as tall as the stored width; on a display 1080 pixels wide it becomes
        // 1080 pixels tall, a square.
        main.getLayoutParams().height = AppConfig.layoutIndex;

        ImageView imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView icon = (ImageView) dialog.findViewById(R.id.icons);
        TextView appname = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView appdis = (TextView) dialog.findViewById(R.id.txt_dis);
        imgbanner.setImageResource(bannerResId);
        icon.setImageResource(iconResId);
        // The object bindAppInfo returns has its height set to 55% of the width. Integer maths
        // multiplies first, so 1080 gives 59400 / 100 = 594 and 1000 gives 550.
        ViewUtils.bindAppInfo(appname, appName, appdis, description, imgbanner).height = AppConfig.layoutIndex * 55 / 100;

        // The top and bottom strips each close the dialog through their own listener class; the
        // install button gets the activity, the dialog and the target package name.
        linBottom.setOnClickListener(new DismissDialogListener(dialog)); //Close Dialog Click
        linTop.setOnClickListener(new CloseDialogListener(dialog)); //Close Dialog Click
        btninstall.setOnClickListener(new MarketLinkClickListener3(this, dialog, packageName));
    }

    @Override
    public final void onDestroy() {
        // Recycling frees the pixel memory at once. Setting the field to null keeps a later call
        // from touching a recycled bitmap, and the null check skips all of this when decoding
        // failed.
        if (null != bitmap) {
            bitmap.recycle();
            bitmap = null;
        }
        // System.gc only asks for a collection; the runtime is free to ignore it.
        System.gc();
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
