/*
 * Switches CollageEditorActivity3's text panel to the colour grid. colorIcon is highlighted with
 * color_text2, and the other five icons get the text_font background. The keyboard is hidden, and
 * colorGrid is the only one of the four panels left visible. On every click, colorGrid gets a new
 * StickerGridAdapter over StickerResources.stickerItems, with the owner passed twice and a final
 * argument of 0.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabClickListener implements View.OnClickListener {
  public final CollageEditorActivity3 owner;

  public FontTabClickListener(CollageEditorActivity3 owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    this.owner.keyboardIcon.setBackgroundResource(R.drawable.text_font);
    this.owner.fontIcon.setBackgroundResource(R.drawable.text_font);
    this.owner.colorIcon.setBackgroundResource(R.color.color_text2);
    this.owner.textureIcon.setBackgroundResource(R.drawable.text_font);
    this.owner.alignIcon.setBackgroundResource(R.drawable.text_font);
    this.owner.textDoneIcon.setBackgroundResource(R.drawable.text_font);
    // The soft keyboard is hidden from customEditText before the grid panels are switched.
    CollageEditorActivity3.hideKeyboard(this.owner, this.owner.customEditText);
    this.owner.fontGrid.setVisibility(View.GONE);
    this.owner.colorGrid.setVisibility(View.VISIBLE);
    this.owner.freeColorGrid.setVisibility(View.GONE);
    this.owner.textColorLayout.setVisibility(View.GONE);
    owner.colorGrid.setAdapter(new StickerGridAdapter(this.owner,
            StickerResources.stickerItems, this.owner, 0));
  }
}
