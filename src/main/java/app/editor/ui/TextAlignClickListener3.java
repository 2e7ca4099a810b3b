/*
 * Drives the color tab of CollageTextEditorActivity's text editor by writing directly to the
 * activity's public buttons, grids and textEditor fields.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// Listener: align/color tab in text editor.
// Captured fields: owner
public final class TextAlignClickListener3
        implements android.view.View.OnClickListener {

    public final CollageTextEditorActivity owner;

    public TextAlignClickListener3(CollageTextEditorActivity owner) {
        this.owner = owner;
    }

    /**
     * Switches to the color tab: only colorButton is highlighted, the
     * keyboard hides, and only the color grid is shown.
     */
    @Override
    public void onClick(android.view.View clickedView) {
        CollageTextEditorActivity owner = this.owner;

        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.color.color_text2);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);

        CollageTextEditorActivity.hideKeyboard(owner, owner.textEditor);

        // Visibility is set for all four panels on every click, so the color tab looks the same
        // whichever tab was open before.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);

        // The grid gets a new StickerGridAdapter over StickerResources.colors with argument 0,
        // while the texture tab uses textColors with 1. Each click replaces the previous adapter.
        StickerGridAdapter adapter = new StickerGridAdapter(owner,
                StickerResources.colors, owner, 0);
        owner.getClass();
        owner.colorGrid.setAdapter(adapter);
    }
}
