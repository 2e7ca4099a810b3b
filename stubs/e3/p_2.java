// Stand-in: Glide internal type under its R8 name.
package e3;

/**
 * Stand-in for Glide's utility class (R8 name e3.p_2).
 */
public final class p_2 {

    private p_2() {
    }

    /** True when both are null or a equals b. */
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
