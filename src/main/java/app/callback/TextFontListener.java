/*
 * Handles taps on the imgcolor tab of the text dialog in PhotoCollageActivity3. It marks that tab
 * active, hides the keyboard, and shows colorgrid alone, filled with a new adapter over
 * StickerResources.textStyleItems in mode 0.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextFontListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;

    public TextFontListener(PhotoCollageActivity3 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View view) {
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        // imgcolor is the only button set to color_text2, the active-tab marker these listeners
        // share.
        activity.imgcolor.setBackgroundResource(R.color.color_text2);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgdone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity3.hideKeyboard(activity, activity.txtenter);
        // fontgrid, freecolorgrid and the lintextcolor row are hidden. CollageGridListener shows
        // the last two, so the two tabs swap between these panels.
        activity.fontgrid.setVisibility(View.GONE);
        activity.colorgrid.setVisibility(View.VISIBLE);
        activity.freecolorgrid.setVisibility(View.GONE);
        activity.lintextcolor.setVisibility(View.GONE);
       // Passing 0 as the last argument is what separates this adapter from CollageGridListener's,
       // which passes 1 for the same items.
       StickerGridAdapter stickerGridAdapter = new StickerGridAdapter(
                activity, StickerResources.textStyleItems, activity, 0);
        activity.getClass();
        activity.colorgrid.setAdapter(stickerGridAdapter);
    }
}
