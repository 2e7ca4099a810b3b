package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The app's own code that R8 placed in this package: the one-step filters that
 * app/filters/FilterCache names (each returns a new mutable ARGB_8888 bitmap and leaves its input
 * unchanged) and a layout-direction check for views.
 */
public final class c41 {

    private c41() {
    }

    /** True when the view is laid out right to left. */
    public static boolean d(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Sharpen: the 3x3 kernel 0,-1,0 / -1,5,-1 / 0,-1,0, edges repeating the border pixel. */
    public static Bitmap g(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int l = px[y * w + Math.max(0, x - 1)], r = px[y * w + Math.min(w - 1, x + 1)];
                int u = px[Math.max(0, y - 1) * w + x], d = px[Math.min(h - 1, y + 1) * w + x];
                out[y * w + x] = argb(c >>> 24, sharp(c, l, r, u, d, 16), sharp(c, l, r, u, d, 8),
                        sharp(c, l, r, u, d, 0));
            }
        }
        return result(src, out);
    }

    /** Emboss: grey relief from the difference with the upper-left neighbour, around mid grey. */
    public static Bitmap h(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int n = px[Math.max(0, y - 1) * w + Math.max(0, x - 1)];
                int v = 128 + luma(c) - luma(n);
                out[y * w + x] = argb(c >>> 24, v, v, v);
            }
        }
        return result(src, out);
    }

    /** Early bird: warm, faded vintage tone (lifted blacks, red up, blue down, less saturation). */
    public static Bitmap i(Bitmap src) {
        int[] px = pixels(src);
        for (int k = 0; k < px.length; k++) {
            int p = px[k];
            int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            int lum = luma(p);
            r = (r * 3 + lum) / 4;
            g = (g * 3 + lum) / 4;
            b = (b * 3 + lum) / 4;
            px[k] = argb(p >>> 24, 40 + r * 215 / 255, 20 + g * 225 / 255, 25 + b * 190 / 255);
        }
        return result(src, px);
    }

    /** Posterize: four levels per channel. */
    public static Bitmap j(Bitmap src) {
        int[] px = pixels(src);
        for (int k = 0; k < px.length; k++) {
            int p = px[k];
            px[k] = argb(p >>> 24, level((p >> 16) & 255), level((p >> 8) & 255), level(p & 255));
        }
        return result(src, px);
    }

    /** Invert: the negative of each colour channel. */
    public static Bitmap k(Bitmap src) {
        int[] px = pixels(src);
        for (int n = 0; n < px.length; n++) {
            px[n] = px[n] ^ 0x00FFFFFF;
        }
        return result(src, px);
    }

    /** Alpha: the picture at half opacity. */
    public static Bitmap l(Bitmap src) {
        int[] px = pixels(src);
        for (int n = 0; n < px.length; n++) {
            px[n] = ((px[n] >>> 25) << 24) | (px[n] & 0x00FFFFFF);
        }
        return result(src, px);
    }

    /** Boost red: the red channel raised by half. */
    public static Bitmap m(Bitmap src) {
        int[] px = pixels(src);
        for (int n = 0; n < px.length; n++) {
            int p = px[n];
            px[n] = argb(p >>> 24, ((p >> 16) & 255) * 3 / 2, (p >> 8) & 255, p & 255);
        }
        return result(src, px);
    }

    private static int sharp(int c, int l, int r, int u, int d, int shift) {
        return 5 * ((c >> shift) & 255) - ((l >> shift) & 255) - ((r >> shift) & 255)
                - ((u >> shift) & 255) - ((d >> shift) & 255);
    }

    private static int level(int c) {
        return Math.round(c / 85f) * 85;
    }

    private static int luma(int p) {
        return (299 * ((p >> 16) & 255) + 587 * ((p >> 8) & 255) + 114 * (p & 255)) / 1000;
    }

    private static int[] pixels(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    private static Bitmap result(Bitmap src, int[] px) {
        int w = src.getWidth(), h = src.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }

    private static int argb(int a, int r, int g, int b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }
}
