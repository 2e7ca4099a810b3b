package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Switches the text editor to the style tab. styleTab gets the highlight color, the other five
 * tabs get the plain background, and only styleList stays visible.
 */
public final class StyleTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 owner;

    public StyleTabClickListener(CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 textEditorActivity3 = this.owner;
        textEditorActivity3.keyboardTab.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.styleTab.setBackgroundResource(R.color.color_text2);
        textEditorActivity3.fontTab.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.colorTab.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.textureTab.setBackgroundResource(R.drawable.text_font);
        textEditorActivity3.alignTab.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(owner, owner.textInput);
        owner.styleList.setVisibility(View.VISIBLE);
        owner.fontList.setVisibility(View.GONE);
        owner.colorPanel.setVisibility(View.GONE);
        owner.texturePanel.setVisibility(View.GONE);
        // A new adapter over owner.styleItems is created on every click.
        FontListAdapter stylesAdapter = new FontListAdapter(owner, owner.styleItems, owner);
        owner.styleList.setAdapter(stylesAdapter);
    }
}
