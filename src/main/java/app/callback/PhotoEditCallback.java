package app.callback;

/**
 * Six no-argument callbacks; implementors must supply every one.
 */
public interface PhotoEditCallback {
    void onGo();

    void onWait();

    void onJump();

    void onDone();

    void onPaused();

    void onLoad();
}
