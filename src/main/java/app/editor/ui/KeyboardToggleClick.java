/*
 * Handles the keyboard button in the text tools of the third collage editor. It marks that button
 * as the active tab and toggles the soft keyboard.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class KeyboardToggleClick implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public KeyboardToggleClick(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 editor = this.editor;
        // The keyboard icon gets the highlight colour while the five other tool icons get the
        // plain text_font background, so only one tab looks selected.
        editor.keyboardIcon.setBackgroundResource(R.color.color_text2);
        editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        editor.alignIcon.setBackgroundResource(R.drawable.text_font);
        editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown. With
        // SHOW_FORCED, a keyboard opened here stays up until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
