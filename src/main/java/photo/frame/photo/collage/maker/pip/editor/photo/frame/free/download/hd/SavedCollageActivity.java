/*
 * Lists saved collage images in a grid and offers the rate, share, more-apps and six promoted-app
 * actions wired the same way as in MoreAppsActivity. onCreate inflates the layout, opens the
 * wallpaper_settings preferences and runs initViews. initViews stores the screen width in
 * AppConfig.screenWidth, preloads an ad and registers onClick on every action view. Each onResume
 * rescans the save directory and builds one CollageItem per accepted file, holding its formatted
 * modification time and path; it then fills the grid or shows the empty-state text. The grid
 * adapter is created once and reused, and onDestroy clears its image loader caches.
 * captureLayoutBitmap is a standalone static helper that renders a RelativeLayout into a bitmap.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import model.CollageItem;

import app.editor.ui.AppConfig;
import app.editor.ui.AdHelper;
import app.editor.ui.ImageListAdapter;
import app.editor.ui.DismissDialogListener6;
import app.editor.ui.DismissDialogListener52;
import app.editor.ui.MarketLinkListener3;
import app.editor.ui.FilterApplyClickListener;

import grid.GridItemClickListener;

import drawing.CanvasHelper;
import filter.ImageFileFilter;
import comparator.FileDateComparator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The lint warning for a SimpleDateFormat without an explicit locale is suppressed, so dateFormat
 * uses the device's default locale for month names and the AM/PM marker.
 */
@SuppressLint("SimpleDateFormat")
public class SavedCollageActivity extends Activity implements
        View.OnClickListener {
    /**
     * Opened in onCreate from the application context; contentResolver is also captured there.
     */
    public SharedPreferences preferences;
    public ContentResolver contentResolver;
    /**
     * Shared by all instances; the pattern gives the abbreviated month, the day, the 12-hour time
     * and the AM/PM marker, and the result labels each CollageItem in onResume.
     */
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");

    /**
     * Raw list of CollageItem, replaced by a new list on every onResume and handed to the adapter.
     */
    public ArrayList savedItems = new ArrayList();
    public GridView savedGrid;

    /**
     * Null until an onResume first finds at least one saved file, then reused; onDestroy clears
     * caches only when it is set.
     */
    public ImageListAdapter adapter;

    public ProgressDialog progressDialog;

    /**
     * Action views that mirror MoreAppsActivity: the rate, share and more-apps entries plus six
     * promoted-app slots. Each has a container, icon and label, and all of them are wired to
     * onClick in initViews.
     */
    public TextView txt_rateapp;
    public TextView txt_shareapp;
    public TextView txt_moreapp;
    public ImageView img_rateapp;
    public ImageView img_shareapp;
    public ImageView img_moreapp;
    public TextView txt_1;
    public TextView txt_2;
    public TextView txt_3;
    public TextView txt_4;
    public TextView txt_5;
    public TextView txt_6;
    public ImageView img_1;
    public ImageView img_2;
    public ImageView img_3;
    public ImageView img_4;
    public ImageView img_5;
    public ImageView img_6;
    public LinearLayout lin_rateapp;
    public LinearLayout lin_shareapp;
    public LinearLayout lin_moreapp;
    public LinearLayout lin_1;
    public LinearLayout lin_2;
    public LinearLayout lin_3;
    public LinearLayout lin_4;
    public LinearLayout lin_5;
    public LinearLayout lin_6;
    /**
     * Created in initViews; onClick and showInstallDialog call showAd on it, so initViews must
     * have run first.
     */
    public AdHelper adHelper;
    /**
     * Renders the layout into a new bitmap, measuring and laying it out first if it has never been
     * measured.
     */
    public static Bitmap captureLayoutBitmap(final RelativeLayout layout) {
        final Bitmap layoutBitmap;

        // A measured height of 0 or less means the layout has not been measured, for example when
        // it was never attached, so it is measured with UNSPECIFIED specs and takes its natural
        // size.
        if (layout.getMeasuredHeight() <= 0) {
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // ARGB_8888 takes 4 bytes per pixel, so a layout measuring 300 by 200 needs 240,000
            // bytes. Bitmap.createBitmap throws IllegalArgumentException when either side is 0.
            layoutBitmap = Bitmap.createBitmap(layout.getMeasuredWidth(),
                    layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(layoutBitmap);
            // The layout is placed at the origin so that draw fills exactly the bitmap's bounds.
            layout.layout(0, 0, layout.getMeasuredWidth(),
                    layout.getMeasuredHeight());
            layout.draw(c);
        } else {
            // For an already measured layout, its current width and height are used, and it is
            // laid out again at its existing bounds before drawing.
            layoutBitmap = Bitmap.createBitmap(layout.getWidth(),
                    layout.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(layoutBitmap);
            layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(),
                    layout.getBottom());
            layout.draw(c);
        }

        return layoutBitmap;
    }

    /**
     * Builds a full-screen dialog for one promoted app; isShow decides whether an ad is shown
     * first. Sizes depend on AppConfig.screenWidth, which initViews sets.
     */
    public final void showInstallDialog(final String AppName,
                                   final String AppDiscription, final String Packagename,
                                   final int Banner,final int Icon,Boolean isShow) {
        if (isShow)
            adHelper.showAd();

        final Dialog dialog3 = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The window feature is requested before setupDialog, since features must be requested
        // before the dialog gets content.
        dialog3.requestWindowFeature(1);
        ViewUtils.setupDialog(0, dialog3.getWindow(), dialog3, R.layout.k7531_37,
                true);
        final RelativeLayout lin_main_dialog = (RelativeLayout) dialog3
                .findViewById(R.id.main);

        final LinearLayout lin_top = (LinearLayout) dialog3
                .findViewById(R.id.lintop);
        final LinearLayout lin_bottom = (LinearLayout) dialog3
                .findViewById(R.id.linbottom);
        final Button btn_install = (Button) dialog3.findViewById(R.id.btninstall);

        ViewGroup.LayoutParams lp = lin_main_dialog.getLayoutParams();
        // The main area is square at full width: a 720-pixel screen gives a height of 720.
        lp.height = AppConfig.screenWidth;

        final ImageView img_banner = (ImageView) dialog3
                .findViewById(R.id.imgbanner);
        final ImageView img_icon = (ImageView) dialog3.findViewById(R.id.icons);

        final TextView txt_appname = (TextView) dialog3
                .findViewById(R.id.txt_appname);
        final TextView txt_discription = (TextView) dialog3
                .findViewById(R.id.txt_dis);

        img_banner.setImageResource(Banner);
        img_icon.setImageResource(Icon);

        final ViewGroup.LayoutParams lp_banner = ViewUtils
                .bindAppInfo(txt_appname, AppName, txt_discription,
                AppDiscription, img_banner);
        // The banner height is 55% of the width in integer math: 720 * 55 / 100 = 396.
        lp_banner.height = ((AppConfig.screenWidth) * 55) / 100;

        // The bottom and top areas get separate dismiss listener classes bound to this dialog; the
        // install button receives the package to open in the store.
        lin_bottom.setOnClickListener(new DismissDialogListener6(dialog3));

        lin_top.setOnClickListener(new DismissDialogListener52(dialog3));

        btn_install.setOnClickListener(new MarketLinkListener3(this, dialog3,Packagename));

    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout; an
     * exception here is dropped in onCreate, leaving the listeners after the failing line unset.
     */
    public final void initViews() {
        final Display display = getWindowManager().getDefaultDisplay();
        // This writes the static width that showInstallDialog reads, e.g. 1080 for a
        // 1080-pixel-wide display.
        AppConfig.screenWidth = ViewUtils.getDisplaySize(display).x;

        adHelper = new AdHelper(SavedCollageActivity.this);
        adHelper.loadAd();
        ImageView img_menu = (ImageView) findViewById(R.id.Img_menu);
        // The menu icon is handled by FilterApplyClickListener, not by onClick.
        img_menu.setOnClickListener(new FilterApplyClickListener(this));


        lin_rateapp = (LinearLayout) findViewById(R.id.lin_rateapp);
        lin_shareapp = (LinearLayout) findViewById(R.id.lin_shareapp);
        lin_moreapp = (LinearLayout) findViewById(R.id.lin_moreapp);
        lin_1 = (LinearLayout) findViewById(R.id.lin_1);
        lin_2 = (LinearLayout) findViewById(R.id.lin_2);
        lin_3 = (LinearLayout) findViewById(R.id.lin_3);
        lin_4 = (LinearLayout) findViewById(R.id.lin_4);
        lin_5 = (LinearLayout) findViewById(R.id.lin_5);
        lin_6 = (LinearLayout) findViewById(R.id.lin_6);
        img_rateapp = (ImageView) findViewById(R.id.img_rateapp);
        img_moreapp = (ImageView) findViewById(R.id.img_moreapp);
        img_shareapp = (ImageView) findViewById(R.id.img_shareapp);
        img_1 = (ImageView) findViewById(R.id.img_1);
        img_2 = (ImageView) findViewById(R.id.img_2);
        img_3 = (ImageView) findViewById(R.id.img_3);
        img_4 = (ImageView) findViewById(R.id.img_4);
        img_5 = (ImageView) findViewById(R.id.img_5);
        img_6 = (ImageView) findViewById(R.id.img_6);
        // Slot icons and the names below follow the same AppConfig order that onClick uses for the
        // install dialog.
        img_1.setImageResource(AppConfig.loveIconResId);
        img_2.setImageResource(AppConfig.photo3dIconResId);
        img_3.setImageResource(AppConfig.birthdayIconResId);
        img_4.setImageResource(AppConfig.creativeIconResId);
        img_5.setImageResource(AppConfig.textIconResId);
        img_6.setImageResource(AppConfig.selfieIconResId);
        txt_moreapp = (TextView) findViewById(R.id.txt_moreapp);
        txt_shareapp = (TextView) findViewById(R.id.txt_shareapp);
        txt_rateapp = (TextView) findViewById(R.id.txt_rateapp);
        txt_1 = (TextView) findViewById(R.id.txt_1);
        txt_2 = (TextView) findViewById(R.id.txt_2);
        txt_3 = (TextView) findViewById(R.id.txt_3);
        txt_4 = (TextView) findViewById(R.id.txt_4);
        txt_5 = (TextView) findViewById(R.id.txt_5);
        txt_6 = (TextView) findViewById(R.id.txt_6);



        TextView txtaccountname = (TextView) findViewById(R.id.txtacoutname);
        txtaccountname.setText(AppConfig.emptyText);

        txt_1.setText(AppConfig.loveAppName);
        txt_2.setText(AppConfig.photo3dAppName);
        txt_3.setText(AppConfig.birthdayAppName);
        txt_4.setText(AppConfig.creativeAppName);
        txt_5.setText(AppConfig.textAppName);
        txt_6.setText(AppConfig.selfieAppName);

        // All 27 containers, icons and labels go to this activity, so any part of an entry
        // triggers the same branch.
        lin_shareapp.setOnClickListener(this);
        lin_rateapp.setOnClickListener(this);
        lin_moreapp.setOnClickListener(this);
        lin_1.setOnClickListener(this);
        lin_2.setOnClickListener(this);
        lin_3.setOnClickListener(this);
        lin_4.setOnClickListener(this);
        lin_5.setOnClickListener(this);
        lin_6.setOnClickListener(this);

        img_rateapp.setOnClickListener(this);
        img_moreapp.setOnClickListener(this);
        img_shareapp.setOnClickListener(this);
        img_1.setOnClickListener(this);
        img_2.setOnClickListener(this);
        img_3.setOnClickListener(this);
        img_4.setOnClickListener(this);
        img_5.setOnClickListener(this);
        img_6.setOnClickListener(this);

        txt_moreapp.setOnClickListener(this);
        txt_shareapp.setOnClickListener(this);
        txt_rateapp.setOnClickListener(this);
        txt_1.setOnClickListener(this);
        txt_2.setOnClickListener(this);
        txt_3.setOnClickListener(this);
        txt_4.setOnClickListener(this);
        txt_5.setOnClickListener(this);
        txt_6.setOnClickListener(this);


    }

    @Override
    public final void onDestroy() {
        if (adapter != null) {
            // Clear the adapter's image loader caches (memory, then disk twice); the loader must be
            // configured, or each call throws "ImageLoader must be init with configuration before
            // using".
            ImageLoader imageLoader = adapter.imageLoader;
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
            imageLoader.clearDiskCache();
        }
        // super.onDestroy runs only after the caches have been cleared.
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String path = null;

        // A new list is built on every resume, so files added or removed while the screen was
        // hidden show up.
        savedItems = new ArrayList();
        // The directory path is assembled by CanvasHelper.concat from AppConfig.saveDirectory and
        // a trailing slash.
        path = CanvasHelper.concat(AppConfig.saveDirectory,
                new StringBuilder(), "/");
        File dir = new File(path);
        // When the directory does not exist, the list stays empty and the empty-state text is
        // shown.
        if (dir.exists()) {
            // ImageFileFilter decides which files are listed. File.listFiles returns null on an
            // I/O error or when the path is not a directory, so an empty array takes its place and
            // the sort and loop still run.
            File[] files = dir.listFiles(new ImageFileFilter(2, this));
            if (files == null)
                files = new File[0];
            // The display order is whatever FileDateComparator defines.
            Arrays.sort(files, new FileDateComparator(3, this));
            // Each file becomes one CollageItem holding its last-modified time formatted with
            // dateFormat and its absolute path.
            for (int i = 0; i < files.length; i++)
                savedItems.add(new CollageItem(dateFormat
                        .format(new Date(files[i].lastModified())), files[i]
                        .getAbsolutePath()));
        }

        // Both views are looked up again on each resume, because this method is where they are
        // first used.
        savedGrid = (GridView) findViewById(R.id.collagegrid);
        TextView savedView = (TextView) findViewById(R.id.textview_saved_item);
        if (savedItems.size() > 0) {
            savedView.setVisibility(View.GONE);
            savedGrid.setVisibility(View.VISIBLE);
            // The adapter and its item click listener are created on the first resume that finds
            // files, so the listener is installed once.
            if (adapter == null) {
                adapter = new ImageListAdapter(this, savedItems);
                savedGrid.setAdapter(adapter);
                savedGrid.setOnItemClickListener(new GridItemClickListener(
                        this, 2));
            } else {
                // Later resumes swap in the new list and call notifyDataSetChanged so the grid
                // redraws with the same adapter.
                adapter.items = savedItems;
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no files, the grid is hidden and the text shown; an existing adapter keeps its
            // previous items.
            savedGrid.setVisibility(View.GONE);
            savedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // These defaults are replaced only in the six app-slot branches; the other branches never
        // read them.
        String AppName = "", AppDescription = "", Pkgname = "";
        int Banner = 0,Icon=0;
        if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp
                || v.getId() == R.id.txt_rateapp) {
            adHelper.showAd();
            try {
                // The store page for this app's own package; if no app handles the URI,
                // startActivity throws and the empty catch turns the tap into a no-op.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id="
                                + getPackageName())));
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.lin_moreapp
                || v.getId() == R.id.img_moreapp
                || v.getId() == R.id.txt_moreapp) {
            adHelper.showAd();
            try {
                // Opens AppConfig.marketUrl, dropping failures the same way.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(AppConfig.marketUrl)));

            } catch (Exception e) {
            }

        } else if (v.getId() == R.id.lin_shareapp
                || v.getId() == R.id.img_shareapp
                || v.getId() == R.id.txt_shareapp) {
            adHelper.showAd();
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // NEW_TASK lets the chosen share target start in its own task.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent
                        .putExtra(Intent.EXTRA_TEXT,
                                getResources().getString(R.string.app_name)
                                        + ":-\n"
                                        + "Create your cool photo collage with this awesome app. Please download via below link. \n"
                                        + "https://play.google.com/store/apps/details?id="
                                        + getPackageName());

                startActivity(shareIntent);
            } catch (Exception e) {
                // Only the share branch reports a failure, with a short toast.
                Toast.makeText(getApplicationContext(),
                        "Error , Please try Again", Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
                || v.getId() == R.id.txt_1) {
            // Slot 1 gathers the love app's name, description, package, banner and icon and opens
            // the install dialog with an ad; slots 2 to 6 repeat this with their own AppConfig
            // sets.
            AppName = AppConfig.loveAppName;
            AppDescription = AppConfig.loveAppDescription;
            Pkgname = AppConfig.lovePackageName;
            Banner = AppConfig.loveBannerResId;
            Icon = AppConfig.loveIconResId;
            showInstallDialog(AppName,AppDescription,Pkgname,Banner,Icon,true);
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
                || v.getId() == R.id.txt_2) {
            AppName = AppConfig.photo3dAppName;
            AppDescription = AppConfig.photo3dDescription;
            Pkgname = AppConfig.photo3dPackageName;
            Banner = AppConfig.photo3dBannerResId;
            Icon = AppConfig.photo3dIconResId;
            showInstallDialog(AppName,AppDescription,Pkgname,Banner,Icon,true);
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
                || v.getId() == R.id.txt_3) {
            AppName = AppConfig.birthdayAppName;
            AppDescription = AppConfig.birthdayDescription;
            Pkgname = AppConfig.birthdayPackageName;
            Banner = AppConfig.birthdayBannerResId;
            Icon = AppConfig.birthdayIconResId;
            showInstallDialog(AppName,AppDescription,Pkgname,Banner,Icon,true);
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
                || v.getId() == R.id.txt_4) {
            AppName = AppConfig.creativeAppName;
            AppDescription = AppConfig.creativeDescription;
            Pkgname = AppConfig.creativePackageName;
            Banner = AppConfig.creativeBannerResId;
            Icon = AppConfig.creativeIconResId;
            showInstallDialog(AppName,AppDescription,Pkgname,Banner,Icon,true);
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
                || v.getId() == R.id.txt_5) {
            AppName = AppConfig.textAppName;
            AppDescription = AppConfig.textDescription;
            Pkgname = AppConfig.textPackageName;
            Banner = AppConfig.textBannerResId;
            Icon = AppConfig.textIconResId;
            showInstallDialog(AppName,AppDescription,Pkgname,Banner,Icon,true);
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
                || v.getId() == R.id.txt_6) {
            AppName = AppConfig.selfieAppName;
            AppDescription = AppConfig.selfieDescription;
            Pkgname = AppConfig.selfiePackageName;
            Banner = AppConfig.selfieBannerResId;
            Icon = AppConfig.selfieIconResId;
            showInstallDialog(AppName,AppDescription,Pkgname,Banner,Icon,true);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews and onResume look up their views.
        setContentView(R.layout.k7531_32);

        Context context = getApplicationContext();
        Bitmap bitmap = BitmapHolder.currentBitmap;
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("wallpaper_settings", 0);
        contentResolver = getContentResolver();
        // Exceptions from initViews are dropped; onResume still runs next in the lifecycle and
        // does its own lookups for the grid.
        try {
            initViews();
        } catch (Exception e) {
        }
    }
}
