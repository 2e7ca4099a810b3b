// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package checks;

/**
 * Stand-in for Play services' preconditions.
 */
public final class Checks {

    private Checks() {
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
