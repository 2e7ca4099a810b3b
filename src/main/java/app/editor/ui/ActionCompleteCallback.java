/*
 * Callback with a single onComplete hook that takes no arguments and returns nothing.
 */
package app.editor.ui;

public interface ActionCompleteCallback {
    public void onComplete();
}
