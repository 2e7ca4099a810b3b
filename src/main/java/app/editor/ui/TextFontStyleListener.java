/*
 * Switches PhotoCollageEditorActivity's text toolbar to the font tab. It highlights that tab,
 * resets the other five, hides the soft keyboard, and shows the font grid in place of the color
 * panels.
 */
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
		me.keyboard.setBackgroundResource(R.drawable.text_font);
		me.fontImg.setBackgroundResource(R.color.color_text2);
		me.colorImg.setBackgroundResource(R.drawable.text_font);
		me.textureImg.setBackgroundResource(R.drawable.text_font);
		me.alighImg.setBackgroundResource(R.drawable.text_font);
		me.donetextImg.setBackgroundResource(R.drawable.text_font);

		PhotoCollageEditorActivity.hideSoftKeyboard(me, me.textEditor);
		// Only the font grid becomes visible. The two color grids and the color view are set to
		// GONE so they take no layout space.
		me.fontGrid1.setVisibility(View.VISIBLE);
		me.color_gridview.setVisibility(View.GONE);
		me.girdviewfreecolor_1.setVisibility(View.GONE);
		me.colorview.setVisibility(View.GONE);

		me.getClass();
		// A new FontListAdapter is built from me.font on every click, replacing any adapter
		// already on the grid.
		me.fontGrid1.setAdapter(new FontListAdapter(me, me.font, me));
	}
}
