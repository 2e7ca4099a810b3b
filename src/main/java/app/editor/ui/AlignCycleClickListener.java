/*
 * Handles taps on the text-alignment button of the collage text editor. It marks that button as
 * selected among the six text-tool buttons, then moves a three-step alignment cycle kept in the
 * editor's sampleSize field, giving the text field the matching gravity and the button the
 * matching icon.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class AlignCycleClickListener implements android.view.View.OnClickListener {
    
    /**
     * Editor whose buttons, text field and sampleSize counter are read and changed on each tap.
     */
    public final CollageEditorActivity editor;

    public AlignCycleClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Every tool button gets the plain background, so only the align button, set with
        // color_text2 below, looks selected.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.color.color_text2);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Cycle gravity: center -> left -> right -> center
        if (this.editor.sampleSize == 1) {
            this.editor.sampleSize = 2;
            this.editor.textEditor.setGravity(3);
            this.editor.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (this.editor.sampleSize == 2) {
            this.editor.sampleSize = 3;
            this.editor.textEditor.setGravity(5);
            this.editor.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (this.editor.sampleSize == 3) {
            this.editor.sampleSize = 1;
            this.editor.textEditor.setGravity(17);
            this.editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
