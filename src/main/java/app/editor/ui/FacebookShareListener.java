/*
 * Shares the saved collage image to one messaging app through an ACTION_SEND intent. It picks the
 * image file from static state, wraps it in a FileProvider content URI, adds a credit text with
 * the app name and a store link built from the package name, restricts the intent to a single
 * target package and starts it. Any exception on that path is logged and answered with a toast
 * asking the user to install the app.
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

public final class FacebookShareListener implements View.OnClickListener {
    public final SharePhotoActivity host;

    public FacebookShareListener(SharePhotoActivity host) {
        this.host = host;
    }

    public void onClick(View view) {
        int i = SharePhotoActivity.ZERO_VALUE;
        SharePhotoActivity activity = this.host;
        
        try {
            File sharedFile;
            // A counter of 1 selects ImagePreviewActivity.imagePath; any other value builds
            // saveDirectory + "/" + currentPhotoPath + ".PNG", so directory d and name n give
            // d/n.PNG.
            if (IdGroups.counter == 1) {
                sharedFile = new File(ImagePreviewActivity.imagePath);
            } else {
                sharedFile = new File(AppConfig.saveDirectory.getAbsolutePath() + "/" + AppConfig.currentPhotoPath + ".PNG");
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, and the catch turns that into the same install toast.
            Uri photoUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), sharedFile);
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.TEXT",
                    " Created By : "
                    + activity.getResources().getString(R.string.app_name)
                    + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.putExtra("android.intent.extra.STREAM", photoUri);
            shareIntent.setPackage("com.facebook.orca");

            Intent chooser = new Intent(shareIntent);
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", "Share image using");

            // With setPackage applied, startActivity throws ActivityNotFoundException when that
            // package is not installed.
            activity.startActivity(chooser);
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
            Toast.makeText(activity.getApplicationContext(), "Please first install facebook messenger app.!!", Toast.LENGTH_SHORT).show();
        }
    }
}
