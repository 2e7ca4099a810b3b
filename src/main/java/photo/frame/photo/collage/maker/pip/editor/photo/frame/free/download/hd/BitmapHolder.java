package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;

import java.io.File;
import java.util.Random;

import app.editor.ui.BitmapLayer;
import app.editor.ui.FloatingWallpaperEngine;

/**
 * The live wallpaper service. It holds the state FloatingWallpaperEngine draws from: the
 * background bitmap, fifteen floating sprites and the object speed chosen on ObjectSpeedActivity,
 * which is re-read whenever the settings change.
 */
public class BitmapHolder extends WallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** The wallpaper background; the engine decodes it on every frame. */
    public static Bitmap currentBitmap;

    public SharedPreferences preferences;
    public float speed;
    public BitmapLayer sprite1, sprite2, sprite3, sprite4, sprite5, sprite6, sprite7, sprite8,
            sprite9, sprite10, sprite11, sprite12, sprite13, sprite14, sprite15;
    public final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    public float density;
    public boolean animating;
    public final Random random = new Random();
    public int surfaceWidth;
    public int surfaceHeight;
    public File tempFile;

    @Override
    public void onCreate() {
        super.onCreate();
        this.density = getResources().getDisplayMetrics().density;
    }

    @Override
    public Engine onCreateEngine() {
        return new FloatingWallpaperEngine(this);
    }

    /**
     * Applies the stored object speed ("object_speed", a number kept as a string); a null key
     * means "apply the current settings".
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null || key.equals("object_speed")) {
            this.speed = Float.valueOf(sharedPreferences.getString("object_speed", "0.04"));
        }
    }
}
