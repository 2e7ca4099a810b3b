/*
 * Alignment button of CollageEditorActivity2's text panel. Each click highlights the button and
 * moves currentMode one step round the cycle 1, 2, 3, 1, setting the text gravity and the button
 * icon to match.
 */
package app.callback;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAlignToggleListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TextAlignToggleListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 activity = editor;
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        activity.fontView.setBackgroundResource(R.drawable.text_font);
        activity.colorView.setBackgroundResource(R.drawable.text_font);
        activity.textureView.setBackgroundResource(R.drawable.text_font);
        activity.alignmentView.setBackgroundResource(R.color.color_text2);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        // A currentMode outside 1 to 3 matches no case, so the click only changes the highlights
        // and the alignment stays as it was.
        switch (activity.currentMode) {
            case 1:
                activity.currentMode = 2;
                // Gravity values are the Gravity constants 3 LEFT, 5 RIGHT and 17 CENTER, so mode
                // 2 means left, 3 right and 1 centred.
                activity.textEditor.setGravity(3);
                activity.alignmentView.setImageResource(R.drawable.text_font_3);
                break;
            case 2:
                activity.currentMode = 3;
                activity.textEditor.setGravity(5);
                activity.alignmentView.setImageResource(R.drawable.text_font_4);
                break;
            case 3:
                activity.currentMode = 1;
                activity.textEditor.setGravity(17);
                activity.alignmentView.setImageResource(R.drawable.text_font_2);
                break;
        }
    }
}
