/*
 * Activates the alignment tab of CollageEditorActivity2's text toolbar and moves the text
 * alignment one step per click. The alignment tab gets the color_text2 highlight while the five
 * other tabs are reset to text_font. spanCount holds the cycle state: 1 sets left, 2 sets right
 * and 3 sets center, and each step also swaps the alignment icon.
 */
package app.editor.ui;

import android.view.Gravity;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Alignment button click: highlights the alignment tab and cycles the text
 * editor's gravity (left → right → center), updating the alignment icon.
 */
public final class TextAlignClickListener implements View.OnClickListener {

	public final CollageEditorActivity2 textEditor;

	public TextAlignClickListener(CollageEditorActivity2 textEditor) {
		this.textEditor = textEditor;
	}

	@Override
	public void onClick(View v) {
		CollageEditorActivity2 e = textEditor;
		e.keyboardIcon  .setBackgroundResource(R.drawable.text_font);
		e.fontIcon      .setBackgroundResource(R.drawable.text_font);
		e.colorIcon     .setBackgroundResource(R.drawable.text_font);
		e.textureIcon   .setBackgroundResource(R.drawable.text_font);
		e.alignIcon     .setBackgroundResource(R.color.color_text2);
		e.textDoneIcon  .setBackgroundResource(R.drawable.text_font);

		// Each branch stores the next state, so starting from 1, three clicks give left, right and
		// center and return to 1. A spanCount outside 1 to 3 changes neither the gravity nor the
		// icon.
		if (e.spanCount == 1) {
			e.spanCount = 2;
			e.customEditText.setGravity(Gravity.LEFT);
			e.alignIcon.setImageResource(R.drawable.text_font_3);
		} else if (e.spanCount == 2) {
			e.spanCount = 3;
			e.customEditText.setGravity(Gravity.RIGHT);
			e.alignIcon.setImageResource(R.drawable.text_font_4);
		} else if (e.spanCount == 3) {
			e.spanCount = 1;
			e.customEditText.setGravity(Gravity.CENTER);
			e.alignIcon.setImageResource(R.drawable.text_font_2);
		}
	}
}
