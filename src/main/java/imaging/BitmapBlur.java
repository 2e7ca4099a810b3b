package imaging;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The app's blur helpers. The blur is a Gaussian approximated by
 * three box passes in each direction, computed in Java on the pixels, so it needs no RenderScript.
 * The radius is kept within 1 to 25, as a RenderScript blur would require. The input bitmap is left
 * unchanged; a new ARGB_8888 bitmap is returned.
 */
public final class BitmapBlur {

    private BitmapBlur() {
    }

    /**
     * Blurs bitmap with the given radius in pixels. The context is not needed by this blur; it is
     * kept because the callers pass it.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        float r = Math.max(1f, Math.min(25f, radius));
        // Three box passes of width 2 * box + 1 give the variance of a Gaussian with this sigma.
        double sigma = 0.4 * r + 0.6;
        int box = Math.max(1, (int) Math.round((Math.sqrt(4.0 * sigma * sigma + 1.0) - 1.0) / 2.0));
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxPass(px, tmp, h, w, w, 1, box);
            boxPass(tmp, px, w, h, 1, w, box);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Blur by the level of the editors' blur seek bar; the level is the radius, so 1 is the
     * lightest blur (the editors show the plain image for level 0 themselves).
     */
    public static Bitmap blurToLevel(Context context, Bitmap bitmap, int level) {
        return blur(context, bitmap, level);
    }

    /**
     * One running-sum box pass along lines of the image: lineCount lines of lineLength pixels,
     * lines lineStride apart, pixels step apart. Edges repeat the border pixel.
     */
    private static void boxPass(int[] src, int[] dst, int lineCount, int lineLength, int lineStride, int step, int r) {
        int div = 2 * r + 1;
        int last = lineLength - 1;
        for (int line = 0; line < lineCount; line++) {
            int base = line * lineStride;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int k = -r; k <= r; k++) {
                int p = src[base + Math.max(0, Math.min(last, k)) * step];
                sa += p >>> 24;
                sr += (p >> 16) & 255;
                sg += (p >> 8) & 255;
                sb += p & 255;
            }
            for (int j = 0; j < lineLength; j++) {
                dst[base + j * step] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                int out = src[base + Math.max(0, j - r) * step];
                int in = src[base + Math.min(last, j + r + 1) * step];
                sa += (in >>> 24) - (out >>> 24);
                sr += ((in >> 16) & 255) - ((out >> 16) & 255);
                sg += ((in >> 8) & 255) - ((out >> 8) & 255);
                sb += (in & 255) - (out & 255);
            }
        }
    }
}
