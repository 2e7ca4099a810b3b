/*
 * Click listener for the text alignment button: it highlights that button with the color_text2
 * background, gives the other five tool buttons text_font, then advances the alignment state and
 * applies it to the edit text.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class AlignmentToggleClick implements View.OnClickListener {
    public final EditorActivity owner;

    public AlignmentToggleClick(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EditorActivity owner = this.owner;
        owner.imgDrawing.setBackgroundResource(R.drawable.text_font);
        owner.imgTextFont.setBackgroundResource(R.drawable.text_font);
        owner.imgTextColor.setBackgroundResource(R.drawable.text_font);
        owner.btnTextStyle.setBackgroundResource(R.drawable.text_font);
        owner.btnTextAlign.setBackgroundResource(R.color.color_text2);
        owner.imageViewTextDone.setBackgroundResource(R.drawable.text_font);
        // cycles the text alignment: left, right, center
        int currentValue = owner.previewBitmap;
        // previewBitmap holds the alignment state as 1, 2 or 3; for example 1 becomes 2, with
        // gravity 3 (Gravity.LEFT) and icon text_font_3. Any other value leaves gravity and icon
        // unchanged, though the backgrounds above are still reset.
        if (currentValue == 1) {
            owner.previewBitmap = 2;
            owner.editText.setGravity(3);
            owner.btnTextAlign.setImageResource(R.drawable.text_font_3);
        } else if (currentValue == 2) {
            owner.previewBitmap = 3;
            owner.editText.setGravity(5);
            owner.btnTextAlign.setImageResource(R.drawable.text_font_4);
        } else if (currentValue == 3) {
            owner.previewBitmap = 1;
            owner.editText.setGravity(17);
            owner.btnTextAlign.setImageResource(R.drawable.text_font_2);
        }
    }
}
