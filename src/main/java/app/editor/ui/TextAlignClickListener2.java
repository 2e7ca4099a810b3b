/*
 * Highlights the align button among the six text-panel buttons. Each click moves the text editor's
 * alignment one step: centre (1) to left (2) to right (3) and back to centre. The button icon
 * changes to match.
 */
package app.editor.ui;

import android.view.Gravity;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAlignClickListener2 implements View.OnClickListener {

    public final CollageTextEditorActivity activity;

    public TextAlignClickListener2(CollageTextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CollageTextEditorActivity instance = this.activity;
        // All six buttons are reset first, and only alignButton gets the highlight colour
        // resource.
        instance.keyboardButton.setBackgroundResource(R.drawable.text_font);
        instance.fontButton.setBackgroundResource(R.drawable.text_font);
        instance.colorButton.setBackgroundResource(R.drawable.text_font);
        instance.textureButton.setBackgroundResource(R.drawable.text_font);
        instance.alignButton.setBackgroundResource(R.color.color_text2);
        instance.textDoneButton.setBackgroundResource(R.drawable.text_font);

        // An alignMode outside 1 to 3 leaves both alignment and icon unchanged, so the field must
        // start at one of those values for clicks to cycle.
        if (instance.alignMode == 1) {
            instance.alignMode = 2;
            instance.textEditor.setGravity(Gravity.LEFT);  // Left align
            instance.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (instance.alignMode == 2) {
            instance.alignMode = 3;
            instance.textEditor.setGravity(Gravity.RIGHT);  // Right align
            instance.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (instance.alignMode == 3) {
            instance.alignMode = 1;
            instance.textEditor.setGravity(Gravity.CENTER);  // Center align
            instance.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
