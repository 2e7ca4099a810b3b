/*
 * Enum of five gesture modes: none, drag, zoom, fling and animated zoom.
 */
package app.editor.ui;

public enum TouchMode {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
