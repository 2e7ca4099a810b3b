/*
 * Cycles the text alignment of the photo collage editor's text field on each click. The align tool
 * button gets the highlight colour and the other five tool buttons get the plain text_font
 * background. The activity's selectedTab field holds the current step; this listener reads it and
 * advances it, so the steps run 1 → 2 → 3 → 1.
 */
package app.editor.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class AlignToggleListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public AlignToggleListener(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageEditorActivity activity = this.activity;
        activity.keyboard.setBackgroundResource(R.drawable.text_font);
        activity.fontImg.setBackgroundResource(R.drawable.text_font);
        activity.colorImg.setBackgroundResource(R.drawable.text_font);
        activity.textureImg.setBackgroundResource(R.drawable.text_font);
        activity.alighImg.setBackgroundResource(R.color.color_text2);
        activity.donetextImg.setBackgroundResource(R.drawable.text_font);

        // Each step sets the next gravity and matching icon, for example selectedTab 1 becomes 2
        // with left gravity. Any value other than 1, 2 or 3 matches no branch, so only the button
        // backgrounds change and the alignment stays as it was.
        int count = activity.selectedTab;
        if (count == 1) {
            activity.selectedTab = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alighImg.setImageResource(R.drawable.text_font_3);
        } else if (count == 2) {
            activity.selectedTab = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alighImg.setImageResource(R.drawable.text_font_4);
        } else if (count == 3) {
            activity.selectedTab = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alighImg.setImageResource(R.drawable.text_font_2);
        }
    }
}
