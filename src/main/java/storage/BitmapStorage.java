package storage;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.editor.ui.AppConfig;

/**
 * Writes finished images into the app's save folder, where the share and preview screens look
 * for them.
 */
public final class BitmapStorage {

    private BitmapStorage() {
    }

    /**
     * Saves bitmap as PNG to AppConfig.saveDirectory/name.PNG, creating the folder when needed.
     * Returns whether the file was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        File dir = AppConfig.saveDirectory;
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name + ".PNG");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
