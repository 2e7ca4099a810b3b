/*
 * Turns the background editor's typed text into a locked image layer on the collage canvas. The
 * text field is drawn into an ARGB_8888 bitmap, which becomes an ImageLayer. That layer is added
 * to clgmagicview, fitted and redrawn, and then the text dialog is closed.
 */
package app.editor.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ApplyTextClickListener3 implements View.OnClickListener {
    public final BackgroundEditorActivity editor;

    public ApplyTextClickListener3(BackgroundEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmapDrawingCache;
        BackgroundEditorActivity activity = this.editor;
        // Empty text shows a short toast and adds nothing, leaving focus, buttons and the dialog
        // as they were.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
            return;
        }
        // Touch focus is removed so the field stops taking edits once its content becomes an
        // image.
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        // Every tool button is reset to the plain text_font background and only the done button
        // gets the highlight color.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.color.color_text2);
        BackgroundEditorActivity.hideKeyboard(activity, activity.textEditor);
        // Drawing mode is switched off on the canvas before the new layer arrives.
        activity.clgmagicview.drawMode = false;
        View editText = activity.textEditor;
        // A field never measured (height 0) is measured and laid out at the origin so the bitmap
        // gets a size. Bitmap.createBitmap throws if either size is 0.
        if (editText.getMeasuredHeight() <= 0) {
            editText.measure(-2, -2);
            bitmapDrawingCache = Bitmap.createBitmap(editText.getMeasuredWidth(), editText.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapDrawingCache);
            editText.layout(0, 0, editText.getMeasuredWidth(), editText.getMeasuredHeight());
            editText.draw(canvas);
        } else {
            // A measured field is captured at its current on-screen size, with layout reapplied at
            // its existing bounds.
            bitmapDrawingCache = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmapDrawingCache);
            editText.layout(editText.getLeft(), editText.getTop(), editText.getRight(), editText.getBottom());
            editText.draw(canvas2);
        }
        Resources resources = activity.getResources();
        ImageLayer sticker = new ImageLayer(bitmapDrawingCache, resources);
        activity.clgmagicview.addLayer(sticker);
        // These flags are set after addLayer on the same object the canvas now holds, so the layer
        // is locked and drawn without clipping.
        sticker.clipEnabled = false;
        sticker.locked = true;
        activity.clgmagicview.getImage().getWidth();
        activity.clgmagicview.getImage().getHeight();
        // fitLayer runs before invalidate, so the redraw shows the layer already fitted.
        activity.clgmagicview.fitLayer(activity);
        activity.clgmagicview.invalidate();
        activity.textDialog.dismiss();
    }
}
