// Stand-in: androidx.core window-insets type (AAR not served by the registry).
package viewcompat;

import android.view.View;

/**
 * Stand-in for androidx's listener that applies window insets to a view.
 */
public interface InsetsListener {

    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
