/*
 * Switches CollageEditorActivity2's text toolbar to the color tab. The color icon gets the
 * color_text2 highlight, the other five tabs are reset, the keyboard is hidden, and colorGrid is
 * the only one of the four panels left visible.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/** Color button click: highlights the color tab, hides the keyboard and shows the color grid. */
public final class TextListModeListener implements View.OnClickListener {

	public final CollageEditorActivity2 editor;

	public TextListModeListener(CollageEditorActivity2 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		CollageEditorActivity2 me = editor;
		me.keyboardIcon.setBackgroundResource(R.drawable.text_font);
		me.fontIcon.setBackgroundResource(R.drawable.text_font);
		me.colorIcon.setBackgroundResource(R.color.color_text2);
		me.textureIcon.setBackgroundResource(R.drawable.text_font);
		me.alignIcon.setBackgroundResource(R.drawable.text_font);
		me.textDoneIcon.setBackgroundResource(R.drawable.text_font);
		CollageEditorActivity2.hideKeyboard(me, me.customEditText);
		// fontGrid, freeColorGrid and textColorPanel are set to GONE, so colorGrid is the only
		// panel still taking layout space.
		me.fontGrid.setVisibility(View.GONE);
		me.colorGrid.setVisibility(View.VISIBLE);
		me.freeColorGrid.setVisibility(View.GONE);
		me.textColorPanel.setVisibility(View.GONE);
		me.getClass();
		// A new StickerGridAdapter over StickerResources.colors is attached on every click,
		// replacing the grid's previous adapter.
		me.colorGrid.setAdapter(new StickerGridAdapter(me, StickerResources.colors, me, 0));
	}
}
