/*
 * Switches CollageEditorActivity4's text editor to its keyboard tab. The keyboard button gets the
 * color_text2 highlight, the other five tab buttons get the plain text_font background, and the
 * soft keyboard is toggled.
 */
package app.editor.ui;

import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class KeyboardToggleClickListener
        implements android.view.View.OnClickListener {

    public final CollageEditorActivity4 owner;

    public KeyboardToggleClickListener(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        CollageEditorActivity4 owner = this.owner;

        owner.keyboardButton.setBackgroundResource(R.color.color_text2);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.doneButton.setBackgroundResource(R.drawable.text_font);

        // "input_method" is the INPUT_METHOD_SERVICE name, so the result casts to
        // InputMethodManager.
        Object service = owner.getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) service;
        // The arguments are SHOW_FORCED and HIDE_IMPLICIT_ONLY. The keyboard is shown if it is
        // hidden and hidden if it is shown, so a second click closes it again.
        imm.toggleSoftInput(2, 1);
    }
}
