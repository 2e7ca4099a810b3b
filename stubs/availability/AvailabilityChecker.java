// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play services' availability check: 0 when the Play services package is installed
 * in at least the given version, 2 when it is older, 1 when it is missing.
 */
public class AvailabilityChecker {

    public static final String PACKAGE = "com.google.android.gms";

    public int check(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return info.versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
