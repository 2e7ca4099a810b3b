/*
 * Click handler that switches the host editor's text panel to the color grid: it resets the
 * backgrounds of six toolbar views, hides the keyboard for editText, leaves only gridViewColor
 * visible among four panels, and fills that grid with StickerResources.colors.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TabSelectClickListener implements View.OnClickListener {
    public final EditorActivity host;

    public TabSelectClickListener(EditorActivity editorActivity) {
        this.host = editorActivity;
    }

    @Override
    public void onClick(View view) {
        this.host.imgDrawing.setBackgroundResource(R.drawable.text_font);
        this.host.imgTextFont.setBackgroundResource(R.drawable.text_font);
        // The color button alone gets a color resource; the other five get the same text_font
        // drawable.
        this.host.imgTextColor.setBackgroundResource(R.color.color_text2);
        this.host.btnTextStyle.setBackgroundResource(R.drawable.text_font);
        this.host.btnTextAlign.setBackgroundResource(R.drawable.text_font);
        this.host.imageViewTextDone.setBackgroundResource(R.drawable.text_font);
        EditorActivity.hideKeyboard(this.host, this.host.editText);
        // Exactly one of the four panels stays visible, so switching never leaves two panels
        // showing.
        this.host.gridViewFont.setVisibility(View.GONE);
        this.host.gridViewColor.setVisibility(View.VISIBLE);
        this.host.girdviewFreeColor.setVisibility(View.GONE);
        this.host.lintextureColor.setVisibility(View.GONE);
        // Each click builds a new adapter over StickerResources.colors and replaces the previous one.
        StickerGridAdapter adapter = new StickerGridAdapter(this.host, StickerResources.colors, this.host, 0);
        this.host.gridViewColor.setAdapter(adapter);
    }
}
