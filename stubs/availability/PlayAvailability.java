// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package availability;

/**
 * Stand-in for Play services' shared availability checker.
 */
public final class PlayAvailability extends AvailabilityChecker {

    public static final PlayAvailability INSTANCE = new PlayAvailability();
}
