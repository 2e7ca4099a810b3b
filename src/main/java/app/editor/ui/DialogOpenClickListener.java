package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

/** Closes the dialog and opens the effect picker for the sticker's source image. */
public final class DialogOpenClickListener implements View.OnClickListener {
  public final EditorActivity context;
  public final Dialog dialog;
  public final Object data;

  public DialogOpenClickListener(Dialog dialog, Object data, EditorActivity context) {
    this.context = context;
    this.dialog = dialog;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    Intent intent = new Intent(this.context, EffectPickerActivity.class);
    // The data must be an ImageLayer, or this cast throws ClassCastException; its sourcePath
    // goes to the picker as "inputpath".
    intent.putExtra("inputpath", ((ImageLayer) this.data).sourcePath);
    // The picker's result comes back to the context under request code 101.
    this.context.startActivityForResult(intent, 101);
  }
}
