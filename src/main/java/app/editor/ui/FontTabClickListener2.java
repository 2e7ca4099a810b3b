/*
 * Switches the first collage editor's text tools to the free-color panel. It highlights the
 * texture button with color_text2 and resets the other five buttons, hides the soft keyboard for
 * the text field, hides the font and color grids, and shows the free-color grid and its layout. It
 * then fills that grid with a new StickerGridAdapter over StickerResources.textColors.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class FontTabClickListener2 implements android.view.View.OnClickListener {
    
    public final CollageEditorActivity editor;

    public FontTabClickListener2(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.color.color_text2);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(this.editor, this.editor.textEditor);
        this.editor.fontGrid.setVisibility(8);
        this.editor.colorGrid.setVisibility(8);
        this.editor.freeColorGrid.setVisibility(0);
        this.editor.textColorLayout.setVisibility(0);
        // The editor is passed both as context and as the adapter's callback, with 1 as the last
        // argument.
        StickerGridAdapter adapter = new StickerGridAdapter(this.editor, StickerResources.textColors, this.editor, 1);
        this.editor.getClass();
        this.editor.freeColorGrid.setAdapter(adapter);
    }
}
