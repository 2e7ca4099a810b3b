/*
 * Cycles the text editor's gravity through three alignments on each click, using the activity's
 * pendingCount as the current state, and sets the matching align button icon. It also highlights
 * the align button with the color_text2 background and gives the other five buttons the text_font
 * background.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class GravityToggleClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 panel;

    public GravityToggleClickListener(CollageEditorActivity5 activity) {
        this.panel = activity;
    }

    public void onClick(View v) {
        CollageEditorActivity5 p = this.panel;
        p.keyboardButton.setBackgroundResource(R.drawable.text_font);
        p.fontButton.setBackgroundResource(R.drawable.text_font);
        p.colorButton.setBackgroundResource(R.drawable.text_font);
        p.textureButton.setBackgroundResource(R.drawable.text_font);
        p.alignButton.setBackgroundResource(R.color.color_text2);
        p.textDoneButton.setBackgroundResource(R.drawable.text_font);
        int mode = p.pendingCount;
        // pendingCount 1 moves to 2 with gravity 3, 2 moves to 3 with gravity 5, and 3 moves back
        // to 1 with gravity 17. These are Gravity.LEFT, RIGHT and CENTER. Any other value leaves
        // the gravity and the icon unchanged.
        if(mode != 1) {
            if(mode != 2) {
                if(mode == 3) {
                    p.pendingCount = 1;
                    p.textEditor.setGravity(17);
                    p.alignButton.setImageResource(R.drawable.text_font_2);
                }

                return;
            }

            p.pendingCount = 3;
            p.textEditor.setGravity(5);
            p.alignButton.setImageResource(R.drawable.text_font_4);
        }
        else {
            p.pendingCount = 2;
            p.textEditor.setGravity(3);
            p.alignButton.setImageResource(R.drawable.text_font_3);
        }
    }
}
