/*
 * Cycles the keyboard text screen's alignment on each click and highlights the align button.
 * layoutCount goes 1 to 2 to 3 and back to 1. The matching gravity is applied to the text field
 * and the align icon changes.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextGravityClickListener implements View.OnClickListener {
    public final KeyboardTextActivity editor;

    public TextGravityClickListener(KeyboardTextActivity photoCollageActivity) {
        this.editor = photoCollageActivity;
    }

    @Override
    public void onClick(View view) {
        KeyboardTextActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        // The align button alone takes the color_text2 highlight.
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // layoutCount 1 gives gravity 3 (left), 2 gives 5 (right), and 3 gives 17 (center). Any
        // other value, such as 0, matches no branch, so only the highlight changes.
        if (editor.layoutCount == 1) {
            editor.layoutCount = 2;
            editor.customEditText.setGravity(3);
            editor.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (editor.layoutCount == 2) {
            editor.layoutCount = 3;
            editor.customEditText.setGravity(5);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (editor.layoutCount == 3) {
            editor.layoutCount = 1;
            editor.customEditText.setGravity(17);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
