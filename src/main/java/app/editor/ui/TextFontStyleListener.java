package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Font button click: highlights the font tab, hides the keyboard and shows
 * the font list.
 */
public final class TextFontStyleListener implements View.OnClickListener {

	public final PhotoCollageEditorActivity editor;

	public TextFontStyleListener(PhotoCollageEditorActivity editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		PhotoCollageEditorActivity me = editor;
		// Only the font tab gets the highlight color; the other five get the plain background.
		me.keyboardButton.setBackgroundResource(R.drawable.text_font);
		me.fontButton.setBackgroundResource(R.color.color_text2);
		me.colorButton.setBackgroundResource(R.drawable.text_font);
		me.textureButton.setBackgroundResource(R.drawable.text_font);
		me.alignButton.setBackgroundResource(R.drawable.text_font);
		me.textDoneButton.setBackgroundResource(R.drawable.text_font);

		// The keyboard is hidden and the other three panels are gone, so only the font grid shows.
		PhotoCollageEditorActivity.hideKeyboard(me, me.textEditor);
		me.fontGrid.setVisibility(View.VISIBLE);
		me.colorGrid.setVisibility(View.GONE);
		me.freeColorGrid.setVisibility(View.GONE);
		me.textColorLayout.setVisibility(View.GONE);

		me.getClass();
		// A new adapter is set on every click, rebuilding the list from fontPaths.
		me.fontGrid.setAdapter(new FontListAdapter(me, me.fontPaths, me));
	}
}
