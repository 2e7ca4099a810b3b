// Stand-in: androidx.core window-insets type (AAR not served by the registry).
package viewcompat;

import android.view.WindowInsets;

/**
 * Stand-in for androidx's WindowInsetsCompat: wraps the platform insets in impl.
 */
public final class InsetsCompat {

    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }
}
