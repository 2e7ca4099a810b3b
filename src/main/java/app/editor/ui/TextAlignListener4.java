/*
 * Click listener for the alignment icon of CollageEditorActivity3. It highlights that icon, resets
 * the other icons, and moves textStyleCount one step around its three values, setting
 * customEditText's gravity and the icon image to match.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAlignListener4 implements View.OnClickListener {
    public final CollageEditorActivity3 editor;


    public TextAlignListener4(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 editor = this.editor;
        editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        editor.alignIcon.setBackgroundResource(R.color.color_text2);
        editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);

        // textStyleCount must be 1, 2 or 3. Any other value leaves gravity, icon and count
        // unchanged, although the icon backgrounds above have already been set.
        int step = editor.textStyleCount;

        // Cycle the alignment: center -> left -> right -> center
        if (step == 1) {
            editor.textStyleCount = 2;
            // Gravity values 3, 5 and 17 are Gravity.LEFT, Gravity.RIGHT and Gravity.CENTER.
            editor.customEditText.setGravity(3);
            editor.alignIcon.setImageResource(R.drawable.text_font_3);
            return;
        }
        if (step == 2) {
            editor.textStyleCount = 3;
            editor.customEditText.setGravity(5);
            editor.alignIcon.setImageResource(R.drawable.text_font_4);
            return;
        }
        if (step == 3) {
            // Step 3 wraps to 1, so three clicks return the text to its starting alignment and
            // icon.
            editor.textStyleCount = 1;
            editor.customEditText.setGravity(17);
            editor.alignIcon.setImageResource(R.drawable.text_font_2);
        }
    }
}
