/*
 * Holds two static int-array tables, firstIds and secondIds, both null after class initialization.
 */
package app.editor.ui;

import java.util.ArrayList;

public abstract class ResourceIdTables {

    static {
        firstIds = null;
        secondIds = null;
        new ArrayList<Integer>();
    }

    public static int[] firstIds = null;
    public static int[] secondIds = null;
}
