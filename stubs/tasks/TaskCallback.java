// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package tasks;

/**
 * Stand-in for Play services' task callback: removes its listener from a task.
 */
public interface TaskCallback {

    void removeListener(Task task);
}
