/*
 * Switches the text panel to the texture colour view. The texture icon alone gets the color_text2
 * background, the other five get text_font, and the soft keyboard is hidden. fontGrid1 and
 * color_gridview are hidden while girdviewfreecolor_1 and colorview are shown. Each click builds a
 * new StickerGridAdapter over ColorPalette.textColors, passing editor twice and 1 as the last
 * argument, and sets it on girdviewfreecolor_1.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabClickListener3 implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;


    public FontTabClickListener3(final PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }
    public void onClick(View view){
        editor.keyboard.setBackgroundResource(R.drawable.text_font);
        editor.fontImg.setBackgroundResource(R.drawable.text_font);
        editor.colorImg.setBackgroundResource(R.drawable.text_font);
        editor.textureImg.setBackgroundResource(R.color.color_text2);
        editor.alighImg.setBackgroundResource(R.drawable.text_font);
        editor.donetextImg.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideSoftKeyboard(editor, editor.textEditor);
        editor.fontGrid1.setVisibility(View.GONE);
        editor.color_gridview.setVisibility(View.GONE);
        editor.girdviewfreecolor_1.setVisibility(View.VISIBLE);
        editor.colorview.setVisibility(View.VISIBLE);
        StickerGridAdapter adapter = new StickerGridAdapter(editor, ColorPalette.textColors, editor, 1);
        editor.girdviewfreecolor_1.setAdapter(adapter);

    }
}
