/*
 * Advances the text alignment of K96333351's text dialog on each tap. The new mode is written back
 * to the activity's defaultStyleIndex field, so the next tap, and any other code reading that
 * field, starts from it. Before the mode changes, the six tab buttons are reset so the alignment
 * button alone carries the highlight.
 */
package app.callback;

import android.view.Gravity;
import android.view.View;

import com.bramerel.collage.maker.phototool.K96333351;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Alignment tab of K96333351's text dialog: highlights the alignment button and moves the text
 * alignment on by one step per tap (defaultStyleIndex holds it).
 */
public final class AlignClickListener implements View.OnClickListener {
    /**
     * A reference, not a copy: every tap reads and writes this activity's own fields.
     */
    public final K96333351 activity;

    public AlignClickListener(K96333351 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five buttons get the plain text_font background and alignButton alone gets color_text2,
        // so only one tab looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.color.color_text2);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // Cycles 1 (centre) -> 2 (left) -> 3 (right) -> 1, with the matching icon.
        if (activity.defaultStyleIndex == 1) {
            // From 1 the mode becomes 2 and the text moves left. A value outside 1 to 3 matches no
            // branch, so gravity, icon and mode all stay as they were.
            activity.defaultStyleIndex = 2;
            activity.textEditText.setGravity(Gravity.LEFT);
            // The icon always matches the alignment now in force: text_font_3 for left,
            // text_font_4 for right, text_font_2 for centre.
            activity.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.defaultStyleIndex == 2) {
            activity.defaultStyleIndex = 3;
            activity.textEditText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.defaultStyleIndex == 3) {
            // Wrapping from 3 back to 1 keeps the mode within 1 to 3, so three taps return to the
            // alignment the user started from.
            activity.defaultStyleIndex = 1;
            activity.textEditText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
