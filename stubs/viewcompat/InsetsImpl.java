// Stand-in: androidx.core window-insets type (AAR not served by the registry).
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.InsetValues;

/**
 * Stand-in for androidx's window insets implementation; hands on to the platform WindowInsets.
 * The type masks are the platform's (1 status bars, 2 navigation bars, 4 caption bar, 32
 * mandatory system gestures, ...).
 */
public final class InsetsImpl {

    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new InsetValues(i.left, i.top, i.right, i.bottom);
    }

    /** The system window insets. */
    public InsetValues getWindowInsets() {
        Insets i = insets.getInsets(WindowInsets.Type.systemBars());
        return new InsetValues(i.left, i.top, i.right, i.bottom);
    }
}
