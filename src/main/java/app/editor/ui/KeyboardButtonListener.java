/*
 * Click handler for the keyboard tab of CollageTextEditorActivity's text dialog: it marks that tab
 * as the active one and switches the soft keyboard between shown and hidden through
 * InputMethodManager.
 */
package app.editor.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights the keyboard button and toggles the soft keyboard.
 */
public final class KeyboardButtonListener implements View.OnClickListener {
    public final CollageTextEditorActivity activity;

    public KeyboardButtonListener(CollageTextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // In toggleSoftInput, flag 2 is SHOW_FORCED and flag 1 is HIDE_IMPLICIT_ONLY.
        CollageTextEditorActivity activity = this.activity;
        // The active tab gets the color_text2 background and the other five tabs get text_font, so
        // only the keyboard tab looks selected after the click.
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
