package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file no larger than needed for a requested size (usually the screen size), to
 * limit memory use.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * Decodes the file at path with a power-of-two inSampleSize chosen so that the result is still
     * at least reqW by reqH where the image allows. Returns null when the file cannot be decoded.
     */
    public static Bitmap loadScaledBitmap(Context ctx, int reqW, int reqH, String path) {
        if (path == null) {
            return null;
        }
        try {
            // The first pass reads only the bounds.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            if (reqW > 0 && reqH > 0) {
                int halfW = options.outWidth / 2;
                int halfH = options.outHeight / 2;
                while (halfW / sampleSize >= reqW && halfH / sampleSize >= reqH) {
                    sampleSize *= 2;
                }
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
