/*
 * Turns the typed text into an image sticker when the user confirms the text dialog. It rejects
 * empty input, locks the text field and resets the tab highlights, then renders the field into a
 * new ARGB bitmap. That bitmap is added to the editor's magicView as an ImageLayer with
 * clipEnabled off and locked set. The listener keeps only the activity and reads and writes its
 * public fields directly, so textEditor, the tab buttons, magicView and textDialog must already
 * exist when the click arrives.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

// Listener: apply text editor content to magic view.
// Captured fields: editor
public final class ApplyTextClickListener2
        implements android.view.View.OnClickListener {

    public final CollageEditorActivity5 editor;

    public ApplyTextClickListener2(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        CollageEditorActivity5 editor = this.editor;
        String text = editor.textEditor.getText().toString();
        int length = text.length();

        // Empty text stops here with a toast, and the dialog stays open with nothing changed.
        if (length == 0) {
            Toast.makeText(editor, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // With focusability turned off, the field cannot take focus back after clearFocus.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();

        // Every tab button returns to the plain text_font background, and only the done button
        // gets the color_text2 highlight.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.color.color_text2);

        CollageEditorActivity5.hideKeyboard(editor, editor.textEditor);

        editor.magicView.drawMode = false;

        View textView = editor.textEditor;
        Canvas canvas;
        Bitmap bitmap;
        // A view that has never been laid out reports a measured height of 0. It is then measured
        // with UNSPECIFIED specs to get its natural size and laid out at the origin; otherwise its
        // current size and position are reused. Either way the bitmap matches the size the view
        // draws at.
        if (textView.getMeasuredHeight() <= 0) {
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(),
                    textView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(0, 0, textView.getMeasuredWidth(),
                    textView.getMeasuredHeight());
        } else {
            bitmap = Bitmap.createBitmap(textView.getWidth(),
                    textView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(textView.getLeft(), textView.getTop(),
                    textView.getRight(), textView.getBottom());
        }
        // The bitmap is a snapshot of the field's current text and style, so later edits to the
        // field do not change the sticker.
        textView.draw(canvas);

        ImageLayer sticker = new ImageLayer(
                bitmap, editor.getResources());
        editor.magicView.addLayer(sticker);

        sticker.clipEnabled = false;
        sticker.locked = true;

        editor.magicView.getImage().getWidth();
        editor.magicView.getImage().getHeight();
        editor.magicView.fitLayer(editor);

        // The redraw comes after the layer is added and fitted, and the dialog is closed last.
        editor.magicView.invalidate();
        editor.textDialog.dismiss();
    }
}
