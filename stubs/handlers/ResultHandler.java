// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package handlers;

/**
 * Stand-in for the consent SDK's result listener: kind says which result it stands for, and next,
 * if any, hears the result after it.
 */
public class ResultHandler {

    public final int kind;
    public final ResultHandler next;
    public Object result;

    public ResultHandler(int kind, ResultHandler next) {
        this.kind = kind;
        this.next = next;
    }

    /** Keeps the result (null for success, else the error) and hands it on. */
    public void onResult(Object result) {
        this.result = result;
        if (next != null) {
            next.onResult(result);
        }
    }
}
