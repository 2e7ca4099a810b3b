// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package callbacks;

/**
 * Stand-in for a Play services callback type; a marker only.
 */
public interface Callback {
}
