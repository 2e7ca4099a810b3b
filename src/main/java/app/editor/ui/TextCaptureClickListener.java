/*
 * Turns the text typed in the dialog into a locked image layer on the collage canvas. On empty
 * input it only shows a toast. Otherwise it freezes the text field, highlights the done icon,
 * hides the keyboard and turns off the canvas draw mode. It then renders the field into an ARGB
 * bitmap, adds that bitmap as a new ImageLayer, calls fitLayer, redraws and closes textDialog.
 */
package app.editor.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageCanvasView;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextCaptureClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 host;

    public TextCaptureClickListener(CollageEditorActivity3 host) {
        this.host = host;
    }


    public void onClick(View view) {
        CollageEditorActivity3 activity = this.host;
        if (activity.customEditText.getText().toString().length() == 0) {
            // Duration 0 is Toast.LENGTH_SHORT; the dialog stays open so text can still be
            // entered.
            Toast.makeText(activity, "Please Add Text", 0).show();
        } else {
            // With the field unfocusable and its focus cleared, it can take no more typing once
            // the capture starts.
            activity.customEditText.setFocusableInTouchMode(false);
            activity.customEditText.setFocusable(false);
            activity.customEditText.clearFocus();
            activity.keyboardIcon.setBackgroundResource(R.drawable.text_font);
            activity.fontIcon.setBackgroundResource(R.drawable.text_font);
            activity.colorIcon.setBackgroundResource(R.drawable.text_font);
            activity.textureIcon.setBackgroundResource(R.drawable.text_font);
            activity.alignIcon.setBackgroundResource(R.drawable.text_font);
            activity.textDoneIcon.setBackgroundResource(R.color.color_text2);
            CollageEditorActivity3.hideKeyboard(activity, activity.customEditText);
            CollageCanvasView editorView = activity.editorView;
            editorView.drawMode = false;

            // Render the text field into a bitmap, measuring it first if it has not been laid out yet
            View textView = activity.customEditText;
            Bitmap bitmap;
            Canvas canvas;
            // A height of 0 or less means the field was never measured; Bitmap.createBitmap throws
            // on a zero size, so the view is measured and laid out at the origin first.
            if (textView.getMeasuredHeight() <= 0) {
                textView.measure(-2, -2);
                bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            } else {
                // A measured field keeps its current size and bounds; draw still paints into the
                // bitmap from the canvas's top-left corner.
                bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
            }
            textView.draw(canvas);

            Resources resources = activity.getResources();
            ImageLayer sticker = new ImageLayer(bitmap, resources);
            activity.editorView.addLayer(sticker);
            // These flags are set after addLayer on the same object, so the layer already on the
            // canvas carries them.
            sticker.clipEnabled = false;
            sticker.locked = true;
            activity.editorView.getImage().getWidth();
            activity.editorView.getImage().getHeight();
            activity.editorView.fitLayer(activity);
            activity.editorView.invalidate();
            activity.textDialog.dismiss();
        }
    }
}
