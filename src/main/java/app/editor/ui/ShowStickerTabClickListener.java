/*
 * Switches the text panel to the font list. The font button alone gets the color_text2 background,
 * the other five buttons get text_font, and the keyboard is hidden. fontGrid is shown while
 * colorGrid, freeColorGrid and textColorLayout are hidden. Each click builds a new FontListAdapter
 * over editor.fontPaths, passing editor twice, so the grid lists whatever paths that field holds
 * at click time.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ShowStickerTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ShowStickerTabClickListener(final CollageEditorActivity editor) {
        this.editor = editor;
    }
    public void onClick(View view){
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        FontListAdapter adapter = new FontListAdapter(editor, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(adapter);
    }

}
