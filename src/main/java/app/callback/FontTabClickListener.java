/*
 * Font tab of K96333351's text panel. One button gets the color_text2 highlight, the other five
 * get the text_font drawable, and a new FontListAdapter over fontAssetPaths is attached on every
 * click.
 */
package app.callback;

import android.view.View;

import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.K96333351;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Switches K96333351's text panel to the font tab. It highlights the font button,
 * hides the keyboard and leaves only the font grid visible.
 */
public final class FontTabClickListener implements View.OnClickListener {
    public final K96333351 editor;

    public FontTabClickListener(K96333351 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View buttonView) {
        K96333351 activity = editor;
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // fontButton alone receives the highlight colour; every other tab button is reset, so
        // exactly one looks selected after the click.
        activity.fontButton.setBackgroundResource(R.color.color_text2);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        K96333351.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click, with the activity passed as both first and third
        // argument, and it replaces whatever the grid held.
        FontListAdapter adapter = new FontListAdapter(activity, activity.fontAssetPaths, activity);
        activity.fontGrid.setAdapter(adapter);
    }
}
