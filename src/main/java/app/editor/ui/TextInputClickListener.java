/*
 * Marks BackgroundEditorActivity's keyboard tab as selected by giving keyboardButton the
 * color_text2 background and the other five buttons text_font. It then toggles the soft keyboard,
 * so repeated clicks alternate between showing and hiding it.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextInputClickListener implements View.OnClickListener {
    public final BackgroundEditorActivity owner;

    public TextInputClickListener(BackgroundEditorActivity owner) {
        this.owner = owner;
    }

    /**
     * Unlike the font and colour tab handlers, this one changes no panel visibility and sets no
     * adapter.
     */
    @Override
    public void onClick(View v) {
        this.owner.keyboardButton.setBackgroundResource(R.color.color_text2);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
