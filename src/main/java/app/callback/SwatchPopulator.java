/*
 * Fills a LinearLayout with square, tappable ImageView swatches, either collage frame thumbnails
 * or solid colour tiles. Each method first stores its source array in a static field, then gives
 * each view its array index as id. FrameSwatchListener and ColorSwatchListener use that id to map
 * a tapped view back to its entry. Each field holds whatever the last call of its method stored.
 */
package app.callback;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.editor.ui.SelectionListener;
import app.editor.ui.StickerResources;

import java.util.ArrayList;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public abstract class SwatchPopulator {
    /**
     * These fields start as null and must be set before any swatch is tapped; the show methods
     * assign them before attaching any listener.
     */
    public static int[] collageIds = null;
    public static String[] colorStrings = null;
    public static int[] collageThumbIds = null;
    static ArrayList<Integer> thumbIds = new ArrayList<>();

    public static void showCollageFrames(Context context, LinearLayout placeholder, SelectionListener callback) {
        // The textureSize dimension, in pixels and truncated to int, sets both the width and the
        // height of every swatch.
        int texSize = (int) (context.getResources().getDimension(R.dimen.textureSize));
        // Clearing first means a repeated call replaces the swatches instead of adding a second
        // row of them.
        if (placeholder != null) {
            placeholder.removeAllViewsInLayout();
        }
        collageIds = TextState.collageFrameIds;
        collageThumbIds = TextState.collageThumbIds;
        // The loop runs over the length of collageIds but indexes collageThumbIds, so the
        // thumbnail array must be at least as long; both hold 51 entries in TextState.
        for (int i = 0; i < collageIds.length; i++) {
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(texSize, texSize);
            adParams.setMargins(5, 5, 5, 5);
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(adParams);
            iv.setImageResource(collageThumbIds[i]);
            // The id is the plain array index (0, 1, 2 and so on), not a generated view id, and
            // FrameSwatchListener depends on that.
            iv.setId(i);
            iv.setOnClickListener(new FrameSwatchListener(iv, callback));
            placeholder.addView(iv);
        }
    }

    /**
     * Uses the same layout as showCollageFrames, but each tile is a solid colour from
     * StickerResources.colorCodes and taps go to ColorSwatchListener.
     */
    public static void showColorSwatches(Context context, LinearLayout placeholder, SelectionListener callback) {
        int texSize = (int) context.getResources()
                .getDimension(R.dimen.textureSize);
        if (placeholder != null) {
            placeholder.removeAllViewsInLayout();
        }
        colorStrings = StickerResources.colorCodes;
        for (int i = 0; i < colorStrings.length; i++) {
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(texSize, texSize);
            adParams.setMargins(5, 5, 5, 5);
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(adParams);
            // Each colour string must be in a form that Color.parseColor accepts, otherwise it
            // throws IllegalArgumentException here and again on tap.
            iv.setBackgroundColor(Color.parseColor(colorStrings[i]));
            iv.setId(i);
            iv.setOnClickListener(new ColorSwatchListener(iv, callback));
            placeholder.addView(iv);
        }
    }

}
