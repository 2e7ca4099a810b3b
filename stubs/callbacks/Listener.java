// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package callbacks;

/**
 * Stand-in for a Play services listener with one event.
 */
public interface Listener {

    void onEvent();
}
