// Stand-in: Material Components bottom-sheet type (AAR not served by the registry).
package sheet;

/**
 * Stand-in for Material's bottom-sheet insets handler: behavior is the BottomSheetBehavior, and
 * useGestureInsets says whether the gesture inset is used too.
 */
public final class SheetInsetsHandler {

    public final Object behavior;
    public final boolean useGestureInsets;

    public SheetInsetsHandler(Object behavior, boolean useGestureInsets) {
        this.behavior = behavior;
        this.useGestureInsets = useGestureInsets;
    }
}
