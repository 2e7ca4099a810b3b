/*
 * Lets the user pick an object speed, stored as a string under "object_speed" in the
 * "wallpaper_settings" preferences, and shows a menu of rate, share, more-apps and six
 * promoted-app entries. onCreate builds the preferences editor and records the screen size in
 * AppConfig, then setupViews binds the views, starts the ad helper and routes each menu view to
 * onClick. onClick maps each container, icon and label trio to one action, and the six slot
 * actions open showAppDialog. setupViews must run before any click is handled, because it creates
 * mAdManager and sets AppConfig.layoutIndex, which onClick and showAppDialog both read.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.editor.ui.AdHelper;
import app.editor.ui.AppConfig;
import app.editor.ui.DismissDialogListener;
import app.editor.ui.CloseDialogListener;
import app.editor.ui.RateAppClickListener3;
import app.editor.ui.ResetClick;

public class ObjectSpeedActivity extends Activity implements View.OnClickListener {
    /**
     * Editor on the "wallpaper_settings" preferences, created in onCreate; it stays null until
     * then, so the speed methods must not run earlier.
     */
    public SharedPreferences.Editor editor;
    /**
     * Created and loaded in setupViews; each rate, share, more-apps and slot click calls showAd on
     * it.
     */
    public AdHelper mAdManager;
    /**
     * Starts true and flips to false on the first speed choice; no shown code sets it back to
     * true.
     */
    public boolean speedSet = true;
    public LinearLayout linRateApp;
    public LinearLayout linShareApp;
    public LinearLayout linMoreApp;
    public ImageView imgRateApp;
    public ImageView imgMoreApp;
    public ImageView imgShareApp;
    public TextView txtRateApp;
    public TextView txtMoreApp;
    public TextView txtShareApp;
    /**
     * Slots 1 to 6 each have a container, an icon and a label, all filled from the same AppConfig
     * group.
     */
    public LinearLayout linStep1;
    public LinearLayout linStep2;
    public LinearLayout linStep3;
    public LinearLayout linStep4;
    public LinearLayout linStep5;
    public LinearLayout linStep6;
    public ImageView imgStep1;
    public ImageView imgStep2;
    public ImageView imgStep3;
    public ImageView imgStep4;
    public ImageView imgStep5;
    public ImageView imgStep6;
    public TextView txtStep1;
    public TextView txtStep2;
    public TextView txtStep3;
    public TextView txtStep4;
    public TextView txtStep5;
    public TextView txtStep6;

    /**
     * The public void (View) signature is the form a layout onClick attribute needs. All three
     * speed methods write the same key and differ only in the stored string: Fast "0.06", Medium
     * "0.04", Slow "0.02". A reader of the key gets a string and must parse it.
     */
    public void Fast(View view) {
        this.editor.putString("object_speed", "0.06");
        // commit writes synchronously before the toast appears; its boolean result is ignored, so
        // a failed write still shows the success message.
        this.editor.commit();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(getApplicationContext(), "Set Speed Successfully : Fast", 0).show();
        if (this.speedSet) {
            this.speedSet = false;
        }
    }

    public void Medium(View view) {
        this.editor.putString("object_speed", "0.04");
        this.editor.commit();
        Toast.makeText(getApplicationContext(), "Set Speed Successfully : Medium", 0).show();
        if (this.speedSet) {
            this.speedSet = false;
        }
    }

    public void Slow(View view) {
        this.editor.putString("object_speed", "0.02");
        this.editor.commit();
        Toast.makeText(getApplicationContext(), "Set Speed Successfully : Slow", 0).show();
        if (this.speedSet){
            speedSet = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android rejects feature requests once content has
        // been set, so this has to run before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.act_object_speed);
        Context applicationContext = getApplicationContext();
        Bitmap bitmap = BitmapHolder.currentBitmap;
        editor = applicationContext.getSharedPreferences("wallpaper_settings", 0).edit();
        Point point = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
        int windowwidth = point.x;
        int windowheight = point.y;
        // Stored in static AppConfig fields, so other code reading them sees the size recorded by
        // the most recent onCreate.
        AppConfig.screenWidth = windowwidth;
        AppConfig.screenHeight = windowheight;
        float scale = getResources().getDisplayMetrics().density;
        try {
            // Any exception from setupViews is swallowed, so views after the failing step keep no
            // listener and mAdManager may stay null.
            setupViews();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // Each action accepts a click on its container, icon or label. The views are matched by
        // id, so a view whose id is in no branch does nothing.
        if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
            mAdManager.showAd();
            try {
                // The market URI needs an app that handles it; otherwise startActivity throws and
                // the click silently does nothing beyond the ad.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
            mAdManager.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.marketUrl)));
            } catch (Exception e2) {
            }
        } else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
            mAdManager.showAd();
            try {
                Intent share = new Intent("android.intent.action.SEND");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                share.setFlags(268435456);
                share.setType("text/plain");
                // The shared text is the app_name string followed by a store link built from this
                // package name, so it follows the installed package.
                share.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(share);
            } catch (Exception e3) {
                // Unlike rate and more-apps, a failed share tells the user.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
            }
        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
            // Slots 1 to 6 must use the same AppConfig group that setupViews used for that slot's
            // icon and label.
            showAppDialog(AppConfig.loveAppName, AppConfig.loveAppDescription, AppConfig.lovePackageName, AppConfig.loveBannerResId, AppConfig.loveIconResId, Boolean.valueOf(true));
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
            showAppDialog(AppConfig.photo3dAppName, AppConfig.photo3dDescription, AppConfig.photo3dPackageName, AppConfig.photo3dBannerResId, AppConfig.photo3dIconResId, Boolean.valueOf(true));
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
            showAppDialog(AppConfig.birthdayAppName, AppConfig.birthdayDescription, AppConfig.birthdayPackageName, AppConfig.birthdayBannerResId, AppConfig.birthdayIconResId, Boolean.valueOf(true));
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
            showAppDialog(AppConfig.creativeAppName, AppConfig.creativeDescription, AppConfig.creativePackageName, AppConfig.creativeBannerResId, AppConfig.creativeIconResId, Boolean.valueOf(true));
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
            showAppDialog(AppConfig.textAppName, AppConfig.textDescription, AppConfig.textPackageName, AppConfig.textBannerResId, AppConfig.textIconResId, Boolean.valueOf(true));
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
           showAppDialog(AppConfig.selfieAppName, AppConfig.selfieDescription, AppConfig.selfiePackageName, AppConfig.selfieBannerResId, AppConfig.selfieIconResId, Boolean.valueOf(true));
        }
    }

    // Shows a full-screen promotion dialog for another app with an install button.
    public final void showAppDialog(final String APP_NAME, final String APP_DISCRIPTION, final String APP_URL, int banner, int icon, Boolean isAdShow) {
        // A null isAdShow would throw on unboxing; every call in onClick passes true, so each slot
        // click shows an ad first.
        if (isAdShow.booleanValue()) {
            mAdManager.showAd();
        }
        final Dialog appdialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Must come before setupDialog sets the layout, for the same reason as in onCreate.
        appdialog.requestWindowFeature(1);
        ViewUtils.setupDialog(0, appdialog.getWindow(), appdialog, R.layout.k7531_37, true);
        RelativeLayout rel_main = (RelativeLayout) appdialog.findViewById(R.id.main);
        LinearLayout lintop = (LinearLayout) appdialog.findViewById(R.id.lintop);
        LinearLayout linbottom = (LinearLayout) appdialog.findViewById(R.id.linbottom);
        Button btninstalltop = (Button) appdialog.findViewById(R.id.btninstall);
        // layoutIndex holds the display width set in setupViews, so the main area is as tall as
        // the screen is wide, for example 1080 px on a 1080 px wide display.
        rel_main.getLayoutParams().height = AppConfig.layoutIndex;
        ImageView imgbanner = (ImageView) appdialog.findViewById(R.id.imgbanner);
        ImageView imgicon = (ImageView) appdialog.findViewById(R.id.icons);
        TextView txtadvname = (TextView) appdialog.findViewById(R.id.txt_appname);
        TextView txtadvdis = (TextView) appdialog.findViewById(R.id.txt_dis);
        imgbanner.setImageResource(banner);
        imgicon.setImageResource(icon);
        // The returned object's height becomes 55 percent of layoutIndex. Multiplying before
        // dividing keeps integer precision: 1080 * 55 / 100 = 594, where 1080 / 100 * 55 would
        // give 550.
        ViewUtils.bindAppInfo(txtadvname, APP_NAME, txtadvdis, APP_DISCRIPTION, imgbanner).height = (AppConfig.layoutIndex * 55) / 100;
        // The bottom area and the top area get different listeners, so each can close the dialog
        // in its own way.
        linbottom.setOnClickListener(new DismissDialogListener(appdialog));
        lintop.setOnClickListener(new CloseDialogListener(appdialog));
        // The install button gets APP_URL, which every caller fills with a package name from
        // AppConfig.
        btninstalltop.setOnClickListener(new RateAppClickListener3(this, appdialog, APP_URL));
    }

    public final void setupViews() {
        // Must be set before any slot click, because showAppDialog sizes its layout from this
        // value.
        AppConfig.layoutIndex = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        mAdManager = new AdHelper(this);
        // The helper is created and loaded here, before any listener below is attached, so a click
        // can never reach showAd ahead of loadAd.
        mAdManager.loadAd();
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new ResetClick(this));
        linRateApp = (LinearLayout) findViewById(R.id.lin_rateapp);
        linShareApp = (LinearLayout) findViewById(R.id.lin_shareapp);
        linMoreApp = (LinearLayout) findViewById(R.id.lin_moreapp);
        linStep1 = (LinearLayout) findViewById(R.id.lin_1);
        linStep2 = (LinearLayout) findViewById(R.id.lin_2);
        linStep3 = (LinearLayout) findViewById(R.id.lin_3);
        linStep4 = (LinearLayout) findViewById(R.id.lin_4);
        linStep5 = (LinearLayout) findViewById(R.id.lin_5);
        linStep6 = (LinearLayout) findViewById(R.id.lin_6);
        imgRateApp = (ImageView) findViewById(R.id.img_rateapp);
        imgMoreApp = (ImageView) findViewById(R.id.img_moreapp);
        imgShareApp = (ImageView) findViewById(R.id.img_shareapp);
        imgStep1 = (ImageView) findViewById(R.id.img_1);
        imgStep2 = (ImageView) findViewById(R.id.img_2);
        imgStep3 = (ImageView) findViewById(R.id.img_3);
        imgStep4 = (ImageView) findViewById(R.id.img_4);
        imgStep5 = (ImageView) findViewById(R.id.img_5);
        imgStep6 = (ImageView) findViewById(R.id.img_6);
        // The icon order here must match the AppConfig groups that onClick uses for the same slot.
        imgStep1.setImageResource(AppConfig.loveIconResId);
        imgStep2.setImageResource(AppConfig.photo3dIconResId);
        imgStep3.setImageResource(AppConfig.birthdayIconResId);
        imgStep4.setImageResource(AppConfig.creativeIconResId);
        imgStep5.setImageResource(AppConfig.textIconResId);
        imgStep6.setImageResource(AppConfig.selfieIconResId);
        txtMoreApp = (TextView) findViewById(R.id.txt_moreapp);
        txtShareApp = (TextView) findViewById(R.id.txt_shareapp);
        txtRateApp = (TextView) findViewById(R.id.txt_rateapp);
        txtStep1 = (TextView) findViewById(R.id.txt_1);
        txtStep2 = (TextView) findViewById(R.id.txt_2);
        txtStep3 = (TextView) findViewById(R.id.txt_3);
        txtStep4 = (TextView) findViewById(R.id.txt_4);
        txtStep5 = (TextView) findViewById(R.id.txt_5);
        txtStep6 = (TextView) findViewById(R.id.txt_6);
        ((TextView) findViewById(R.id.txtacoutname)).setText(AppConfig.emptyText);
        // Labels follow the same slot order as the icons above.
        txtStep1.setText(AppConfig.loveAppName);
        txtStep2.setText(AppConfig.photo3dAppName);
        txtStep3.setText(AppConfig.birthdayAppName);
        txtStep4.setText(AppConfig.creativeAppName);
        txtStep5.setText(AppConfig.textAppName);
        txtStep6.setText(AppConfig.selfieAppName);
        // 27 views in all, nine containers, nine icons and nine labels, send clicks to this
        // activity's onClick.
        linShareApp.setOnClickListener(this);
        linRateApp.setOnClickListener(this);
        linMoreApp.setOnClickListener(this);
        linStep1.setOnClickListener(this);
        linStep2.setOnClickListener(this);
        linStep3.setOnClickListener(this);
        linStep4.setOnClickListener(this);
        linStep5.setOnClickListener(this);
        linStep6.setOnClickListener(this);
        imgRateApp.setOnClickListener(this);
        imgMoreApp.setOnClickListener(this);
        imgShareApp.setOnClickListener(this);
        imgStep1.setOnClickListener(this);
        imgStep2.setOnClickListener(this);
        imgStep3.setOnClickListener(this);
        imgStep4.setOnClickListener(this);
        imgStep5.setOnClickListener(this);
        imgStep6.setOnClickListener(this);
        txtMoreApp.setOnClickListener(this);
        txtShareApp.setOnClickListener(this);
        txtRateApp.setOnClickListener(this);
        txtStep1.setOnClickListener(this);
        txtStep2.setOnClickListener(this);
        txtStep3.setOnClickListener(this);
        txtStep4.setOnClickListener(this);
        txtStep5.setOnClickListener(this);
        txtStep6.setOnClickListener(this);
    }
}
