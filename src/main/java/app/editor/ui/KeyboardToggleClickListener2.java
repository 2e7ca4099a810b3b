/*
 * Selects the keyboard tab of the collage text panel. It highlights only the keyboard button. It
 * then toggles the soft keyboard through InputMethodManager, so a second click may hide a keyboard
 * the first click showed.
 */
package app.editor.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class KeyboardToggleClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity5 editor;

    public KeyboardToggleClickListener2(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Keyboard is the one button given color_text2; font, color, texture, align and done
        // revert to text_font.
        this.editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
