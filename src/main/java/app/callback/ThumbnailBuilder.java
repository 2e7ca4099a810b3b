/*
 * Fills a LinearLayout with square ImageView swatches, one for each entry of a shared array.
 * populateTextures uses drawable ids from AppConfig.colorTextureResIds, and populateColors uses
 * hex strings from StickerResources.colorHexes. Each swatch's view id is its array index, and its
 * click goes to a listener that wraps the swatch and the given SelectionListener.
 */
package app.callback;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.editor.ui.AppConfig;
import app.editor.ui.SelectionListener;
import app.editor.ui.StickerResources;

import java.util.ArrayList;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public abstract class ThumbnailBuilder {
	
	static {
		new ArrayList<>();
	}

	
	public static int[] bitmapId = null;
	public static int[] imageResIds = null;
	public static void populateTextures(Context ctx,
			LinearLayout texturesLayout, SelectionListener listener) {
		ViewGroup.MarginLayoutParams layoutParams;

		ImageView img;

		// Swatch side in pixels from the textureSize dimension; getDimension returns a float, and
		// the int casts below drop the fraction.
		float width = ctx.getResources().getDimension(R.dimen.textureSize);

		if (texturesLayout != null) {
			texturesLayout.removeAllViewsInLayout();
		}
		// After this call bitmapId and imageResIds both refer to the same AppConfig array.
		imageResIds = bitmapId = AppConfig.colorTextureResIds;
		for (int i = 0; i < bitmapId.length; i++) {

			layoutParams = new LinearLayout.LayoutParams((int) width,
					(int) width);
			layoutParams.setMargins(5, 5, 5, 5);

			img = new ImageView(ctx);

			img.setLayoutParams(layoutParams);
			img.setImageResource(imageResIds[i]);

			// The view id equals the array index, so the third swatch gets id 2 and maps back to
			// its entry.
			img.setId(i);

			img.setOnClickListener(new TextureClickListener(img, listener));

			texturesLayout.addView(img);
		}
	}

	public static String[] colorTextureCode = null;

	public static void populateColors(Context ctx,
			LinearLayout texturesLayout, SelectionListener listener) {
		ViewGroup.MarginLayoutParams layoutParams;

		ImageView img;

		float width = ctx.getResources().getDimension(R.dimen.textureSize);

		if (texturesLayout != null) {
			texturesLayout.removeAllViewsInLayout();
		}

		colorTextureCode=StickerResources.colorHexes;
		for (int i = 0; i < colorTextureCode.length; i++) {
			layoutParams = new LinearLayout.LayoutParams((int) width,
					(int) width);
			layoutParams.setMargins(5, 5, 5, 5);

			img = new ImageView(ctx);

			img.setLayoutParams(layoutParams);
			// Each entry must be a colour string Color.parseColor accepts, such as #RRGGBB; any
			// other string makes it throw IllegalArgumentException.
			img.setBackgroundColor(Color.parseColor(colorTextureCode[i]));

			img.setId(i);

			img.setOnClickListener(new ColorClickListener(img, listener));

			texturesLayout.addView(img);
		}
	}

}
