/*
 * Advances the text alignment of CollageEditorActivity's text dialog on each tap. The new mode is
 * written back to the activity's alignmentMode field, so the next tap, and any other code reading
 * that field, starts from it. Before the mode changes, the six tab images are reset so
 * alignmentImage alone carries the highlight.
 */
package app.callback;

import android.view.Gravity;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Alignment tab of CollageEditorActivity's text dialog: highlights the alignment button and moves
 * the text alignment on by one step per tap (alignmentMode holds it).
 */
public final class AlignmentClickListener2 implements View.OnClickListener {
    /**
     * A reference, not a copy: every tap reads and writes this activity's own fields.
     */
    public final CollageEditorActivity activity;

    public AlignmentClickListener2(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five images get the plain text_font background and alignmentImage alone gets
        // color_text2, so only one tab looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontImage.setBackgroundResource(R.drawable.text_font);
        activity.colorImage.setBackgroundResource(R.drawable.text_font);
        activity.textureImage.setBackgroundResource(R.drawable.text_font);
        activity.alignmentImage.setBackgroundResource(R.color.color_text2);
        activity.textDoneImage.setBackgroundResource(R.drawable.text_font);
        // Cycles 1 (centre) -> 2 (left) -> 3 (right) -> 1, with the matching icon.
        if (activity.alignmentMode == 1) {
            // From 1 the mode becomes 2 and the text moves left. A value outside 1 to 3 matches no
            // branch, so gravity, icon and mode all stay unchanged.
            activity.alignmentMode = 2;
            activity.textEditText.setGravity(Gravity.LEFT);
            // The icon always matches the alignment now in force: text_font_3 for left,
            // text_font_4 for right, text_font_2 for centre.
            activity.alignmentImage.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignmentMode == 2) {
            activity.alignmentMode = 3;
            activity.textEditText.setGravity(Gravity.RIGHT);
            activity.alignmentImage.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignmentMode == 3) {
            // Wrapping from 3 back to 1 keeps alignmentMode within 1 to 3, so three taps bring the
            // text back to its starting alignment.
            activity.alignmentMode = 1;
            activity.textEditText.setGravity(Gravity.CENTER);
            activity.alignmentImage.setImageResource(R.drawable.text_font_2);
        }
    }
}
