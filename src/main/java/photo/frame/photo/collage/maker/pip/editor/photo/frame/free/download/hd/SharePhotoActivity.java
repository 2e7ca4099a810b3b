/*
 * Shows the photo the user just saved, lets them send it to other apps, and promotes six other
 * apps alongside rate, share-this-app and more-apps entries. onCreate builds uncached image loader
 * options and resolves the saved file: it uses ImagePreviewActivity.imagePath when
 * IdGroups.counter is 1, and AppConfig's save folder otherwise. It then displays the file, hands
 * it to the media scanner and wires the four share buttons. After that it calls initViews, which
 * stores the display width in AppConfig.layoutIndex, creates the ad helper and routes every tile,
 * icon and label click to onClick. onClick and showAppDialog depend on the adHelper and
 * layoutIndex that initViews sets, so initViews must run before any click.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import app.editor.ui.AdHelper;
import app.editor.ui.AppConfig;
import app.editor.ui.ApplyBrushListener;
import app.editor.ui.CloseDialogListener;
import app.editor.ui.DialogCloseListener;
import app.editor.ui.FacebookShareListener;
import app.editor.ui.IdGroups;
import app.editor.ui.MarketLinkClick;
import app.editor.ui.MediaScanListener;
import app.editor.ui.ShareImageListener;
import app.editor.ui.ShareInstagramClickListener;
import app.editor.ui.WhatsAppShareListener;

import java.io.File;

public class SharePhotoActivity extends Activity implements View.OnClickListener {

    public static final int ZERO_VALUE = 0;
    /**
     * Created and loaded in initViews; onClick and showAppDialog call showAd on it, so both rely
     * on initViews having run.
     */
    public AdHelper adHelper;
    public LinearLayout facebookButton;
    public LinearLayout featureLayout1;
    public LinearLayout featureLayout2;
    public LinearLayout featureLayout3;
    public LinearLayout featureLayout4;
    public LinearLayout featureLayout5;
    public LinearLayout featureLayout6;
    public ImageView featureImage1;
    public ImageView featureImage2;
    public ImageView featureImage3;
    public ImageView featureImage4;
    public ImageView featureImage5;
    public ImageView featureImage6;
    public TextView featureText1;
    public TextView featureText2;
    public TextView featureText3;
    public TextView featureText4;
    public TextView featureText5;
    public TextView featureText6;
    public LinearLayout instagramButton;
    /**
     * Built once in onCreate and passed to every displayImage call; with memory and disk caching
     * both off, the preview is decoded from the file each time it is shown.
     */
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;

    public LinearLayout moreAppLayout;
    public LinearLayout rateAppLayout;
    public LinearLayout shareAppLayout;
    public ImageView moreAppImage;
    public ImageView rateAppImage;
    public ImageView shareAppImage;
    public TextView moreAppText;
    public TextView shareAppText;
    public TextView rateAppText;
    /**
     * The saved image that onCreate displays and media-scans; which path it holds depends on
     * IdGroups.counter.
     */
    public File photoFile;
    public LinearLayout shareAllButton;
    public LinearLayout whatsappButton;
    public AppCompatImageView shareItemImage;

    /**
     * Opens a full-screen promo dialog for one app from the name, description, store package, and
     * banner and icon resources the caller supplies; showAd decides whether an ad is shown first.
     * Sizes come from AppConfig.layoutIndex, so initViews must already have stored the display
     * width.
     */
    public final void showAppDialog(String appName, String description, String packageName, int bannerResId, int iconResId, Boolean showAd) {
        if (showAd.booleanValue()) {
            adHelper.showAd();
        }
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Feature id 1 is Window.FEATURE_NO_TITLE, requested before ViewUtils.setupDialog receives
        // the layout.
        dialog.requestWindowFeature(1);
        ViewUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.k7531_37, true);
        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout topLayout = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout bottomLayout = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button installButton = (Button) dialog.findViewById(R.id.btninstall);
        // Makes the dialog's root as tall as the screen is wide, so a 1080-pixel-wide display
        // gives a root 1080 pixels high.
        mainLayout.getLayoutParams().height = AppConfig.layoutIndex;
        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView iconImage = (ImageView) dialog.findViewById(R.id.icons);
        TextView appNameText = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView descriptionText = (TextView) dialog.findViewById(R.id.txt_dis);
        bannerImage.setImageResource(bannerResId);
        iconImage.setImageResource(iconResId);
        // Fills the name and description texts, then sets the height on the object the helper
        // returns to 55% of the display width. For example, 1080 * 55 / 100 = 594; integer
        // division drops any fraction, so both 1000 and 1001 give 550.
        ViewUtils.bindAppInfo(appNameText, appName, descriptionText, description, bannerImage).height = (AppConfig.layoutIndex * 55) / 100;
        // The bottom and top areas both close the dialog, each through its own listener class,
        // while the install button's listener receives this activity, the dialog and the package
        // name.
        bottomLayout.setOnClickListener(new CloseDialogListener(dialog));
        topLayout.setOnClickListener(new DialogCloseListener(dialog));
        installButton.setOnClickListener(new MarketLinkClick(this, dialog, packageName));
    }

    /**
     * Binds the promotional grid: six feature tiles plus rate, share and more-apps entries, each
     * made of a layout, an image and a label. Every one of those views uses this activity as its
     * click listener, so a tap anywhere on an entry reaches the same branch of onClick.
     */
    public final void initViews() {
        // Stores the display width in pixels, which showAppDialog later reads to size its dialog.
        AppConfig.layoutIndex = ViewUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        AdHelper helper = new AdHelper(this);
        adHelper = helper;
        // Loading starts here, before any click can call showAd.
        adHelper.loadAd();
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new ApplyBrushListener(this));
        this.rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        this.shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        this.moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        this.featureLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        this.featureLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        this.featureLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        this.featureLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        this.featureLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        this.featureLayout6 = (LinearLayout) findViewById(R.id.lin_6);
        this.rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
        this.moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
        this.shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
        this.featureImage1 = (ImageView) findViewById(R.id.img_1);
        this.featureImage2 = (ImageView) findViewById(R.id.img_2);
        this.featureImage3 = (ImageView) findViewById(R.id.img_3);
        this.featureImage4 = (ImageView) findViewById(R.id.img_4);
        this.featureImage5 = (ImageView) findViewById(R.id.img_5);
        this.featureImage6 = (ImageView) findViewById(R.id.img_6);
        // Tile icons, and the labels set below, come from the same AppConfig fields that onClick
        // later passes to showAppDialog, so each tile's icon matches its dialog's icon.
        this.featureImage1.setImageResource(AppConfig.loveIconResId);
        this.featureImage2.setImageResource(AppConfig.photo3dIconResId);
        this.featureImage3.setImageResource(AppConfig.birthdayIconResId);
        this.featureImage4.setImageResource(AppConfig.creativeIconResId);
        this.featureImage5.setImageResource(AppConfig.textIconResId);
        this.featureImage6.setImageResource(AppConfig.selfieIconResId);
        this.moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        this.shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        this.rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        this.featureText1 = (TextView) findViewById(R.id.txt_1);
        this.featureText2 = (TextView) findViewById(R.id.txt_2);
        this.featureText3 = (TextView) findViewById(R.id.txt_3);
        this.featureText4 = (TextView) findViewById(R.id.txt_4);
        this.featureText5 = (TextView) findViewById(R.id.txt_5);
        this.featureText6 = (TextView) findViewById(R.id.txt_6);
        ((TextView) findViewById(R.id.txtacoutname)).setText(AppConfig.emptyText);
        this.featureText1.setText(AppConfig.loveAppName);
        this.featureText2.setText(AppConfig.photo3dAppName);
        this.featureText3.setText(AppConfig.birthdayAppName);
        this.featureText4.setText(AppConfig.creativeAppName);
        this.featureText5.setText(AppConfig.textAppName);
        this.featureText6.setText(AppConfig.selfieAppName);
        this.shareAppLayout.setOnClickListener(this);
        this.rateAppLayout.setOnClickListener(this);
        this.moreAppLayout.setOnClickListener(this);
        this.featureLayout1.setOnClickListener(this);
        this.featureLayout2.setOnClickListener(this);
        this.featureLayout3.setOnClickListener(this);
        this.featureLayout4.setOnClickListener(this);
        this.featureLayout5.setOnClickListener(this);
        this.featureLayout6.setOnClickListener(this);
        this.rateAppImage.setOnClickListener(this);
        this.moreAppImage.setOnClickListener(this);
        this.shareAppImage.setOnClickListener(this);
        this.featureImage1.setOnClickListener(this);
        this.featureImage2.setOnClickListener(this);
        this.featureImage3.setOnClickListener(this);
        this.featureImage4.setOnClickListener(this);
        this.featureImage5.setOnClickListener(this);
        this.featureImage6.setOnClickListener(this);
        this.moreAppText.setOnClickListener(this);
        this.shareAppText.setOnClickListener(this);
        this.rateAppText.setOnClickListener(this);
        this.featureText1.setOnClickListener(this);
        this.featureText2.setOnClickListener(this);
        this.featureText3.setOnClickListener(this);
        this.featureText4.setOnClickListener(this);
        this.featureText5.setOnClickListener(this);
        this.featureText6.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share_photo);

        try {
            shareItemImage = (AppCompatImageView) findViewById(R.id.imageViewShareItem);
            imageLoader = ImageLoader.getInstance();
            // The loader must be initialised before its first use.
            if (!imageLoader.isInited()) {
                // ImageLoader is a process-wide singleton, so the isInited check keeps a later
                // visit to this screen from initialising it a second time.
                imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
            }
            // Power-of-two subsampling lets the loader decode a large saved photo at a reduced
            // size that fits the view.
            ImageScaleType sampleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
            BitmapFactory.Options newBitmapFactoryOptions = new BitmapFactory.Options();

            SimpleBitmapDisplayer bitmapUtils = new SimpleBitmapDisplayer();
            DisplayImageOptions.Builder imageOptions = new DisplayImageOptions.Builder();
            // A placeholder shows while the file loads, and the gallery icon is used both when the
            // URI is empty and when decoding fails.
            imageOptions.showImageOnLoading(R.drawable.ic_empty);
            imageOptions.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
            imageOptions.showImageOnFail(android.R.drawable.ic_menu_gallery);
            imageOptions.resetViewBeforeLoading(false);
            imageOptions.cacheInMemory(false);
            imageOptions.cacheOnDisk(false);
            imageOptions.imageScaleType(sampleType);
            imageOptions.decodingOptions(newBitmapFactoryOptions);
            imageOptions.delayBeforeLoading(0);
            imageOptions.considerExifParams(false);
            imageOptions.extraForDownloader(null);
            imageOptions.displayer(bitmapUtils);
            imageOptions.handler(null);
            displayOptions = imageOptions.build();

            instagramButton = (LinearLayout) findViewById(R.id.imageViewInstagram);
            facebookButton = (LinearLayout) findViewById(R.id.imageViewFacebook);
            whatsappButton = (LinearLayout) findViewById(R.id.imageViewWhatsapp);
            shareAllButton = (LinearLayout) findViewById(R.id.imageViewShareAll);
            String decodePath;
            // A counter of 1 selects the path held by ImagePreviewActivity.imagePath; any other
            // value builds the path from AppConfig's save folder and current photo name.
            if (IdGroups.counter == 1) {
                photoFile = new File(ImagePreviewActivity.imagePath);
                imageLoader.displayImage("file://" + photoFile, shareItemImage, displayOptions);
                decodePath = ImagePreviewActivity.imagePath;
            } else {
                File saveDir = AppConfig.saveDirectory;
                // For example, a save folder /sd/Collage and photo name img1 give
                // /sd/Collage/img1.PNG; the same string is rebuilt for decodePath below, so both
                // branches decode the file they display.
                photoFile = new File(saveDir.getAbsolutePath() + "/" + AppConfig.currentPhotoPath
                        + ".PNG");
                imageLoader.displayImage("file://" + photoFile, shareItemImage, displayOptions);
                decodePath = saveDir.getAbsolutePath() + "/" + AppConfig.currentPhotoPath + ".PNG";
            }

            BitmapFactory.decodeFile(decodePath);
            // Make the saved image visible to the media store
            Context context = getApplicationContext();
            File file = photoFile;
            MediaScanListener scanListener = new MediaScanListener();
            // The listener receives the absolute path and its own scanner connection before
            // connect() is called, because that connection is constructed with the same listener
            // as its client.
            scanListener.filePath = file.getAbsolutePath();
            scanListener.scanner = new MediaScannerConnection(context, scanListener);
            scanListener.scanner.connect();
            // Each share listener is given this activity, not the file itself.
            instagramButton.setOnClickListener(new ShareInstagramClickListener(this));
            facebookButton.setOnClickListener(new FacebookShareListener(this));
            whatsappButton.setOnClickListener(new WhatsAppShareListener(this));
            shareAllButton.setOnClickListener(new ShareImageListener(this));

        } catch (Exception e) {
            // The exception is logged and the user sees a toast; any share button after the
            // failing step is left without a listener.
            Log.e("SharePhotoActivity", "Preview and share setup failed", e);
            Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
        }

        try {
            initViews();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always opens the main menu instead of returning to the previous screen, and finish
        // removes this activity from the back stack.
        startActivity(new Intent(this, MainMenuActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        String appName;
        String packageName;
        int bannerResId;
        int iconResId;
        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            adHelper.showAd();
            try {
                // The market scheme opens this app's own store page; if no installed app handles
                // it, startActivity throws and the tap does nothing.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (Exception ignored) {
            }
        } else if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
            adHelper.showAd();
            try {
                // Opens AppConfig.marketUrl, and a failure is swallowed the same way as in the
                // rate branch.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.marketUrl)));
            } catch (Exception ignored) {
            }
        } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
            adHelper.showAd();
            try {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the receiving activity starts in
                // a new task.
                shareIntent.setFlags(268435456);
                shareIntent.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                sb.append(getResources().getString(R.string.app_name));
                // The shared text is the app name, a promotional line and a store link that ends
                // in this app's package name.
                sb.append(":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=");
                sb.append(getPackageName());
                shareIntent.putExtra("android.intent.extra.TEXT", sb.toString());
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
            // Each tile branch reads one group of AppConfig fields and always passes true, so
            // every promo dialog is preceded by an ad.
            appName = AppConfig.loveAppName;
            String description = AppConfig.loveAppDescription;
            packageName = AppConfig.lovePackageName;
            bannerResId = AppConfig.loveBannerResId;
            iconResId = AppConfig.loveIconResId;
            showAppDialog(appName, description, packageName, bannerResId, iconResId, Boolean.valueOf(true));
        } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
            appName = AppConfig.photo3dAppName;
            String description = AppConfig.photo3dDescription;
            packageName = AppConfig.photo3dPackageName;
            bannerResId = AppConfig.photo3dBannerResId;
            iconResId = AppConfig.photo3dIconResId;
            showAppDialog(appName, description, packageName, bannerResId, iconResId, Boolean.valueOf(true));
        } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
            appName = AppConfig.birthdayAppName;
            String description = AppConfig.birthdayDescription;
            packageName = AppConfig.birthdayPackageName;
            bannerResId = AppConfig.birthdayBannerResId;
            iconResId = AppConfig.birthdayIconResId;
            showAppDialog(appName, description, packageName, bannerResId, iconResId, Boolean.valueOf(true));
        } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
            appName = AppConfig.creativeAppName;
            String description = AppConfig.creativeDescription;
            packageName = AppConfig.creativePackageName;
            bannerResId = AppConfig.creativeBannerResId;
            iconResId = AppConfig.creativeIconResId;
            showAppDialog(appName, description, packageName, bannerResId, iconResId, Boolean.valueOf(true));
        } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
            appName = AppConfig.textAppName;
            String description = AppConfig.textDescription;
            packageName = AppConfig.textPackageName;
            bannerResId = AppConfig.textBannerResId;
            iconResId = AppConfig.textIconResId;
            showAppDialog(appName, description, packageName, bannerResId, iconResId, Boolean.valueOf(true));
        } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
            appName = AppConfig.selfieAppName;
            String description = AppConfig.selfieDescription;
            packageName = AppConfig.selfiePackageName;
            bannerResId = AppConfig.selfieBannerResId;
            iconResId = AppConfig.selfieIconResId;
            showAppDialog(appName, description, packageName, bannerResId, iconResId, Boolean.valueOf(true));
        }
    }

    @Override
    public final void onPause() {
        // Both lifecycle hooks only call the superclass, so no ad or loader state is paused or
        // resumed here.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
