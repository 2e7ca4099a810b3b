/*
 * Turns the text in textEditor into a fixed image layer when the done button is tapped. Empty text
 * is rejected with a toast and nothing else changes. Otherwise it ends editing, resets the toolbar
 * backgrounds so only donetextImg carries color_text2, and hides the keyboard. It then draws the
 * editor view into an ARGB_8888 bitmap and wraps that bitmap in an ImageLayer handed to
 * act.fc.addLayer. Finally it calls fitLayer, invalidates and dismisses myview.
 */
package app.editor.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

    public final class TextApplyClickListener implements View.OnClickListener  {

        // The enclosing Activity instance (kept as a final reference)
        public final PhotoCollageEditorActivity activity;

        /**
         * @param activity the enclosing PhotoCollageEditorActivity instance
         */
        public TextApplyClickListener(PhotoCollageEditorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            PhotoCollageEditorActivity act = activity;

            // 1. Check if text is empty → show toast
            if (act.textEditor.getText().toString().length() == 0) {
                Toast.makeText(act, "Please Add Text", Toast.LENGTH_SHORT).show();
                return;
            }

            // 2. Disable editing on the text editor
            act.textEditor.setFocusableInTouchMode(false);
            // Both focusable flags are cleared and focus is dropped, so the editor takes no more
            // input while its appearance is captured.
            act.textEditor.setFocusable(false);
            act.textEditor.clearFocus();

            // 3. Reset all toolbar buttons
            act.keyboard.setBackgroundResource(R.drawable.text_font);
            act.fontImg.setBackgroundResource(R.drawable.text_font);
            act.colorImg.setBackgroundResource(R.drawable.text_font);
            act.textureImg.setBackgroundResource(R.drawable.text_font);
            act.alighImg.setBackgroundResource(R.drawable.text_font);
            act.donetextImg.setBackgroundResource(R.color.color_text2);

            // 4. Hide soft keyboard
            PhotoCollageEditorActivity.hideSoftKeyboard(act, act.textEditor);

            act.fc.drawMode = false;

            // 5. Render the text editor view into a Bitmap
            View editorView = act.textEditor;
            Bitmap textBitmap;
            Canvas canvas;

            // A view not yet laid out reports zero height, so it is measured unconstrained and
            // laid out at the origin; otherwise its current size and position are reused. A
            // measured width or height of zero would make createBitmap throw
            // IllegalArgumentException.
            int measuredHeight = editorView.getMeasuredHeight();
            if (measuredHeight <= 0) {
                editorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // For example, a view measuring 300 by 80 gives a 300×80 bitmap of 24,000 pixels.
                // At 4 bytes each in ARGB_8888, that is 96,000 bytes.
                textBitmap = Bitmap.createBitmap(editorView.getMeasuredWidth(),
                        editorView.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                canvas = new Canvas(textBitmap);
                editorView.layout(0, 0, editorView.getMeasuredWidth(), editorView.getMeasuredHeight());
            } else {
                textBitmap = Bitmap.createBitmap(editorView.getWidth(),
                        editorView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                canvas = new Canvas(textBitmap);
                editorView.layout(editorView.getLeft(), editorView.getTop(),
                        editorView.getRight(), editorView.getBottom());
            }
            // draw paints in the view's own coordinates, so the bitmap holds only the editor's
            // content at its own size, whatever its position on screen.
            editorView.draw(canvas);

            // 6. Create a new ImageLayer with that Bitmap and add it to the collage view
            Resources res = act.getResources();
            ImageLayer textLayer = new ImageLayer(textBitmap, res);
            act.fc.addLayer(textLayer);
            textLayer.clipEnabled = false;
            textLayer.locked = true;

            act.fc.getImage().getWidth();
            act.fc.getImage().getHeight();

            act.fc.fitLayer(act);

            // 7. Redraw
            act.fc.invalidate();

            // 8. Dismiss the text‐editing dialog
            act.myview.dismiss();
        }
}
