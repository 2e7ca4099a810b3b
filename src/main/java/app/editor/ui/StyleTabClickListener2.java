/*
 * Switches EditorActivity's text tools to the font list. It highlights imgTextFont with
 * color_text2, resets the five other buttons, and hides the keyboard for editText. It then shows
 * the font grid, hides the color grid, the free-color grid and the texture-color layout, and fills
 * the font grid with a new FontListAdapter over editor.fontPaths.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class StyleTabClickListener2 implements android.view.View.OnClickListener {
    
    public final EditorActivity editor;

    public StyleTabClickListener2(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.imgDrawing.setBackgroundResource(R.drawable.text_font);
        this.editor.imgTextFont.setBackgroundResource(R.color.color_text2);
        this.editor.imgTextColor.setBackgroundResource(R.drawable.text_font);
        this.editor.btnTextStyle.setBackgroundResource(R.drawable.text_font);
        this.editor.btnTextAlign.setBackgroundResource(R.drawable.text_font);
        this.editor.imageViewTextDone.setBackgroundResource(R.drawable.text_font);
        EditorActivity.hideKeyboard(this.editor, this.editor.editText);
        this.editor.gridViewFont.setVisibility(View.VISIBLE);
        this.editor.gridViewColor.setVisibility(View.GONE);
        this.editor.girdviewFreeColor.setVisibility(View.GONE);
        this.editor.lintextureColor.setVisibility(View.GONE);
        // The editor is both the context and the SelectionListener given to the adapter; a new
        // adapter is built on every tap, so the typefaces are loaded again each time.
        FontListAdapter adapter = new FontListAdapter(this.editor, this.editor.fontPaths, this.editor);
        this.editor.getClass();
        this.editor.gridViewFont.setAdapter(adapter);
    }
}
