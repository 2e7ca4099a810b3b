/*
 * Switches the background editor's text tools to the texture tab. textureButton alone gets the
 * highlight colour, the keyboard for textEditor is hidden, and freeColorGrid and textColorLayout
 * are shown while fontGrid and colorGrid are hidden.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TabTwoClickListener implements View.OnClickListener {
    public final BackgroundEditorActivity host;

    public TabTwoClickListener(BackgroundEditorActivity host) {
        this.host = host;
    }


    public void onClick(View view) {
        this.host.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.host.fontButton.setBackgroundResource(R.drawable.text_font);
        this.host.colorButton.setBackgroundResource(R.drawable.text_font);
        this.host.textureButton.setBackgroundResource(R.color.color_text2);
        this.host.alignButton.setBackgroundResource(R.drawable.text_font);
        this.host.textDoneButton.setBackgroundResource(R.drawable.text_font);
        BackgroundEditorActivity.hideKeyboard(this.host, this.host.textEditor);
        this.host.fontGrid.setVisibility(View.GONE);
        this.host.colorGrid.setVisibility(View.GONE);
        this.host.freeColorGrid.setVisibility(View.VISIBLE);
        this.host.textColorLayout.setVisibility(View.VISIBLE);
        // A new StickerGridAdapter over StickerResources.textColors is built on each click,
        // passing flag 1 where the colour tab passes 0.
        this.host.freeColorGrid.setAdapter(new StickerGridAdapter(this.host, StickerResources.textColors, this.host, 1));
    }
}
