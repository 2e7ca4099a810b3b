/*
 * Handles the done tab of the text dialog in PhotoCollageActivity3. Empty text is rejected.
 * Otherwise the EditText is locked, the done tab is marked active and the keyboard is hidden. The
 * EditText is then drawn into a bitmap, wrapped as a DrawableItem sticker and added to mSticker
 * before dailogText closes. The sticker is therefore a fixed image of the typed text as drawn.
 */
package app.callback;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextAddListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;

    public TextAddListener(PhotoCollageActivity3 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View v) {
        // For empty input a short toast is shown (duration 0 is Toast.LENGTH_SHORT), and the
        // method returns with the dialog still open.
        if (activity.txtenter.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
            return;
        }
        // Focus is turned off and cleared before the snapshot, so the field stops taking input and
        // is drawn in its unfocused state.
        activity.txtenter.setFocusableInTouchMode(false);
        activity.txtenter.setFocusable(false);
        activity.txtenter.clearFocus();
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgdone.setBackgroundResource(R.color.color_text2);
        PhotoCollageActivity3.hideKeyboard(activity, activity.txtenter);
        Resources res = activity.getResources();
        Bitmap bitmap = viewToBitmap(activity.txtenter);
        BitmapDrawable bd = new BitmapDrawable(res, bitmap);
        // Building the BitmapDrawable with the activity's Resources gives it the screen density,
        // which is used when the sticker is drawn.
        activity.mSticker.addSticker(new DrawableItem(bd));
        activity.dailogText.dismiss();
    }

    // Renders the view into a bitmap, measuring it first if it has not been laid out yet
    private Bitmap viewToBitmap(View view) {
        Bitmap bitmap;
        // A measured height of 0 or less means no layout pass has sized the view. It is measured
        // here, laid out at its measured size from the origin, and then drawn.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            // Otherwise the current width and height size the bitmap. Laying the view out again at
            // its existing bounds leaves its position unchanged. ARGB_8888 keeps an alpha channel,
            // so pixels the view does not paint stay transparent.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas2);
        }
        return bitmap;
    }
}
