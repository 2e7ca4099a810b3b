// Stand-in: Material Components bottom-sheet type (AAR not served by the registry).
package layout;

/**
 * Stand-in for Material's relative padding: a view's padding before insets were applied.
 */
public final class InitialPadding {

    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public InitialPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
