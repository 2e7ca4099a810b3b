/*
 * Switches the text editor to its font tab. Only fontButton gets the highlight colour, the
 * keyboard for customEditText is hidden, and fontGrid is the one panel left visible. fontGrid then
 * receives a fresh FontListAdapter over host.fontPaths.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TabThreeClickListener implements View.OnClickListener {
    public final KeyboardTextActivity host;

    public TabThreeClickListener(KeyboardTextActivity host) {
        this.host = host;
    }

    public void onClick(View view) {
        this.host.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.host.fontButton.setBackgroundResource(R.color.color_text2);
        this.host.colorButton.setBackgroundResource(R.drawable.text_font);
        this.host.textureButton.setBackgroundResource(R.drawable.text_font);
        this.host.alignButton.setBackgroundResource(R.drawable.text_font);
        this.host.doneButton.setBackgroundResource(R.drawable.text_font);
        KeyboardTextActivity.hideKeyboard(this.host, this.host.customEditText);
        this.host.fontGrid.setVisibility(View.VISIBLE);
        this.host.colorGrid.setVisibility(View.GONE);
        this.host.freeColorGrid.setVisibility(View.GONE);
        this.host.textColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click, so host.fontPaths must be filled before this tab
        // is opened.
        this.host.fontGrid.setAdapter(new FontListAdapter(this.host, this.host.fontPaths, this.host));
    }
}
