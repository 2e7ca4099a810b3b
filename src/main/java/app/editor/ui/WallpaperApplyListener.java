package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.async.LetterBitmapTask;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

/**
 * Captures the layout as the background bitmap; when that succeeds, starts a
 * LetterBitmapTask, dismisses the dialog and toasts "Change Successfully.
 * Please check live wallpaper of this app".
 */
public final class WallpaperApplyListener implements View.OnClickListener {

	public final ImagePreviewActivity editor;
	public final RelativeLayout layout;
	public final Dialog     dialog;

	public WallpaperApplyListener(ImagePreviewActivity editor, RelativeLayout layout, Dialog dialog) {
		this.editor = editor;
		this.layout = layout;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The capture is stored globally before the null check, so a failed capture also replaces
		// the previous backgroundBitmap.
		AppConfig.backgroundBitmap = SavedCollageActivity.captureLayoutBitmap(layout);
		Bitmap newBitmap = AppConfig.backgroundBitmap;
		// On a null capture nothing else happens: the dialog stays open and no message shows.
		if (newBitmap != null) {
			new LetterBitmapTask(editor, 9).execute();
			dialog.dismiss();
			// 0 is Toast.LENGTH_SHORT.
			Toast.makeText(editor.getApplicationContext(),
					"Change Successfully. Please check live wallpaper of this app",
					0).show();
		}
	}
}
