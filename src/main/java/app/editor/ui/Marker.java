/*
 * Empty interface that declares no methods or constants for implementers.
 */
package app.editor.ui;

public interface Marker {
}
