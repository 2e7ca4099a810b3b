/*
 * On click, opens MainMenuActivity and finishes ActPermission once the needed permissions are
 * held; otherwise it requests only the missing ones with ActPermission.requestCode. Below API 23
 * no runtime check is made. From API 23 up to 32 the checked set is READ_EXTERNAL_STORAGE,
 * WRITE_EXTERNAL_STORAGE and SET_WALLPAPER. From API 33 (TIRAMISU) on it is READ_MEDIA_IMAGES and
 * SET_WALLPAPER. After a request is issued the method returns without navigating, so ActPermission
 * stays open.
 */
package app.editor.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ActPermission;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class PermissionCheckClickListener implements View.OnClickListener {
    public final ActPermission activity;

    public PermissionCheckClickListener(ActPermission activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        int requestCode = ActPermission.requestCode;
        // The outer test splits on API 33, and the inner test splits the older devices on API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Before API 23 permissions are granted at install time, so the menu opens
                // immediately.
                activity.startActivity(new Intent(this.activity, MainMenuActivity.class));
                this.activity.finish();
            } else {
                int permissionForMedia = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                int permissionForStorage =
                        ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                int permissionForLocation = ContextCompat.checkSelfPermission(activity, "android.permission.SET_WALLPAPER");
                // Only denied permissions are collected; for example, if only
                // WRITE_EXTERNAL_STORAGE is denied, the request array holds that one entry.
                List<String> permissionsList = new ArrayList<>();


                if (permissionForMedia != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (permissionForStorage != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (permissionForLocation != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add("android.permission.SET_WALLPAPER");
                }

                if (!permissionsList.isEmpty()) {
                    // requestPermissions is asynchronous and shows the system prompt; returning
                    // here keeps the activity from opening the menu or finishing before the user
                    // answers.
                    ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]), requestCode);
                    return;
                }
                // This is reached only when all three checks report PERMISSION_GRANTED.
                activity.startActivity(new Intent(this.activity, MainMenuActivity.class));
                this.activity.finish();

            }
        } else {
            // On API 33 and above, image access is checked through READ_MEDIA_IMAGES, and no
            // write-storage permission is checked.
            int permissionForMedia = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
            int permissionForLocation = ContextCompat.checkSelfPermission(activity, "android.permission.SET_WALLPAPER");
            List<String> permissionsList = new ArrayList<>();


            if (permissionForMedia != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add("android.permission.READ_MEDIA_IMAGES");
            }

            if (permissionForLocation != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add("android.permission.SET_WALLPAPER");
            }

            if (!permissionsList.isEmpty()) {
                // This uses the same request code as the older branch, so both paths report
                // results under one code.
                ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]), requestCode);
            } else {
                activity.startActivity(new Intent(this.activity, MainMenuActivity.class));
                this.activity.finish();
            }
        }

    }
}
