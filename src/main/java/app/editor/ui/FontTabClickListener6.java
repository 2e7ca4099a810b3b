/*
 * Switches the keyboard text screen to its texture tab, whatever the class name suggests. The
 * texture button is highlighted and the keyboard hidden. The free color grid and text color layout
 * are shown, the font and color grids are hidden, and a texture adapter is set.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabClickListener6 implements View.OnClickListener {
    public final KeyboardTextActivity editor;

    public FontTabClickListener6(KeyboardTextActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        KeyboardTextActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        // Texture is the only button highlighted with color_text2; the rest, including done, reset
        // to text_font.
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        KeyboardTextActivity.hideKeyboard(editor, editor.customEditText);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        // Textures appear in the free color grid, shown together with the text color layout.
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);
        // The grid gets a new StickerGridAdapter over StickerResources.textureIds with mode
        // argument 1 on each click.
        StickerGridAdapter adapter = new StickerGridAdapter(editor, StickerResources.textureIds, editor, 1);
        editor.freeColorGrid.setAdapter(adapter);
    }
}
