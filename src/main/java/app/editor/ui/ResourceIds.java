/*
 * Holds two static int arrays, fontIds and backgroundIds, both null after class initialization.
 */
package app.editor.ui;

import java.util.ArrayList;

public abstract class ResourceIds {
    public static int[] fontIds;
    public static int[] backgroundIds;

    static {
        new ArrayList<>();
        fontIds = null;
        backgroundIds = null;
    }
}
