/*
 * Checks for empty text first and stops there. Otherwise it takes focus off the field and resets
 * the tab buttons before drawing, so the bitmap shows the text as it looks unfocused. The sticker
 * is added to mStickerView before textDialog is dismissed.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Done button of StickerEditorActivity's text dialog: renders the typed text into a bitmap, adds it
 * as a sticker and closes the dialog.
 */
public final class TextDoneClickListener implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public TextDoneClickListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only length 0 is rejected, so text made only of spaces still becomes a sticker. The
        // toast leaves the dialog open and every view as it was.
        if (activity.customedittext.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped before drawing, so the EditText draws no cursor into the bitmap.
        activity.customedittext.setFocusableInTouchMode(false);
        activity.customedittext.setFocusable(false);
        activity.customedittext.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontbutton.setBackgroundResource(R.drawable.text_font);
        activity.colorbutton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        // Done alone takes color_text2; the five other tab buttons return to text_font.
        activity.textMessageDoneButton.setBackgroundResource(R.color.color_text2);
        StickerEditorActivity.hideSoftKeyboard(activity, activity.customedittext);
        View view = activity.customedittext;
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            // Not laid out yet: measured and laid out at the origin, since a zero size would make
            // createBitmap throw.
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            // Laid-out case: the bitmap matches the view's current size, and layout is re-run with
            // the view's own bounds, so it stays where it is.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        // draw paints in the view's own coordinates, so its left and top offsets do not shift the
        // text inside the bitmap.
        view.draw(new Canvas(bitmap));
        activity.mStickerView.addSticker(new DrawableItem(new BitmapDrawable(activity.getResources(), bitmap)));
        activity.textDialog.dismiss();
    }
}
