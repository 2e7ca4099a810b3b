/*
 * Shares the saved picture to Instagram. It picks the file from one of two places and wraps it in
 * a FileProvider uri. The send intent is limited to the Instagram package and carries a credit
 * line with a store link. Any failure, whether a bad file path or a missing app, lands in one
 * catch that logs it and shows the install toast.
 */
package app.editor.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

public final class ShareInstagramClickListener implements View.OnClickListener {
    public final SharePhotoActivity editor;

    public ShareInstagramClickListener(SharePhotoActivity sharePhotoActivity) {
        this.editor = sharePhotoActivity;
    }

    @Override
    public void onClick(View view) {
        int value = SharePhotoActivity.ZERO_VALUE;
        try {
            File photoFile;
            // IdGroups.counter equal to 1 selects the preview activity's image path. Otherwise the
            // name is built from the save directory: a currentPhotoPath of img1 gives
            // <dir>/img1.PNG.
            if (IdGroups.counter == 1) {
                photoFile = new File(ImagePreviewActivity.imagePath);
            } else {
                photoFile = new File(String.valueOf(AppConfig.saveDirectory.getAbsolutePath()) + "/" + AppConfig.currentPhotoPath + ".PNG");
            }
            Intent share = new Intent();
            share.setAction("android.intent.action.SEND");
            // The authority comes from the file_provider_authority string. FileProvider throws
            // IllegalArgumentException for a file outside its configured paths, which the catch
            // reports.
            Uri photoUri = FileProvider.getUriForFile(this.editor, this.editor.getString(R.string.file_provider_authority), photoFile);
            share.setType("image/*");
            share.putExtra("android.intent.extra.TEXT", " Created By : " + this.editor.getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + this.editor.getPackageName());
            share.putExtra("android.intent.extra.STREAM", photoUri);
            // setPackage limits the send to that package; if it is absent, startActivity throws
            // ActivityNotFoundException.
            share.setPackage("com.instagram.android");
            // The copy keeps the package restriction, so no system chooser shows other apps.
            Intent chooser = new Intent(share);
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", "Share image using");
            this.editor.startActivity(chooser);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null" for the log.
            Log.i("Exception", String.valueOf(e.getMessage()));
            Toast.makeText(this.editor.getApplicationContext(), "Please first install Instagram app.!!", 0).show();
        }
    }
}
