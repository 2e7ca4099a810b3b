// Stand-in: Google Play services base/availability/tasks type (Play services not rebuilt).
package requests;

/**
 * Stand-in for a Play services settable result: set completes it once and wakes its waiters.
 */
public final class PendingResult {

    public Object value;
    public boolean done;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        this.done = true;
        notifyAll();
        return true;
    }
}
