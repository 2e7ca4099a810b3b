/*
 * Turns the text typed in the main editor's text dialog into an image layer on the canvas. It
 * refuses empty text, ends editing and switches the tool bar to its done state. It then draws the
 * EditText into a bitmap, adds that bitmap as a layer, fits it and closes the dialog.
 */
package app.editor.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextApplyClick implements View.OnClickListener {
    public final EditorActivity editor;

    public TextApplyClick(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a toast and returns before any state changes, so the dialog stays open
        // for more typing.
        if (editor.editText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        editor.editText.setFocusableInTouchMode(false);
        editor.editText.setFocusable(false);
        editor.editText.clearFocus();
        editor.imgDrawing.setBackgroundResource(R.drawable.text_font);
        editor.imgTextFont.setBackgroundResource(R.drawable.text_font);
        editor.imgTextColor.setBackgroundResource(R.drawable.text_font);
        editor.btnTextStyle.setBackgroundResource(R.drawable.text_font);
        editor.btnTextAlign.setBackgroundResource(R.drawable.text_font);
        editor.imageViewTextDone.setBackgroundResource(R.color.color_text2);
        EditorActivity.hideKeyboard(editor, editor.editText);
        // Turning drawMode off ends drawing on the canvas as the text tool finishes.
        editor.canvasView.drawMode = false;

        // Render the edit text into a bitmap so it can be added as a layer
        Bitmap bmp;
        Canvas cv;
        // A view that has never been measured reports a height of 0, so it is measured and laid
        // out at the origin first. Otherwise its current size and bounds are reused. A zero size
        // would make createBitmap throw.
        if (this.editor.editText.getMeasuredHeight() <= 0) {
            this.editor.editText.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            bmp = Bitmap.createBitmap(this.editor.editText.getMeasuredWidth(), this.editor.editText.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            cv = new Canvas(bmp);
            this.editor.editText.layout(0, 0, this.editor.editText.getMeasuredWidth(), this.editor.editText.getMeasuredHeight());
        } else {
            bmp = Bitmap.createBitmap(this.editor.editText.getWidth(), this.editor.editText.getHeight(), Bitmap.Config.ARGB_8888);
            cv = new Canvas(bmp);
            this.editor.editText.layout(this.editor.editText.getLeft(), this.editor.editText.getTop(), this.editor.editText.getRight(), this.editor.editText.getBottom());
        }
        // The view draws itself from its own origin, so the bitmap matches the field's size; a 300
        // by 80 field gives a 300 by 80 ARGB bitmap.
        this.editor.editText.draw(cv);

        Resources mResources = this.editor.getResources();
        ImageLayer imageSticker = new ImageLayer(bmp, mResources);
        // The layer is added first and its flags are set afterwards; they still apply because the
        // canvas holds this same object.
        editor.canvasView.addLayer(imageSticker);
        imageSticker.locked = true;
        imageSticker.clipEnabled = false;
        int w = editor.canvasView.getImage().getWidth();
        int h = editor.canvasView.getImage().getHeight();
        // fitLayer runs after addLayer, so the new layer is already on the canvas when it is
        // fitted.
        editor.canvasView.fitLayer(editor);
        editor.canvasView.invalidate();
        // The dialog closes only on this path; the empty-text path above leaves it open.
        editor.textDialog.dismiss();
    }
}
