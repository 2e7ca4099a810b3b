/*
 * Shares two static int arrays, both null until some caller assigns them.
 */
package app.editor.ui;

import java.util.ArrayList;

public abstract class ArrayHolder {
    public static int[] defaultColors;
    public static int[] greenColors;

    static {
        new ArrayList<>();
        defaultColors = null;
        greenColors = null;
    }
}
