// Stand-in: Material Components bottom-sheet type (AAR not served by the registry).
package com.google.android.material.bottomsheet;

/**
 * Stand-in for Material's BottomSheetBehavior, with the R8-named inset fields that the insets
 * callback sets: o pads the bottom with the window inset (kept in v), p and q pad left and right,
 * s, t and u set the left, right and top margins, w is the top inset and m the gesture inset.
 * I() works out the peek height again from them.
 */
public class BottomSheetBehavior {

    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public int m;
    public int peekHeight;
    public int peekHeightMin;

    /** The peek height: at least peekHeightMin, raised by the bottom insets in use. */
    public void I() {
        peekHeight = peekHeightMin + Math.max(o ? v : 0, m);
    }
}
