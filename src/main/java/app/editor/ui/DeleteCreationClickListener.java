/*
 * Confirms deletion of the image shown by ImagePreviewActivity. It dismisses the dialog and
 * deletes the file at the static imagePath if that is a regular file. It then asks the media
 * scanner to rescan that path and shows a toast.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;

public final class DeleteCreationClickListener implements View.OnClickListener {

    public final ImagePreviewActivity activity;
    public final Dialog dialog;

    public DeleteCreationClickListener(ImagePreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ImagePreviewActivity instance = activity;
        if (new File(ImagePreviewActivity.imagePath).isFile()) {
            new File(ImagePreviewActivity.imagePath).delete();
            instance.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ImagePreviewActivity.imagePath))));
            Toast.makeText(instance, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not a file was found, so the preview closes in every case.
        instance.finish();
    }
}
