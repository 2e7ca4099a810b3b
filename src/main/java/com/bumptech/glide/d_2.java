package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import imaging.BitmapBlur;

import java.util.Random;

import app.ads.AdDismissListener;

/**
 * The app's own code that R8 placed in this package: the "after the ad" helper (the interstitial
 * service is a stand-in that never shows an ad, so the pending listener runs at once) and the
 * per-pixel filters that app/filters/FilterCache chains into the FilterType effects. Every filter
 * returns a new mutable ARGB_8888 bitmap and leaves its input unchanged; alpha is kept.
 */
public final class d_2 {

    /** Runs once the ad step is over (dismissed, failed or not shown); cleared when it runs. */
    public static AdDismissListener a;

    /** The "loading ad" dialog that a caller may have shown; closed when the ad step ends. */
    public static Dialog b_27;

    private d_2() {
    }

    /**
     * Would show an interstitial before the pending step. No ad is shown, so the step goes straight
     * to the completion path.
     */
    public static void a(Activity activity) {
        b(activity);
    }

    /**
     * Completion path when no ad is (or can be) shown: closes b_27 if it is showing, then takes the
     * pending listener, clears the field and calls it, so one listener fires only once.
     */
    public static void b(Activity activity) {
        if (b_27 != null && b_27.isShowing()) {
            b_27.dismiss();
        }
        AdDismissListener listener = a;
        if (listener != null) {
            a = null;
            listener.onDismiss();
        }
    }

    /**
     * Gradient overlay: a vertical gradient from topColor to bottomColor (ARGB, so 0 is
     * transparent) laid over the picture with the given alpha (0-255).
     */
    public static Bitmap A(Bitmap src, int topColor, int bottomColor, int alpha) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        for (int y = 0; y < h; y++) {
            float t = h > 1 ? (float) y / (h - 1) : 0f;
            int ca = lerp(topColor >>> 24, bottomColor >>> 24, t);
            int cr = lerp((topColor >> 16) & 255, (bottomColor >> 16) & 255, t);
            int cg = lerp((topColor >> 8) & 255, (bottomColor >> 8) & 255, t);
            int cb = lerp(topColor & 255, bottomColor & 255, t);
            int k = alpha * ca / 255;
            for (int x = 0; x < w; x++) {
                int i = y * w + x, p = px[i];
                px[i] = argb(p >>> 24,
                        (((p >> 16) & 255) * (255 - k) + cr * k) / 255,
                        (((p >> 8) & 255) * (255 - k) + cg * k) / 255,
                        ((p & 255) * (255 - k) + cb * k) / 255);
            }
        }
        return result(src, px);
    }

    /** Channel boost: each channel is scaled by (1 + its factor), e.g. 0.7 gives blue +70%. */
    public static Bitmap B(Bitmap src, float red, float green, float blue) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = argb(p >>> 24, (int) (((p >> 16) & 255) * (1f + red)),
                    (int) (((p >> 8) & 255) * (1f + green)), (int) ((p & 255) * (1f + blue)));
        }
        return result(src, px);
    }

    /** Hue and saturation: turns the hue by the given degrees and adds delta (0-1) to saturation. */
    public static Bitmap C(Bitmap src, float hueDegrees, float saturationDelta) {
        int[] px = pixels(src);
        float[] hsv = new float[3];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            toHsv((p >> 16) & 255, (p >> 8) & 255, p & 255, hsv);
            hsv[0] = ((hsv[0] + hueDegrees) % 360f + 360f) % 360f;
            hsv[1] = Math.max(0f, Math.min(1f, hsv[1] + saturationDelta));
            px[i] = (p & 0xFF000000) | fromHsv(hsv);
        }
        return result(src, px);
    }

    /** Colour balance: adds the given amounts (-255..255) to red, green and blue. */
    public static Bitmap D(Bitmap src, int red, int green, int blue) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = argb(p >>> 24, ((p >> 16) & 255) + red, ((p >> 8) & 255) + green, (p & 255) + blue);
        }
        return result(src, px);
    }

    /** Brightness: adds value to every colour channel. */
    public static Bitmap E(Bitmap src, int value) {
        return D(src, value, value, value);
    }

    /**
     * Film grain: each pixel gets a grey noise of up to +-48 with the given probability (1 or more
     * means every pixel). The seed is fixed, so the same picture gives the same grain.
     */
    public static Bitmap F(Bitmap src, float amount) {
        int[] px = pixels(src);
        Random random = new Random(0x5EED);
        for (int i = 0; i < px.length; i++) {
            if (random.nextFloat() < amount) {
                int p = px[i];
                int n = random.nextInt(97) - 48;
                px[i] = argb(p >>> 24, ((p >> 16) & 255) + n, ((p >> 8) & 255) + n, (p & 255) + n);
            }
        }
        return result(src, px);
    }

    /** Contrast: value -100..100, stretching or squeezing the channels around mid grey. */
    public static Bitmap G(Bitmap src, int value) {
        double factor = Math.pow((100.0 + value) / 100.0, 2);
        int[] lut = new int[256];
        for (int c = 0; c < 256; c++) {
            lut[c] = clamp((int) Math.round(((c / 255.0 - 0.5) * factor + 0.5) * 255.0));
        }
        return curve(src, lut);
    }

    /** Exposure: scales the channels by 2^(value/100), so 100 is one stop brighter. */
    public static Bitmap H(Bitmap src, int value) {
        double factor = Math.pow(2.0, value / 100.0);
        int[] lut = new int[256];
        for (int c = 0; c < 256; c++) {
            lut[c] = clamp((int) Math.round(c * factor));
        }
        return curve(src, lut);
    }

    /** Blur with the given radius in pixels. */
    public static Bitmap I(Bitmap src, int radius) {
        return BitmapBlur.blur(null, src, radius);
    }

    /** Gamma: gamma 1 + value/100 applied to each channel (positive values lift the mid tones). */
    public static Bitmap J(Bitmap src, int value) {
        double gamma = 1.0 + value / 100.0;
        int[] lut = new int[256];
        for (int c = 0; c < 256; c++) {
            lut[c] = clamp((int) Math.round(255.0 * Math.pow(c / 255.0, 1.0 / gamma)));
        }
        return curve(src, lut);
    }

    /** Grey scale by luminance. */
    public static Bitmap K(Bitmap src) {
        return L(src, -100);
    }

    /** Saturation: value -100 (grey) .. 100 (double), around each pixel's luminance. */
    public static Bitmap L(Bitmap src, int value) {
        float s = 1f + value / 100f;
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            float lum = luma(r, g, b);
            px[i] = argb(p >>> 24, Math.round(lum + (r - lum) * s), Math.round(lum + (g - lum) * s),
                    Math.round(lum + (b - lum) * s));
        }
        return result(src, px);
    }

    /** Sepia tone. */
    public static Bitmap M(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            px[i] = argb(p >>> 24, (int) (0.393f * r + 0.769f * g + 0.189f * b),
                    (int) (0.349f * r + 0.686f * g + 0.168f * b), (int) (0.272f * r + 0.534f * g + 0.131f * b));
        }
        return result(src, px);
    }

    /**
     * Gradient map: the luminance of each pixel picks a colour on the ramp shadow -> mid ->
     * highlight (RGB values; their top byte is ignored).
     */
    public static Bitmap N(Bitmap src, int shadow, int mid, int highlight) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            float t = luma((p >> 16) & 255, (p >> 8) & 255, p & 255) / 255f;
            int from = t < 0.5f ? shadow : mid, to = t < 0.5f ? mid : highlight;
            float u = t < 0.5f ? t * 2f : (t - 0.5f) * 2f;
            px[i] = argb(p >>> 24, lerp((from >> 16) & 255, (to >> 16) & 255, u),
                    lerp((from >> 8) & 255, (to >> 8) & 255, u), lerp(from & 255, to & 255, u));
        }
        return result(src, px);
    }

    /** Vignette: darkens towards the corners, where black is laid over with the given alpha. */
    public static Bitmap O(Bitmap src, int alpha) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        float cx = w / 2f, cy = h / 2f;
        float max = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = x + 0.5f - cx, dy = y + 0.5f - cy;
                float d = max > 0 ? (dx * dx + dy * dy) / max : 0f;
                float keep = 1f - d * d * alpha / 255f;
                int i = y * w + x, p = px[i];
                px[i] = argb(p >>> 24, (int) (((p >> 16) & 255) * keep), (int) (((p >> 8) & 255) * keep),
                        (int) ((p & 255) * keep));
            }
        }
        return result(src, px);
    }

    /** Applies one lookup table to the red, green and blue channels. */
    private static Bitmap curve(Bitmap src, int[] lut) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = (p & 0xFF000000) | (lut[(p >> 16) & 255] << 16) | (lut[(p >> 8) & 255] << 8) | lut[p & 255];
        }
        return result(src, px);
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

    private static float luma(int r, int g, int b) {
        return 0.299f * r + 0.587f * g + 0.114f * b;
    }

    private static int lerp(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }

    private static int argb(int a, int r, int g, int b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static void toHsv(int r, int g, int b, float[] hsv) {
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float hue;
        if (delta == 0) {
            hue = 0f;
        } else if (max == r) {
            hue = 60f * (((g - b) / delta) % 6f);
        } else if (max == g) {
            hue = 60f * ((b - r) / delta + 2f);
        } else {
            hue = 60f * ((r - g) / delta + 4f);
        }
        hsv[0] = hue < 0 ? hue + 360f : hue;
        hsv[1] = max == 0 ? 0f : delta / max;
        hsv[2] = max / 255f;
    }

    private static int fromHsv(float[] hsv) {
        float c = hsv[2] * hsv[1];
        float hp = hsv[0] / 60f;
        float x = c * (1f - Math.abs(hp % 2f - 1f));
        float r, g, b;
        if (hp < 1) { r = c; g = x; b = 0; }
        else if (hp < 2) { r = x; g = c; b = 0; }
        else if (hp < 3) { r = 0; g = c; b = x; }
        else if (hp < 4) { r = 0; g = x; b = c; }
        else if (hp < 5) { r = x; g = 0; b = c; }
        else { r = c; g = 0; b = x; }
        float m = hsv[2] - c;
        return (clamp(Math.round((r + m) * 255f)) << 16) | (clamp(Math.round((g + m) * 255f)) << 8)
                | clamp(Math.round((b + m) * 255f));
    }
}
