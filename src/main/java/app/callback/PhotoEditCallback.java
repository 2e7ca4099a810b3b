package app.callback;

/**
 * The operation listener of the BR StickerView (setOnStickerOperationListener). The view calls
 * onGo when a sticker is deleted, onWait when a drag ends, onJump on a double tap, onDone when a
 * pinch ends, onPause when a sticker is clicked and onLoad when it is flipped.
 */
public interface PhotoEditCallback {
    void onGo();

    void onWait();

    void onJump();

    void onDone();

    void onPause();

    void onLoad();
}
