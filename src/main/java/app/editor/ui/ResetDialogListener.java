/*
 * On each click, closes the text activity's dialog and sets its selectedIndex back to 0. It works
 * directly on public fields of the KeyboardTextActivity held at construction.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

/** Dismisses the activity's dialog and resets the selected index. */
public final class ResetDialogListener implements View.OnClickListener {

	public final KeyboardTextActivity editor;

	public ResetDialogListener(KeyboardTextActivity editor) {
		this.editor = editor;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {
		KeyboardTextActivity me = editor;
		me.dialog.dismiss();
		me.selectedIndex = 0;
	}
}
