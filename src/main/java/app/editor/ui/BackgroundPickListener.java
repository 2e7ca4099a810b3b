/*
 * Handles a tap on a background tile by using the view id as an index into
 * AppConfig.colorThemeResIds. The color-theme tile opens a ColorPickerDialog. The
 * change-background tile resets the blur bar and starts a gallery pick whose result returns with
 * request code 300. Any other tile decodes its resource, stores it as both AppConfig bitmaps, and
 * shows it masked and shadowed on magicView.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import colorpicker.ColorPickerDialog;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import app.core.StickerEventDispatcher;

/**
 * Background item click: opens the color picker, opens the gallery picker,
 * or applies the chosen background resource.
 */
public final class BackgroundPickListener implements View.OnClickListener {

	public final CollageEditorActivity5 editor;

	public BackgroundPickListener(CollageEditorActivity5 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		CollageEditorActivity5 me = editor;
		// The view id is used directly as an array index, so each tile's id must fall inside
		// colorThemeResIds.
		if (AppConfig.colorThemeResIds[v.getId()] == R.drawable.colortheme) {
			new ColorPickerDialog(me, new StickerEventDispatcher(19, BackgroundPickListener.this)).show();
		} else if (AppConfig.colorThemeResIds[v.getId()] == R.drawable.changebackground) {
			me.blurSeekBar.setProgress(0);
			Intent intent = new Intent("android.intent.action.PICK",
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			me.startActivityForResult(intent, 300);
		} else {
			// The color slot and blur progress are cleared before the chosen texture replaces the
			// background.
			me.colorSlot = 0;
			me.blurSeekBar.setProgress(0);
			me.textureResId = AppConfig.colorThemeResIds[v.getId()];
			Bitmap defaultOverlayBitmap = BitmapFactory.decodeResource(
					me.getResources(), me.textureResId);
			// The overlay bitmap and the second bitmap both point at the same decoded texture.
			AppConfig.overlayBitmap = defaultOverlayBitmap;
			AppConfig.secondBitmap = defaultOverlayBitmap;
			me.magicView.setImages(me.createBlurredShadow(
					me.maskBitmapFromDrawable(
							new BitmapDrawable(me.getResources(), AppConfig.overlayBitmap))));
		}
	}
}
