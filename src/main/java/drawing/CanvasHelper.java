package drawing;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Small static helpers: a canvas on a fresh bitmap, three-part string joins and int preference
 * writes.
 */
public final class CanvasHelper {

    private CanvasHelper() {
    }

    /**
     * Wraps dst in a new Canvas, draws src onto it at (left, top) and returns the canvas, so the
     * caller can draw more on the same bitmap.
     */
    public static Canvas drawOnNewCanvas(Bitmap dst, Bitmap src, float left, float top, Paint paint) {
        Canvas canvas = new Canvas(dst);
        canvas.drawBitmap(src, left, top, paint);
        return canvas;
    }

    /**
     * Joins the string forms of the three parts in order; a StringBuilder part contributes what it
     * holds.
     */
    public static String concat(Object first, Object second, Object third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Stores one int preference and applies the change asynchronously.
     */
    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
