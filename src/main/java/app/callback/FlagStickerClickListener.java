/*
 * When Done is tapped in CollageEditorActivity2's text dialog, non-empty text stops being
 * editable, the Done tab is highlighted and the keyboard hidden; the text field is then drawn into
 * a bitmap of its own size, wrapped as a sticker in the sticker view, and the dialog is dismissed.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Done button of CollageEditorActivity2's text dialog: renders the typed text into a bitmap, adds
 * it as a sticker and closes the dialog.
 */
public final class FlagStickerClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public FlagStickerClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no text, only a short toast shows and the method returns, leaving the dialog open
        // and the field editable.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        activity.fontView.setBackgroundResource(R.drawable.text_font);
        activity.colorView.setBackgroundResource(R.drawable.text_font);
        activity.textureView.setBackgroundResource(R.drawable.text_font);
        activity.alignmentView.setBackgroundResource(R.drawable.text_font);
        // Of the six tab buttons, only Done gets the highlight colour; the other five return to
        // the plain background.
        activity.textDoneView.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity2.hideKeyboard(activity, activity.textEditor);
        View view = activity.textEditor;
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            // Not laid out yet: measured and laid out at the origin, since a zero size would make
            // createBitmap throw.
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            // When already laid out, the bitmap takes the field's current width and height, and
            // layout is repeated at its own bounds.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        view.draw(new Canvas(bitmap));
        activity.stickerView.addSticker(new DrawableItem(new BitmapDrawable(activity.getResources(), bitmap)));
        // Dismissal comes last, after the snapshot and the sticker are in place.
        activity.textDialog.dismiss();
    }
}
