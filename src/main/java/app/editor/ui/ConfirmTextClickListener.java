/*
 * Finishes text entry in the collage editor and turns the typed text into a locked image layer. An
 * empty field only shows a toast. Otherwise the field stops taking focus, the tab icons are reset,
 * the keyboard is hidden and collageView leaves draw mode. The EditText is then drawn into a new
 * ARGB_8888 bitmap, wrapped in an ImageLayer and added to collageView, which is fitted and
 * redrawn, and textDialog is dismissed last.
 */
package app.editor.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ConfirmTextClickListener implements View.OnClickListener {

    public final CollageEditorActivity2 editor;

    public ConfirmTextClickListener(final CollageEditorActivity2 editor){
        this.editor = editor;
    }

    public void onClick(View view) {
        if(editor.customEditText.getText().toString().length()==0){
            // Duration 0 is Toast.LENGTH_SHORT; nothing else changes and the dialog stays open.
            Toast.makeText(editor, "Please Add Text", 0).show();
        }else{
            editor.customEditText.setFocusableInTouchMode(false);
            editor.customEditText.setFocusable(false);
            editor.customEditText.clearFocus();
            editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
            editor.fontIcon.setBackgroundResource(R.drawable.text_font);
            editor.colorIcon.setBackgroundResource(R.drawable.text_font);
            editor.textureIcon.setBackgroundResource(R.drawable.text_font);
            editor.alignIcon.setBackgroundResource(R.drawable.text_font);
            // Only the done icon gets the color_text2 background; the other four icons get
            // text_font.
            editor.textDoneIcon.setBackgroundResource(R.color.color_text2);
            CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
            editor.collageView.drawMode = false;
            // render the edited text into a bitmap
            View textView = editor.customEditText;

            Bitmap bitmap;
            Canvas canvas;
            // A height of zero or less means the view has no size yet, so it is measured with -2
            // for both specs and laid out at the origin. A measured width or height of zero would
            // make Bitmap.createBitmap throw IllegalArgumentException.
            if (textView.getMeasuredHeight() <= 0) {
                textView.measure(-2, -2);
                bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            } else {
                // Otherwise the bitmap takes the view's current size, and the view is laid out
                // again at its existing bounds before drawing.
                bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
            }

            textView.draw(canvas);
            Resources resources = editor.getResources();
            ImageLayer sticker = new ImageLayer(bitmap, resources);
            editor.collageView.addLayer(sticker);
            // These flags are set after addLayer; this still works because the collage holds this
            // same ImageLayer object.
            sticker.clipEnabled = false;
            sticker.locked = true;
            editor.collageView.getImage().getWidth();
            editor.collageView.getImage().getHeight();
            editor.collageView.fitLayer(editor);
            editor.collageView.invalidate();
            editor.textDialog.dismiss();
        }
    }
}
