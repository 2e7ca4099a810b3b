/*
 * Handles taps on the background tool buttons of the second collage editor. Each button's view id
 * indexes AppConfig.colorThemeResIds, and the drawable found there picks the action. The
 * colour-theme entry opens a colour picker, and the change-background entry opens the gallery for
 * a result with request code 300. Any other entry becomes the new background: the blur bar is
 * reset and the decoded image is stored in the shared overlay bitmaps.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.internal.ads.k9;

import colorpicker.ColorPickerDialog;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ToolSelectClick implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ToolSelectClick(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        int[] iArr = AppConfig.colorThemeResIds;
        // View ids serve as array indexes, so each button's id must lie between 0 and the array
        // length minus 1, or the lookup throws.
        int resId = iArr[v.getId()];
        CollageEditorActivity2 editor = this.editor;
        if (resId == R.drawable.colortheme) {
            new ColorPickerDialog(editor, new k9(11, this)).show();
        } else if (iArr[v.getId()] == R.drawable.changebackground) {
            editor.blurSeek.setProgress(0);
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            this.editor.startActivityForResult(intent, 300);
        } else {
            editor.backgroundIndex = 0;
            editor.blurSeek.setProgress(0);
            editor.selectedBackground = iArr[v.getId()];
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(editor.getResources(), editor.selectedBackground);
            // Both shared fields now point to the same bitmap object, so the original and its
            // second copy match until one is replaced.
            AppConfig.secondBitmap = AppConfig.overlayBitmap;
            // The decoded image is masked and then blurred before it reaches the collage view.
            editor.collageView.setImages(editor.blurBitmap(editor.drawableToMaskedBitmap(new BitmapDrawable(editor.getResources(), AppConfig.overlayBitmap))));
        }
    }
}
