/*
 * Turns the text typed in a PhotoCollageEditorActivity into a sticker. It locks the text field,
 * marks the done tab, and hides the keyboard. It then renders the field into an ARGB_8888 bitmap,
 * adds it to stickerView as a DrawableItem, and closes textDialog. Empty text only produces a
 * short toast.
 */
package app.callback;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextCaptureClickListener implements View.OnClickListener {

    public final PhotoCollageEditorActivity editor;

    public TextCaptureClickListener(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageEditorActivity activity;
        // A toast duration of 0 is LENGTH_SHORT. With no text, the dialog stays open and nothing
        // is drawn.
        if (this.editor.textEditText.getText().toString().length() == 0) {
            activity = this.editor;
            Toast.makeText(activity, "Please Add Text", 0).show();
        } else {
            // The field is made non-focusable and loses focus before it is drawn into the bitmap.
            this.editor.textEditText.setFocusableInTouchMode(false);
            this.editor.textEditText.setFocusable(false);
            this.editor.textEditText.clearFocus();
            this.editor.imgKeyboard.setBackgroundResource(R.drawable.text_font);
            this.editor.imgFont.setBackgroundResource(R.drawable.text_font);
            this.editor.imgColor.setBackgroundResource(R.drawable.text_font);
            this.editor.imgTexture.setBackgroundResource(R.drawable.text_font);
            this.editor.imgAlignment.setBackgroundResource(R.drawable.text_font);
            // The done button alone gets color_text2; the others reset to text_font.
            this.editor.imgTextDone.setBackgroundResource(R.color.color_text2);
            activity = this.editor;
            PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditText);
            Resources res;
            res = this.editor.getResources();

            View view = this.editor.textEditText;
            Bitmap b;

            // Render the text view into a bitmap, measuring it first if it has not been laid out
            if (view.getMeasuredHeight() <= 0) {
                view.measure(-2, -2);
                b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(c);

            } else {
                // An already laid-out view keeps its bounds and is drawn at its current width and
                // height.
                b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
            }

            // Passing the Resources lets the drawable take the display density into account.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(res, b);
            this.editor.stickerView.addSticker(new DrawableItem(bitmapDrawable));

            // The dialog is closed only after the sticker has been added.
            this.editor.textDialog.dismiss();
        }
    }
}
