package util;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Static UI odds and ends shared by the screens: display size, promo-dialog setup, window
 * background, undo/redo stack moves and the image-to-view scale.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Returns the display size in pixels, falling back to the old width/height getters.
     */
    public static Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Gives the dialog window a background of the given colour (0 is transparent), sets the
     * dialog's content view to layoutRes and whether it can be cancelled, then shows it (the
     * callers fill its views afterwards). Window features must be requested before this call.
     */
    public static void setupDialog(int color, Window window, Dialog dialog, int layoutRes, boolean cancelable) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * Shows the app name and description of a promo and returns the banner's layout params, whose
     * height the caller then sets.
     */
    public static ViewGroup.LayoutParams bindAppInfo(TextView nameView, String name, TextView descriptionView, String description, ImageView banner) {
        nameView.setText(name);
        descriptionView.setText(description);
        return banner.getLayoutParams();
    }

    /**
     * Sets the window background to a plain colour; 0 makes it transparent.
     */
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Removes and returns the item n places from the end of the list (1 is the newest), as undo
     * and redo move it to the other stack.
     */
    public static Object removeFromEnd(List list, int n) {
        return list.remove(list.size() - n);
    }

    /**
     * Returns (available * availableScale) / (size * sizeScale): the factor that maps image
     * coordinates onto the view.
     */
    public static float ratio(int available, float availableScale, int size, float sizeScale) {
        return (available * availableScale) / (size * sizeScale);
    }
}
