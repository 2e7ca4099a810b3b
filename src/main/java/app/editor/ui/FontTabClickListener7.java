/*
 * Switches the owner's text panel to the font tab. It marks the font button with a color
 * background and resets the other five buttons to the plain drawable. It then hides the soft
 * keyboard, shows the font grid in place of the color, free-color and text-color views, and fills
 * the grid with a new FontListAdapter built from the owner's font paths.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/** Selects the font tab and shows the font list. */
public final class FontTabClickListener7 implements View.OnClickListener {
  public final BackgroundEditorActivity owner;

  public FontTabClickListener7(BackgroundEditorActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    this.owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
    this.owner.fontButton.setBackgroundResource(R.color.color_text2);
    this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
    this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
    this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
    this.owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
    BackgroundEditorActivity.hideKeyboard(this.owner, this.owner.textEditor);
    // The value 0 is View.VISIBLE and 8 is View.GONE, so the hidden views take no layout space.
    this.owner.fontGrid.setVisibility(0);
    this.owner.colorGrid.setVisibility(8);
    this.owner.freeColorGrid.setVisibility(8);
    this.owner.textColorLayout.setVisibility(8);
    // A new adapter is built on every click, so the grid shows fontPaths as they stand at that
    // moment.
    FontListAdapter fontAdapter =
        new FontListAdapter(this.owner, this.owner.fontPaths, this.owner);
    this.owner.fontGrid.setAdapter(fontAdapter);
  }
}
