/*
 * Holds process-wide static state for the editor screens: bitmaps passed between activities and
 * click handlers, drawable id tables for backgrounds and textures, an output folder, and fixed
 * name, package, description and drawable ids for six other apps. Because everything is static,
 * values outlive any single activity and are read and replaced in place, as
 * RotateImageClickListener2 does with mainBitmap. Two helpers complete it: one reports whether the
 * device has a usable network, the other reads a content URI's "_data" column to get a file path.
 */
package app.editor.ui;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public abstract class AppConfig extends Application {
    /**
     * The image being edited, shared by reference; writers replace the field and every reader sees
     * the new bitmap at once. It is null until some code assigns it.
     */
    public static Bitmap mainBitmap;
    /**
     * Subfolder of the public Pictures directory; new File only builds the path, so code saving
     * here must create the folder itself.
     */
    public static final File saveDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoFrameCollage");
    public static final String marketUrl = "market://search?q=pub:Example+Studio";
    public static final String emptyText = "";
    public static final String loveAppName = "Love Collage & Frame";
    public static final String lovePackageName = "love.collage.photo.frame.lovephotocollage.maker.Romantic.photo.editor.status.love.shayari";
    public static final String loveAppDescription = "Celebrate your special Love moments with Love Collage Maker App. This Love Photo Collage App Include everything you want.";
    public static final int loveBannerResId = R.drawable.bannerads1;
    public static final int loveIconResId = R.drawable.iconads1;
    public static final String photo3dAppName = "3D Photo Collage";
    public static final String photo3dPackageName = "photo3d.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor";
    public static final String photo3dDescription = "3D Photo Collage Maker is an application helps you edit and collage picture with over 100+ 3d layout very beautiful and romantic then share it at a time!";
    public static final int photo3dBannerResId = R.drawable.bannerads2;
    public static final int photo3dIconResId = R.drawable.iconads2;
    public static final String birthdayAppName = "Happy Birthday Collage";
    public static final String birthdayPackageName = "com.birthday.photo.collage.frame.status.cake.card.maker.editor.wishes.app";
    public static final String birthdayDescription = "Capture your special birthday moments with HAPPY BIRTHDAY PHOTO COLLAGE. You can combine ordinary photos into worth-share photo collages with perfect design layout for Social media.";
    public static final int birthdayBannerResId = R.drawable.bannerads3;
    public static final int birthdayIconResId = R.drawable.iconads3;
    public static final String creativeAppName = "Creative Photo Collage";
    public static final String creativePackageName = "stylish.collage.maker.pic.grid.mixer.shapecollage.photocollage.editor.piccollage.pip.camera.blur";
    public static final String creativeDescription = "We bring you the trendy collage maker with the easiest editable options to make a whole big bunch of good memories.";
    public static final int creativeBannerResId = R.drawable.bannerads4;
    public static final int creativeIconResId = R.drawable.iconads4;
    public static final String textAppName = "Text Photo Collage Maker";
    public static final String textPackageName = "collage.text.photo.collage.maker.editing.photocollage.text.photo.editor";
    public static final String textDescription = "Text Photo collage Maker Give you different text style photo, fancy text styles, photo collages styles, background textures, Stickers with efficiency to Photo Filter Effects.";
    public static final int textBannerResId = R.drawable.bannerads5;
    public static final int textIconResId = R.drawable.iconads5;
    public static final String selfieAppName = "Best Selfie Photo Collage";
    public static final String selfiePackageName = "selfie.collage.maker.camera.pip.blur.photo.scrapbook.freeapps";
    public static final String selfieDescription = "If you are a fan of selfies and you enjoy creating super fun pictures of yourself.";
    public static final int selfieBannerResId = R.drawable.bannerads6;
    public static final int selfieIconResId = R.drawable.iconads6;
    /**
     * Starts as an empty string rather than null, so an unset path can be tested with isEmpty.
     */
    public static String currentPhotoPath = "";
    /**
     * These working bitmaps start null, so readers must handle the not-yet-set case.
     */
    public static Bitmap maskBitmap = null;
    public static Bitmap overlayBitmap = null;
    public static Bitmap secondBitmap = null;
    public static Bitmap frameBitmap = null;
    public static Bitmap stickerBitmap;
    public static Boolean adsEnabled = false;
    public static Bitmap backgroundBitmap = null;
    public static Bitmap thumbBitmap;
    /**
     * Start at 1080 by 1920 pixels; they are plain mutable fields that any code may overwrite.
     */
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;
    public static int layoutIndex;
    /**
     * The reference is final but the contents are not; all screens share and edit this one list.
     */
    public static final ArrayList<BitmapLayer> selectedItems = new ArrayList<>();
    /**
     * Holds 32 ids: two leading entries, then the same 30 textures as colorTextureResIds, so theme
     * index i+2 matches texture index i; for example theme index 2 and texture index 0 are both
     * colorfulltexture1.
     */
    public static final int[] colorThemeResIds = {R.drawable.colortheme, R.drawable.changebackground, R.drawable.colorfulltexture1, R.drawable.colorfulltexture2, R.drawable.colorfulltexture3, R.drawable.colorfulltexture4, R.drawable.colorfulltexture5, R.drawable.colorfulltexture6, R.drawable.colorfulltexture7, R.drawable.colorfulltexture8, R.drawable.colorfulltexture9, R.drawable.colorfulltexture10, R.drawable.colorfulltexture11, R.drawable.colorfulltexture12, R.drawable.colorfulltexture13, R.drawable.colorfulltexture14, R.drawable.colorfulltexture15, R.drawable.colorfulltexture16, R.drawable.colorfulltexture17, R.drawable.colorfulltexture18, R.drawable.colorfulltexture19, R.drawable.colorfulltexture20, R.drawable.colorfulltexture21, R.drawable.colorfulltexture22, R.drawable.colorfulltexture23, R.drawable.colorfulltexture24, R.drawable.colorfulltexture25, R.drawable.colorfulltexture26, R.drawable.colorfulltexture27, R.drawable.colorfulltexture28, R.drawable.colorfulltexture29, R.drawable.colorfulltexture30};
    public static final int[] colorTextureResIds = {R.drawable.colorfulltexture1, R.drawable.colorfulltexture2, R.drawable.colorfulltexture3, R.drawable.colorfulltexture4, R.drawable.colorfulltexture5, R.drawable.colorfulltexture6, R.drawable.colorfulltexture7, R.drawable.colorfulltexture8, R.drawable.colorfulltexture9, R.drawable.colorfulltexture10, R.drawable.colorfulltexture11, R.drawable.colorfulltexture12, R.drawable.colorfulltexture13, R.drawable.colorfulltexture14, R.drawable.colorfulltexture15, R.drawable.colorfulltexture16, R.drawable.colorfulltexture17, R.drawable.colorfulltexture18, R.drawable.colorfulltexture19, R.drawable.colorfulltexture20, R.drawable.colorfulltexture21, R.drawable.colorfulltexture22, R.drawable.colorfulltexture23, R.drawable.colorfulltexture24, R.drawable.colorfulltexture25, R.drawable.colorfulltexture26, R.drawable.colorfulltexture27, R.drawable.colorfulltexture28, R.drawable.colorfulltexture29, R.drawable.colorfulltexture30};
    public static final int[] transitionResIds = {R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1, R.drawable.trans1};

    /**
     * Returns true only when the active network passes the check for its API level; every other
     * case, including no active network, falls through to false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // getActiveNetwork and getNetworkCapabilities exist from API 23 on, so older devices take
        // the NetworkInfo branch.
        if (Build.VERSION.SDK_INT >= 23) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null && capabilities.hasCapability(16)) {
                return true;
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as available here, not only a fully
            // connected one.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the URI's content provider for only the "_data" column and returns its value from the
     * first row.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = {"_data"};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider offers no
            // "_data" column, so such URIs fail here instead of returning a value.
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
