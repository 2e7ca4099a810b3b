package app.editor.ui;

/**
 * Marker interface without members.
 */
public interface ListenerMarker {
}
