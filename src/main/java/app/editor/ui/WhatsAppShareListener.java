/*
 * Sends the saved collage to one chat app by starting an ACTION_SEND intent with setPackage
 * applied. The image comes from ImagePreviewActivity or from AppConfig's save folder depending on
 * a static counter, is exposed through the app's FileProvider authority, and travels with a text
 * line naming the app plus a store link built from the package name. Any exception on that path
 * logs its message and shows a toast asking the user to install the app.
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

public final class WhatsAppShareListener implements View.OnClickListener {
    public final SharePhotoActivity host;

    public WhatsAppShareListener(SharePhotoActivity host) {
        this.host = host;
    }


    public void onClick( View view) {
        int i = SharePhotoActivity.ZERO_VALUE;
        SharePhotoActivity activity = this.host;
        
        try {
            
            File sharedFile;
            // When IdGroups.counter is 1 the preview image path is shared; otherwise the path is
            // folder + "/" + currentPhotoPath + ".PNG", so folder f and name p give f/p.PNG.
            if (IdGroups.counter == 1) {
                sharedFile = new File(ImagePreviewActivity.imagePath);
            } else {
                sharedFile = new File(AppConfig.saveDirectory.getAbsolutePath() + "/" + AppConfig.currentPhotoPath + ".PNG");
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // The file must sit under a path the provider declares; otherwise getUriForFile throws
            // IllegalArgumentException and the user sees the install toast.
            Uri photoUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), sharedFile);
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.TEXT",
                    " Created By : "
                    + activity.getResources().getString(R.string.app_name)
                    + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.putExtra("android.intent.extra.STREAM", photoUri);
            shareIntent.setPackage("com.whatsapp");

            Intent chooser = new Intent(shareIntent);
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", "Share image using");

            // If no installed app has that package, startActivity throws ActivityNotFoundException
            // and the catch below handles it.
            activity.startActivity(chooser);
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
            Toast.makeText(activity.getApplicationContext(), "Please first install WhatsApp Messenger app.!!", Toast.LENGTH_SHORT).show();
        }
    }
}
