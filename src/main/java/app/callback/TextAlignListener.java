/*
 * Handles the alignment tab of the text dialog. Each tap marks the alignment button active and
 * advances activity.defaulttextstyle one step through a three-value cycle. It then sets the
 * EditText gravity and the button icon to match the new value.
 */
package app.callback;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAlignListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;

    public TextAlignListener(PhotoCollageActivity3 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View view) {
        // An alignment code (defaulttextstyle) outside 1 to 3 matches no branch, so the tap only
        // changes the tab backgrounds.
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        // imgalighment is the only button set to color_text2, which marks it as the active tab.
        activity.imgalighment.setBackgroundResource(R.color.color_text2);
        activity.imgdone.setBackgroundResource(R.drawable.text_font);
        // Cycles center -> left -> right -> center
        if (activity.defaulttextstyle == 1) {
            activity.defaulttextstyle = 2;
            // Gravity 3 is Gravity.LEFT.
            activity.txtenter.setGravity(3);
            activity.imgalighment.setImageResource(R.drawable.text_font_3);
        } else if (activity.defaulttextstyle == 2) {
            activity.defaulttextstyle = 3;
            // Gravity 5 is Gravity.RIGHT.
            activity.txtenter.setGravity(5);
            activity.imgalighment.setImageResource(R.drawable.text_font_4);
        } else if (activity.defaulttextstyle == 3) {
            activity.defaulttextstyle = 1;
            // Gravity 17 is Gravity.CENTER, which is CENTER_VERTICAL (16) plus CENTER_HORIZONTAL
            // (1).
            activity.txtenter.setGravity(17);
            activity.imgalighment.setImageResource(R.drawable.text_font_2);
        }
    }
}
