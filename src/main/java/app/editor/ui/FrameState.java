/*
 * Holds two static int arrays shared across the app, both starting as null.
 */
package app.editor.ui;

import java.util.ArrayList;

public abstract class FrameState {
    public static int[] bufferA;
    public static int[] bufferB;

    static {
        new ArrayList();
        bufferA = null;
        bufferB = null;
    }
}
