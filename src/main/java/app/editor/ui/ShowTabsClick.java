/*
 * Switches the main editor's text tools to the texture tab. It highlights the style button, hides
 * the keyboard and the font and colour grids, and shows the free-colour grid filled with the grid
 * sticker images.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ShowTabsClick implements View.OnClickListener {
    public final EditorActivity editor;

    public ShowTabsClick(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorActivity editor = this.editor;
        editor.imgDrawing.setBackgroundResource(R.drawable.text_font);
        editor.imgTextFont.setBackgroundResource(R.drawable.text_font);
        editor.imgTextColor.setBackgroundResource(R.drawable.text_font);
        // Only btnTextStyle gets the highlight colour, while the five other buttons get the plain
        // background, so the style tab reads as selected.
        editor.btnTextStyle.setBackgroundResource(R.color.color_text2);
        editor.btnTextAlign.setBackgroundResource(R.drawable.text_font);
        editor.imageViewTextDone.setBackgroundResource(R.drawable.text_font);
        EditorActivity.hideKeyboard(editor, editor.editText);
        editor.gridViewFont.setVisibility(View.GONE);
        editor.gridViewColor.setVisibility(View.GONE);
        editor.girdviewFreeColor.setVisibility(View.VISIBLE);
        editor.lintextureColor.setVisibility(View.VISIBLE);
        // A new adapter over gridStickerIds is built on each click and replaces the grid's
        // previous adapter.
        StickerGridAdapter adapter = new StickerGridAdapter(editor, StickerResources.gridStickerIds, editor, 1);
        editor.girdviewFreeColor.setAdapter(adapter);
    }
}
