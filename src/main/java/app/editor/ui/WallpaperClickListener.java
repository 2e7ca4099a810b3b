/*
 * Captures the given layout as a bitmap into the shared static AppConfig.backgroundBitmap. When
 * the capture succeeds, it starts a LetterBitmapTask with argument 10, closes the dialog and shows
 * a short confirmation toast.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.async.LetterBitmapTask;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ManageActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

/** Captures the layout as the live wallpaper background. */
public final class WallpaperClickListener implements View.OnClickListener {
  public final ManageActivity context;
  public final RelativeLayout layout;
  public final Dialog dialog;

  public WallpaperClickListener(ManageActivity context, RelativeLayout layout, Dialog dialog) {
    this.context = context;
    this.layout = layout;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AppConfig.backgroundBitmap = SavedCollageActivity.captureLayoutBitmap(this.layout);
    // When the capture returns null, nothing else happens: the dialog stays open and no toast
    // appears.
    if (AppConfig.backgroundBitmap != null) {
      new LetterBitmapTask(this.context, 10).execute();
      this.dialog.dismiss();
      Toast.makeText(
              this.context.getApplicationContext(),
              "Change Successfully. Please check live wallpaper of this app",
              Toast.LENGTH_SHORT)
          .show();
    }
  }
}
