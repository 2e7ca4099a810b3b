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
        // Every tab icon gets the text_font background except colorIcon, which alone gets
        // color_text2.
        this.host.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        this.host.fontIcon.setBackgroundResource(R.drawable.text_font);
        this.host.colorIcon.setBackgroundResource(R.color.color_text2);
        this.host.textureIcon.setBackgroundResource(R.drawable.text_font);
        this.host.alignIcon.setBackgroundResource(R.drawable.text_font);
        this.host.doneIcon.setBackgroundResource(R.drawable.text_font);
        // Hides the soft keyboard for editText before the colour grid is shown.
        EditorActivity.hideKeyboard(this.host, this.host.editText);
        // Of the four panels only colorGrid ends up visible.
        this.host.fontGrid.setVisibility(View.GONE);
        this.host.colorGrid.setVisibility(View.VISIBLE);
        this.host.freeColorGrid.setVisibility(View.GONE);
        this.host.textColorLayout.setVisibility(View.GONE);
        // Each click builds a new adapter over StickerResources.ids and replaces the previous one.
        StickerGridAdapter adapter = new StickerGridAdapter(this.host, StickerResources.ids, this.host, 0);
        this.host.colorGrid.setAdapter(adapter);
    }
}
