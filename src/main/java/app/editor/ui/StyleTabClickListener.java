/*
 * Switches CollageEditorActivity3's text panel to the font grid. fontIcon is highlighted with
 * color_text2, and the other five icons get text_font. The keyboard is hidden, and fontGrid is the
 * only one of the four panels left visible.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class StyleTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 owner;

    public StyleTabClickListener(CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 textEditorActivity3 = this.owner;
        textEditorActivity3.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.fontIcon.setBackgroundResource(R.color.color_text2);
        textEditorActivity3.colorIcon.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.textureIcon.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.alignIcon.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(owner, owner.customEditText);
        // These visibility settings match FontTabClickListener's, with fontGrid and colorGrid
        // swapped.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        // A new adapter over owner.fontPaths is created on every click.
        FontListAdapter stylesAdapter = new FontListAdapter(owner, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(stylesAdapter);
    }
}
