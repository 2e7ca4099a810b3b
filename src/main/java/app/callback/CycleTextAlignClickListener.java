/*
 * Alignment-tab click handler for PhotoCollageActivity: it highlights the alignment button, then
 * steps the text alignment through a three-state cycle, keeping textAlign, the edit field's
 * gravity and the button icon in step.
 */
package app.callback;

import android.view.Gravity;
import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class CycleTextAlignClickListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public CycleTextAlignClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tab button is reset to text_font first, so only the alignment button ends up with
        // the color_text2 highlight.
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.color.color_text2);
        activity.imgtextdone.setBackgroundResource(R.drawable.text_font);
        // textAlign must hold 1, 2 or 3; for example 1 becomes 2 with left gravity, and 3 wraps to
        // 1 with centre gravity. Any other value leaves alignment, gravity and icon unchanged,
        // though the highlights above still switch.
        int i = activity.textAlign;
        if (i == 1) {
            activity.textAlign = 2;
            activity.cusedtext.setGravity(Gravity.LEFT);
            activity.imgalighment.setImageResource(R.drawable.text_font_3);
        } else if (i == 2) {
            activity.textAlign = 3;
            activity.cusedtext.setGravity(Gravity.RIGHT);
            activity.imgalighment.setImageResource(R.drawable.text_font_4);
        } else if (i == 3) {
            activity.textAlign = 1;
            activity.cusedtext.setGravity(Gravity.CENTER);
            activity.imgalighment.setImageResource(R.drawable.text_font_2);
        }
    }
}
