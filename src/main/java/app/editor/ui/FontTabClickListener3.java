package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabClickListener3 implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;


    public FontTabClickListener3(final PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }
    /**
     * Marks only the texture button with color_text2 and resets the others to text_font. It also
     * hides the keyboard and shows the free color grid and text color layout, while the font and
     * color grids are hidden.
     */
    public void onClick(View view){
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter over ColorPalette.textColors, with mode 1, is built on every click.
        StickerGridAdapter adapter = new StickerGridAdapter(editor, ColorPalette.textColors, editor, 1);
        editor.freeColorGrid.setAdapter(adapter);

    }
}
