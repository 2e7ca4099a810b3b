/*
 * Turns the text typed into the text dialog into a picture layer on the collage. An empty field
 * only shows a toast. Otherwise editing ends, the tool buttons are restyled and the keyboard is
 * hidden. drawMode is switched off, the EditText's pixels are copied into a new bitmap and wrapped
 * in an ImageLayer added to magicView. Then the layer is fitted, the view redrawn and the dialog
 * dismissed.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ApplyTextClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 activity;

    public ApplyTextClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 activity2 = this.activity;

        // An empty field returns after the toast, so no layer is created and the dialog stays
        // open.
        if (activity2.customEditText.getText().toString().length() == 0) {
            Toast.makeText(activity2, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped and the field made unfocusable before its pixels are copied, so the
            // capture happens with editing ended.
            activity2.customEditText.setFocusableInTouchMode(false);
            activity2.customEditText.setFocusable(false);
            activity2.customEditText.clearFocus();

            // The five tool buttons get text_font and the done button gets color_text2, the same
            // scheme the font tab applies to its own button.
            activity2.keyboardButton.setBackgroundResource(R.drawable.text_font);
            activity2.fontButton.setBackgroundResource(R.drawable.text_font);
            activity2.colorButton.setBackgroundResource(R.drawable.text_font);
            activity2.textureButton.setBackgroundResource(R.drawable.text_font);
            activity2.alignButton.setBackgroundResource(R.drawable.text_font);
            activity2.doneButton.setBackgroundResource(R.color.color_text2);

            CollageEditorActivity4.hideKeyboard(activity2, activity2.customEditText);

            activity2.magicView.drawMode = false;

            // Capture EditText into a Bitmap
            View editText = activity2.customEditText;
            Bitmap bitmap;
            Canvas canvas;
            // A field never laid out has height 0 and is measured with -2 for both specs, then
            // laid out at the origin at that size. A field already on screen is copied at its
            // current width and height. createBitmap throws if either size is still 0.
            if (editText.getMeasuredHeight() <= 0) {
                editText.measure(-2, -2);
                bitmap = Bitmap.createBitmap(editText.getMeasuredWidth(), editText.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                editText.layout(0, 0, editText.getMeasuredWidth(), editText.getMeasuredHeight());
            } else {
                bitmap = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                editText.layout(editText.getLeft(), editText.getTop(), editText.getRight(), editText.getBottom());
            }
            editText.draw(canvas);

            // Create an ImageLayer from the Bitmap
            ImageLayer layer = new ImageLayer(bitmap, activity2.getResources());

            // Add the ImageLayer to the MagicView
            activity2.magicView.addLayer(layer);

            // These flags are set after addLayer, on the same object the view now holds.
            layer.clipEnabled = false;
            layer.locked = true;
            int drawableWidth = activity2.magicView.getImage().getWidth();
            int drawableHeight = activity2.magicView.getImage().getHeight();

            // fitLayer comes before invalidate so the redraw shows the fitted layer; the dialog
            // closes last.
            activity2.magicView.fitLayer(activity2);
            activity2.magicView.invalidate();
            activity2.textDialog.dismiss();
        }
    }
}
