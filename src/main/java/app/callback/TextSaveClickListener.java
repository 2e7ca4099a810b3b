/*
 * Done handler for PhotoCollageActivity's text dialog. It refuses empty text, stops the edit field
 * taking focus, highlights the done button and closes the keyboard. It then draws the field into a
 * new ARGB_8888 bitmap and adds it to stickerView as a DrawableItem before dismissing the dialog.
 */
package app.callback;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextSaveClickListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public TextSaveClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast and returns, before any focus, highlight or view change.
        if (activity.cusedtext.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
            return;
        }
        // Touch focus is disabled and focus cleared before the field is drawn into the bitmap
        // below.
        activity.cusedtext.setFocusableInTouchMode(false);
        activity.cusedtext.setFocusable(false);
        activity.cusedtext.clearFocus();
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        // Of the six tab buttons only imgtextdone gets color_text2.
        activity.imgtextdone.setBackgroundResource(R.color.color_text2);
        PhotoCollageActivity.HideKeyBoard(activity, activity.cusedtext);
        Resources resources = activity.getResources();
        View source = activity.cusedtext;
        Bitmap bitmap;
        // A measured height of 0 or less selects the measure-then-layout path; otherwise the
        // field's current size is used.
        if (source.getMeasuredHeight() <= 0) {
            // Not laid out yet: measure it and render it at its own size
            source.measure(-2, -2);
            // If measuring still gives a zero width or height, createBitmap throws
            // IllegalArgumentException and no sticker is added.
            bitmap = Bitmap.createBitmap(source.getMeasuredWidth(), source.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The layout call places the field at the origin with its measured size so that draw
            // has bounds to paint into.
            source.layout(0, 0, source.getMeasuredWidth(), source.getMeasuredHeight());
            source.draw(canvas);
        } else {
            // The bitmap matches the field's current size; for a 600 by 150 field that is 600
            // times 150 times 4, or 360000 bytes.
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Re-applies the field's existing bounds before drawing, so its position is not
            // changed by this step.
            source.layout(source.getLeft(), source.getTop(), source.getRight(), source.getBottom());
            source.draw(canvas);
        }
        // The drawable is created with the activity's resources rather than bare, then wrapped as
        // a new sticker.
        BitmapDrawable bd = new BitmapDrawable(resources, bitmap);
        activity.stickerView.addSticker(new DrawableItem(bd));
        // The dialog is closed only after the sticker has been added.
        activity.textdialog.dismiss();
    }
}
