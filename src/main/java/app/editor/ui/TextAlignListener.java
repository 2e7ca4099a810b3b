/*
 * Click listener for the alignment button of BackgroundEditorActivity. It highlights that button,
 * resets the other buttons, and moves stepCount one step around its three values, setting the text
 * editor's gravity and the button icon to match.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAlignListener implements View.OnClickListener {
    public final BackgroundEditorActivity editor;


    public TextAlignListener(BackgroundEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        BackgroundEditorActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);

        // stepCount must be 1, 2 or 3. Any other value leaves gravity, icon and count unchanged,
        // although the button backgrounds above have already been set.
        int step = editor.stepCount;

        // Cycle the alignment: center -> left -> right -> center
        if (step == 1) {
            editor.stepCount = 2;
            // Gravity values 3, 5 and 17 are Gravity.LEFT, Gravity.RIGHT and Gravity.CENTER.
            editor.textEditor.setGravity(3);
            editor.alignButton.setImageResource(R.drawable.text_font_3);
            return;
        }
        if (step == 2) {
            editor.stepCount = 3;
            editor.textEditor.setGravity(5);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
            return;
        }
        if (step == 3) {
            // Step 3 wraps to 1, so three clicks return the text to its starting alignment and
            // icon.
            editor.stepCount = 1;
            editor.textEditor.setGravity(17);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
