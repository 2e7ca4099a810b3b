/*
 * Click listener that shares a saved PNG through the system chooser. It picks the file, turns it
 * into a content URI with FileProvider under the authority from the file_provider_authority
 * string, and sends it with a text line naming the app and its store page.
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

public final class ShareImageListener implements View.OnClickListener {
    public final SharePhotoActivity activity;


    public ShareImageListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int shareMode = SharePhotoActivity.ZERO_VALUE;
        SharePhotoActivity activity = this.activity;

        try {
            File file = null;
            // When IdGroups.counter is 1, the image shown in ImagePreviewActivity is shared. Any
            // other value builds the path from saveDirectory and currentPhotoPath plus a .PNG
            // suffix; for example, the name img1 gives saveDirectory/img1.PNG.
            if (IdGroups.counter == 1) {
                file = new File(ImagePreviewActivity.imagePath);
            }
            else {
                file = new File(AppConfig.saveDirectory.getAbsolutePath() + "/" + AppConfig.currentPhotoPath + ".PNG");
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // the provider declares, and the catch turns that into the toast.
            Uri uri_s = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), file);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, " Created By : " + activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, uri_s);
            Intent intent2 = Intent.createChooser(intent, "Share image using");
            // The chooser wraps the intent with the same action, type, text and stream.
            activity.startActivity(intent2);
        } catch (Exception e) {
            // Any failure ends here; it is logged, the user is told, and nothing is shared.
            Log.i("Exception", String.valueOf(e.getMessage()));
            Toast.makeText(activity, "Unable to share image", Toast.LENGTH_SHORT).show();
        }
    }
}
