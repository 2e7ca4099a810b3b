package app.editor.ui;

import java.util.ArrayList;

/**
 * Holds two shared int arrays, both initially null.
 */
public abstract class IntArrayHolder2 {
    /**
     * Both arrays start as null; check for null before indexing.
     */
    public static int[] leftValues = null;
    public static int[] rightValues = null;

    static {
        final ArrayList list = new ArrayList();
    }
}
