// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package tasks;

/**
 * Stand-in for Play services' task type; a type only.
 */
public interface Task {
}
