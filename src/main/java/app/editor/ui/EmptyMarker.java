/*
 * An interface that declares no methods and no constants.
 */
package app.editor.ui;

public interface EmptyMarker {
}
