/*
 * Handles the text editor's done button. Empty text only shows a toast. Otherwise it freezes the
 * edit field, resets the tool button backgrounds, hides the keyboard and draws the field's current
 * look into an ARGB_8888 bitmap. That bitmap becomes a new ImageLayer on the canvas view,
 * unclipped and locked, placed with fitLayer and redrawn before the text dialog is dismissed.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextDoneClickListener implements View.OnClickListener
{
    public final KeyboardTextActivity editor;

    public TextDoneClickListener(KeyboardTextActivity parent)
    {
        editor = parent;
    }

    @Override
    public void onClick(View view)
    {
        // Only a zero-length string is refused; text made of spaces passes and is rendered.
        if(editor.customEditText.getText().toString().length() == 0)
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        else
        {
            // Making the field unfocusable before clearFocus stops it from regaining focus, so the
            // field no longer accepts editing once it is turned into an image.
            editor.customEditText.setFocusableInTouchMode(false);
            editor.customEditText.setFocusable(false);
            editor.customEditText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignButton.setBackgroundResource(R.drawable.text_font);
            editor.doneButton.setBackgroundResource(R.color.color_text2);
            KeyboardTextActivity.hideKeyboard(editor, editor.customEditText);
                        // Refers to the same view as customEditText, not a copy, so the calls below lay out and
            // draw the live widget.
            View textEditorCopy = editor.customEditText;
            Bitmap bitmap;
            Canvas canvas1;
            // Render the text view into a bitmap, measuring it first if it has not been laid out yet
            if(textEditorCopy.getMeasuredHeight() <= 0)
            {
                // With UNSPECIFIED on both axes the view reports its natural size. Layout then
                // places it at 0,0 with that size, so draw fills the bitmap exactly.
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
                // Laying the view out again at its current bounds keeps the size the bitmap was
                // created with.
                textEditorCopy.layout(textEditorCopy.getLeft(), textEditorCopy.getTop(), textEditorCopy.getRight(), textEditorCopy.getBottom());
            }
            textEditorCopy.draw(canvas1);
            ImageLayer imagesticker = new ImageLayer(bitmap, editor.getResources());
            editor.canvasView.addLayer(imagesticker);
            // The clip and lock flags are set on the layer object after addLayer, on the same
            // instance the canvas now holds.
            imagesticker.clipEnabled = false;
            imagesticker.locked = true;
            editor.canvasView.getImage().getWidth();
            editor.canvasView.getImage().getHeight();
            editor.canvasView.fitLayer(editor);
            editor.canvasView.invalidate();
            // The dialog closes only after the layer has been added, fitted and the canvas
            // invalidated.
            editor.textDialog.dismiss();
        }
    }
}
