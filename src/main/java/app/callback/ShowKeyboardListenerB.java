/*
 * Keyboard tab of CollageEditorActivity2's text panel. It highlights keyboardView, resets the
 * other five tab buttons and toggles the soft keyboard with SHOW_FORCED and HIDE_IMPLICIT_ONLY,
 * leaving the grids untouched.
 */
package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ShowKeyboardListenerB implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ShowKeyboardListenerB(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 activity = editor;
        // keyboardView alone gets color_text2; the five buttons below return to text_font, so only
        // the keyboard tab looks selected.
        activity.keyboardView.setBackgroundResource(R.color.color_text2);
        activity.fontView.setBackgroundResource(R.drawable.text_font);
        activity.colorView.setBackgroundResource(R.drawable.text_font);
        activity.textureView.setBackgroundResource(R.drawable.text_font);
        activity.alignmentView.setBackgroundResource(R.drawable.text_font);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService(CollageEditorActivity2.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
