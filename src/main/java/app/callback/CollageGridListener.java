/*
 * Handles taps on the imgtexture tab of the text dialog in PhotoCollageActivity3. It marks that
 * tab as active, hides the keyboard, and shows freecolorgrid and lintextcolor with a fresh adapter
 * over StickerResources.textStyleItems.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class CollageGridListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;

    public CollageGridListener(PhotoCollageActivity3 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View v) {
        // Every tab button is reset to the text_font background, and only imgtexture gets
        // color_text2. The sibling listeners use the same pattern to mark their own button as
        // active.
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.color.color_text2);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgdone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity3.hideKeyboard(activity, activity.txtenter);
        // fontgrid and colorgrid are hidden, so only the freecolorgrid panel is visible below the
        // tabs.
        activity.fontgrid.setVisibility(View.GONE);
        activity.colorgrid.setVisibility(View.GONE);
        activity.freecolorgrid.setVisibility(View.VISIBLE);
        activity.lintextcolor.setVisibility(View.VISIBLE);
       // A new adapter is built on every tap. Its last argument, 1, is the only difference from
       // the adapter that TextFontListener puts in colorgrid, which passes 0 for the same items.
       StickerGridAdapter stickerGridAdapter = new StickerGridAdapter(activity, StickerResources.textStyleItems, activity, 1);
        activity.getClass();
        activity.freecolorgrid.setAdapter(stickerGridAdapter);
    }
}
