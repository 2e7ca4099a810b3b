/*
 * Click listener for the color button of BackgroundEditorActivity. It highlights that button,
 * hides the keyboard for textEditor, shows only colorGrid among the grids, and hides
 * textColorLayout.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAlignListener3 implements View.OnClickListener {
    public final BackgroundEditorActivity editor;


    public TextAlignListener3(BackgroundEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        BackgroundEditorActivity editor = this.editor;

        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);

        BackgroundEditorActivity.hideKeyboard(editor, editor.textEditor);

        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);

        int[] resources = StickerResources.textColors;
        // Each click builds a new adapter over StickerResources.textColors and replaces the grid's
        // previous adapter. The editor is passed as both the first and third argument, with a
        // final argument of 0.
        StickerGridAdapter adapter = new StickerGridAdapter(editor, resources, editor, 0);
        editor.colorGrid.setAdapter(adapter);
    }
}
