// Stand-in: androidx class (AAR not served by the registry).
package androidx.core.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for androidx.core's ActivityCompat (an AAR the registry does not serve): hands on to
 * the platform's own Activity.requestPermissions; the answer comes to the activity's
 * onRequestPermissionsResult with the same request code.
 */
public final class ActivityCompat {

    private ActivityCompat() {
    }

    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
            return;
        }
        // Before API 23 permissions are fixed at install, so the answer is their current state.
        new Handler(Looper.getMainLooper()).post(() -> {
            int[] results = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                results[i] = ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED
                        ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            activity.onRequestPermissionsResult(requestCode, permissions, results);
        });
    }
}
