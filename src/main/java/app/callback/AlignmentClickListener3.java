/*
 * Advances the alignment of StickerEditorActivity's customedittext on each tap. The new mode is
 * written back to the activity's fontindex field, so the next tap, and any other code reading that
 * field, starts from it. Before the mode changes, the six tab buttons are reset so alignmentButton
 * alone carries the highlight.
 */
package app.callback;

import android.view.Gravity;
import android.view.View;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Alignment tab of StickerEditorActivity's text dialog: highlights the alignment button and moves
 * the text alignment on by one step per tap (fontindex holds it).
 */
public final class AlignmentClickListener3 implements View.OnClickListener {
    /**
     * A reference, not a copy: every tap reads and writes this activity's own fields.
     */
    public final StickerEditorActivity activity;

    public AlignmentClickListener3(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five buttons get the plain text_font background and alignmentButton alone gets
        // color_text2, so only one tab looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontbutton.setBackgroundResource(R.drawable.text_font);
        activity.colorbutton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.color.color_text2);
        activity.textMessageDoneButton.setBackgroundResource(R.drawable.text_font);
        // Cycles 1 (centre) -> 2 (left) -> 3 (right) -> 1, with the matching icon.
        if (activity.fontindex == 1) {
            // From 1 the mode becomes 2 and the text moves left. A value outside 1 to 3 matches no
            // branch, so gravity, icon and fontindex all stay unchanged.
            activity.fontindex = 2;
            activity.customedittext.setGravity(Gravity.LEFT);
            // The icon always matches the alignment now in force: text_font_3 for left,
            // text_font_4 for right, text_font_2 for centre.
            activity.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.fontindex == 2) {
            activity.fontindex = 3;
            activity.customedittext.setGravity(Gravity.RIGHT);
            activity.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.fontindex == 3) {
            // Wrapping from 3 back to 1 keeps fontindex within 1 to 3, so three taps bring the
            // text back to its starting alignment.
            activity.fontindex = 1;
            activity.customedittext.setGravity(Gravity.CENTER);
            activity.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
