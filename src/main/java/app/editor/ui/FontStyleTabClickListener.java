/*
 * Switches the collage text panel to its font tab. It highlights only the font button, hides the
 * keyboard, leaves the font grid as the only visible panel, and gives that grid a fresh adapter
 * over the editor's font paths on every click.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontStyleTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 editor;

    public FontStyleTabClickListener(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // Font is the one button given the color_text2 highlight; the other five return to
        // text_font.
        this.editor.fontButton.setBackgroundResource(R.color.color_text2);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity5.hideKeyboard(this.editor, this.editor.textEditor);
        // The color grid, free color grid and text color layout are hidden so only fonts remain
        // visible.
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // A new FontListAdapter is made on each click, so the list rebuilds from fontPaths every
        // time.
        this.editor.fontGrid.setAdapter(new FontListAdapter(this.editor, this.editor.fontPaths, this.editor));
    }
}
