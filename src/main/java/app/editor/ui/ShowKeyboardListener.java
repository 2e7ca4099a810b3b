/*
 * Marks the keyboard tab as active in PhotoCollageEditorActivity's text toolbar and toggles the
 * soft keyboard. The keyboard tab gets the color_text2 highlight while the five other tabs return
 * to text_font, so only one tab looks selected. toggleSoftInput(2, 1) passes SHOW_FORCED and
 * HIDE_IMPLICIT_ONLY, which shows the keyboard when it is hidden and hides it when it is shown.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/** Keyboard button click: highlights the keyboard tab and toggles the soft keyboard. */
public final class ShowKeyboardListener implements View.OnClickListener {

	public final PhotoCollageEditorActivity editor;

	public ShowKeyboardListener(PhotoCollageEditorActivity editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		PhotoCollageEditorActivity me = editor;
		me.keyboard.setBackgroundResource(R.color.color_text2);
		me.fontImg.setBackgroundResource(R.drawable.text_font);
		me.colorImg.setBackgroundResource(R.drawable.text_font);
		me.textureImg.setBackgroundResource(R.drawable.text_font);
		me.alighImg.setBackgroundResource(R.drawable.text_font);
		me.donetextImg.setBackgroundResource(R.drawable.text_font);
		((InputMethodManager) me.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(2, 1);
	}
}
