/*
 * Holds static spacing and padding int arrays, both left null by the initializer.
 */
package app.editor.ui;

import java.util.ArrayList;

public abstract class IntArrayHolder3 {
    public static int[] spacing;
    public static int[] padding;

    static {
        new ArrayList<>();
        spacing = null;
        padding = null;
    }
}
