package app.callback;

import android.view.View;

import com.bramerel.collage.maker.phototool.K9633336;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Advances the text alignment one step per tap and keeps the tab icon matched to it.
 */
public final class TextAlignListener implements View.OnClickListener {
    public final K9633336 activity;

    public TextAlignListener(K9633336 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View view) {
        // An alignMode outside 1 to 3 matches no branch, so the tap only changes the tab
        // backgrounds.
        activity.firstTab.setBackgroundResource(R.drawable.text_font);
        activity.secondTab.setBackgroundResource(R.drawable.text_font);
        activity.fontTab.setBackgroundResource(R.drawable.text_font);
        activity.gridTab.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.color.color_text2);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        // Cycles center -> left -> right -> center
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            // Gravity 3 is LEFT, 5 is RIGHT and 17 is CENTER (16 | 1, both axes).
            activity.textInput.setGravity(3);
            activity.alignTab.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textInput.setGravity(5);
            activity.alignTab.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textInput.setGravity(17);
            activity.alignTab.setImageResource(R.drawable.text_font_2);
        }
    }
}
