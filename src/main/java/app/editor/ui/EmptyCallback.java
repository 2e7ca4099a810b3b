/*
 * Marker interface that declares no methods, so implementing it requires nothing.
 */
package app.editor.ui;

public interface EmptyCallback {
}
