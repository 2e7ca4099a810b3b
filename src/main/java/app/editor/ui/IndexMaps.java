/*
 * Holds two static int lookup arrays, indexMapA and indexMapB, which stay null until assigned.
 */
package app.editor.ui;

import java.util.ArrayList;

public abstract class IndexMaps {

    public static int[] indexMapA;
    public static int[] indexMapB;

    static {
        new ArrayList<>();
        indexMapA = null;
        indexMapB = null;
    }
}
