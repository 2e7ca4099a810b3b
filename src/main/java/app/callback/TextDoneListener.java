/*
 * Ends text entry in CollageEditorActivity's text dialog. Empty input stops at a toast. Otherwise
 * the field is unfocused and the tab buttons are reset before the field is drawn, so the sticker
 * shows the unfocused look. The sticker goes onto stickerView, and only then is textDialog
 * dismissed.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Done button of CollageEditorActivity's text dialog: renders the typed text into a bitmap, adds it
 * as a sticker and closes the dialog.
 */
public final class TextDoneListener implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public TextDoneListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only length 0 is refused; whitespace-only text passes. After the toast the dialog stays
        // open and nothing else changes.
        if (activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing focus before the draw keeps the cursor out of the rendered bitmap.
        activity.textEditText.setFocusableInTouchMode(false);
        activity.textEditText.setFocusable(false);
        activity.textEditText.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontImage.setBackgroundResource(R.drawable.text_font);
        activity.colorImage.setBackgroundResource(R.drawable.text_font);
        activity.textureImage.setBackgroundResource(R.drawable.text_font);
        activity.alignmentImage.setBackgroundResource(R.drawable.text_font);
        // textDoneImage is the one button given color_text2; the other five go back to text_font.
        activity.textDoneImage.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity.hideKeyboard(activity, activity.textEditText);
        View view = activity.textEditText;
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            // Not laid out yet: measured and laid out at the origin, since a zero size would make
            // createBitmap throw.
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            // Already laid out: the bitmap takes the view's present width and height, and layout
            // is repeated with unchanged bounds.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        // The canvas origin is the view's own top-left, so the text lands at the bitmap's corner
        // whatever the view's position.
        view.draw(new Canvas(bitmap));
        activity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(activity.getResources(), bitmap)));
        activity.textDialog.dismiss();
    }
}
