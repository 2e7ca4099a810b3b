package app.editor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;

/**
 * Dialog item: dismisses the dialog and launches EffectPickerActivity via
 * startActivityForResult with the sticker's source path.
 */
public final class OpenCropActivityListener implements View.OnClickListener {

	public final CollageEditorActivity4 activity;
	public final Dialog       dialog;
	public final Object       data;

	public OpenCropActivityListener(Dialog dialog, Object data,
	                         CollageEditorActivity4 activity) {
		this.activity = activity;
		this.dialog   = dialog;
		this.data     = data;
	}

	@Override
	public void onClick(View v) {
		// Dismissed first, so the dialog is already closed even if the cast below fails.
		dialog.dismiss();
		Activity host = activity;
		Intent intent = new Intent(host, EffectPickerActivity.class);
		// data must be an ImageLayer, or this throws ClassCastException. The picker's result
		// returns to the activity with request code 101.
		intent.putExtra("inputpath", ((ImageLayer) data).sourcePath);
		host.startActivityForResult(intent, 101);
	}
}
