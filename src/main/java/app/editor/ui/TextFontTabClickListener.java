/*
 * Switches CollageEditorActivity4's text editor to the font tab. Of the six tab buttons only
 * fontButton gets the color_text2 highlight, and the keyboard for customEditText is hidden. Of the
 * four panels only fontGrid is shown, and it gets a new FontListAdapter over owner.fontPaths.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// Listener: font tab in text editor.
// Captured fields: owner
public final class TextFontTabClickListener
        implements android.view.View.OnClickListener {

    public final CollageEditorActivity4 owner;

    public TextFontTabClickListener(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        CollageEditorActivity4 owner = this.owner;

        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.color.color_text2);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.doneButton.setBackgroundResource(R.drawable.text_font);

        CollageEditorActivity4.hideKeyboard(owner, owner.customEditText);

        // All four panel visibilities are set on each click, so the result does not depend on the
        // previously open tab.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);

        // owner serves both as the context and as the adapter's third argument, and the new
        // adapter replaces the old one on every click.
        FontListAdapter adapter = new FontListAdapter(owner,
                owner.fontPaths, owner);
        owner.getClass();
        owner.fontGrid.setAdapter(adapter);
    }
}
