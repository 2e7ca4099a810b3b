/*
 * Switches the text editor to its colour tab. The six toolbar buttons get the normal background
 * and only the colour button gets the highlight colour, the soft keyboard for customEditText is
 * hidden, and colorGrid is shown while fontGrid, freeColorGrid and textColorLayout are hidden.
 * colorGrid then gets a StickerGridAdapter over StickerResources.colors.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TabOneClickListener implements View.OnClickListener {
    public final KeyboardTextActivity host;

    public TabOneClickListener(KeyboardTextActivity host) {
        this.host = host;
    }

    public void onClick(View view) {
        this.host.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.host.fontButton.setBackgroundResource(R.drawable.text_font);
        this.host.colorButton.setBackgroundResource(R.color.color_text2);
        this.host.textureButton.setBackgroundResource(R.drawable.text_font);
        this.host.alignButton.setBackgroundResource(R.drawable.text_font);
        this.host.doneButton.setBackgroundResource(R.drawable.text_font);
        KeyboardTextActivity.hideKeyboard(this.host, this.host.customEditText);
        this.host.fontGrid.setVisibility(View.GONE);
        this.host.colorGrid.setVisibility(View.VISIBLE);
        this.host.freeColorGrid.setVisibility(View.GONE);
        this.host.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and passed flag 0, where the texture tab passes 1.
        this.host.colorGrid.setAdapter(new StickerGridAdapter(this.host, StickerResources.colors, this.host, 0));
    }
}
