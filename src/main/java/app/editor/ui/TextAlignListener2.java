/*
 * Click listener on CollageEditorActivity3 that highlights textureIcon and hides the keyboard for
 * customEditText. It then switches the panel from the font and color grids to the free color grid
 * and the text color layout.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAlignListener2 implements View.OnClickListener {
    public final CollageEditorActivity3 editor;


    public TextAlignListener2(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 editor = this.editor;
        editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        editor.textureIcon.setBackgroundResource(R.color.color_text2);
        editor.alignIcon.setBackgroundResource(R.drawable.text_font);
        editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);

        CollageEditorActivity3.hideKeyboard(editor, editor.customEditText);

        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);

        int[] resources = StickerResources.textColors;
        // A new adapter over StickerResources.textColors is built on every click. The editor is
        // passed as both the first and third argument, with a final argument of 1 where
        // TextAlignListener3 passes 0.
        StickerGridAdapter adapter = new StickerGridAdapter(editor, resources, editor, 1);
        editor.freeColorGrid.setAdapter(adapter);
    }
}
