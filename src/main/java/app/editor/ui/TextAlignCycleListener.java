/*
 * Cycles text alignment in CollageEditorActivity4, using fontIndex as the state: after a click 1
 * means centre, 2 left and 3 right, and the align icon changes to match.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights the align tab and cycles the text gravity
 * (center -> left -> right -> center), updating the align icon.
 */
public final class TextAlignCycleListener implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public TextAlignCycleListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity4 a = activity;
        // All six tab backgrounds are rewritten on each click, so only the align tab keeps the
        // color_text2 highlight.
        a.keyboardButton.setBackgroundResource(R.drawable.text_font);
        a.fontButton.setBackgroundResource(R.drawable.text_font);
        a.textureButton.setBackgroundResource(R.drawable.text_font);
        a.colorButton.setBackgroundResource(R.drawable.text_font);
        a.alignButton.setBackgroundResource(R.color.color_text2);
        a.doneButton.setBackgroundResource(R.drawable.text_font);

        // For example, fontIndex 1 becomes 2 with gravity 3 (left) and icon text_font_3, and 3
        // wraps to 1 with gravity 17 (centre); any other value leaves the index, alignment and
        // icon as they were.
        int index = a.fontIndex;
        if (index == 1) {
            a.fontIndex = 2;
            a.customEditText.setGravity(3);
            a.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (index == 2) {
            a.fontIndex = 3;
            a.customEditText.setGravity(5);
            a.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (index == 3) {
            a.fontIndex = 1;
            a.customEditText.setGravity(17);
            a.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
