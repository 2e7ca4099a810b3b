/*
 * Switches CollageEditorActivity5's text editor to its texture tab. Of the six tab buttons only
 * textureButton gets the color_text2 highlight, and the keyboard for textEditor is hidden. The
 * font and color grids are hidden, while freeColorGrid and textColorLayout are shown.
 * freeColorGrid is filled by a StickerGridAdapter over StickerResources.textColors with argument
 * 1.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// Listener: sticker tab button in text editor.
// Captured fields: editor
public final class ShowStickerTabClickListener2
        implements android.view.View.OnClickListener {

    public final CollageEditorActivity5 editor;

    public ShowStickerTabClickListener2(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        CollageEditorActivity5 editor = this.editor;

        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);

        CollageEditorActivity5.hideKeyboard(editor, editor.textEditor);

        // Visibility is set for all four panels on every click, so the layout is the same
        // whichever tab was open before.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on each click and replaces any adapter already on freeColorGrid.
        StickerGridAdapter adapter = new StickerGridAdapter(editor,
                StickerResources.textColors, editor, 1);
        editor.getClass();
        editor.freeColorGrid.setAdapter(adapter);
    }
}
