// Stand-in: androidx class (AAR not served by the registry).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Stand-in for androidx.core's ContextCompat (an AAR the registry does not serve): hands on to the
 * platform's own Context methods.
 */
public final class ContextCompat {

    /** Lock for the compat lookups; callers may read it. */
    public static final Object lock = new Object();

    private ContextCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
