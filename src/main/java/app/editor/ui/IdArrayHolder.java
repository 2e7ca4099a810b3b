/*
 * Holds two static int arrays, both null until something assigns them.
 */
package app.editor.ui;

import java.util.ArrayList;

public abstract class IdArrayHolder {

    static {
        new ArrayList<>();
    }

    public static int[] cachedIdsFirst  = null;
    public static int[] cachedIdsSecond = null;

}
