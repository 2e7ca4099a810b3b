/*
 * Turns the text typed into the CollageEditorActivity's textEditor into a locked image layer on
 * its collageView when clicked. Empty text only shows a toast. Otherwise the field stops taking
 * focus, the keyboard is hidden and the tool buttons get their resting backgrounds. The view is
 * then drawn into a bitmap that becomes the new layer, and the text dialog is closed.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextConfirmListener implements View.OnClickListener
{
    public final CollageEditorActivity editor;

    public TextConfirmListener(CollageEditorActivity parent)
    {
        editor = parent;
    }

    @Override
    public void onClick(View view)
    {
        // Only an empty string is refused; text made only of spaces still passes and is rendered.
        if(editor.textEditor.getText().toString().length() == 0)
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        else
        {
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignButton.setBackgroundResource(R.drawable.text_font);
            editor.textDoneButton.setBackgroundResource(R.color.color_text2);
            CollageEditorActivity.hideKeyboard(editor, editor.textEditor);
            editor.collageView.drawMode = false;
            View textEditorCopy = editor.textEditor;
            Bitmap bitmap;
            Canvas canvas1;
            // Render the text view into a bitmap, measuring it first if it has not been laid out yet
            if(textEditorCopy.getMeasuredHeight() <= 0)
            {
                // UNSPECIFIED in both directions lets the view size itself to its content, and the
                // layout at 0,0 then gives it those bounds so draw has an area to paint.
                // Bitmap.createBitmap throws IllegalArgumentException if either measured size
                // comes out as 0.
                textEditorCopy.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                bitmap = Bitmap.createBitmap(textEditorCopy.getMeasuredWidth(),
                        textEditorCopy.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                canvas1 = new Canvas(bitmap);
                textEditorCopy.layout(0, 0, textEditorCopy.getMeasuredWidth(), textEditorCopy.getMeasuredHeight());
            } else
            {
                bitmap = Bitmap.createBitmap(textEditorCopy.getWidth(),
                        textEditorCopy.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                canvas1 = new Canvas(bitmap);
                textEditorCopy.layout(textEditorCopy.getLeft(), textEditorCopy.getTop(), textEditorCopy.getRight(), textEditorCopy.getBottom());
            }
            // The bitmap captures the view as it is drawn now, so later edits to textEditor do not
            // change the layer.
            textEditorCopy.draw(canvas1);
            ImageLayer imagesticker = new ImageLayer(bitmap, editor.getResources());
            editor.collageView.addLayer(imagesticker);
            // These flags are set after addLayer, so they change the same layer object that
            // collageView now holds.
            imagesticker.clipEnabled = false;
            imagesticker.locked = true;
            editor.collageView.getImage().getWidth();
            editor.collageView.getImage().getHeight();
            editor.collageView.fitLayer(editor);
            editor.collageView.invalidate();
            // The dialog is closed only on this path; a click with empty text leaves it open.
            editor.textDialog.dismiss();
        }
    }
}
