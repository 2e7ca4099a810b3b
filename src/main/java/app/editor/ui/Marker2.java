/*
 * Empty interface with no methods; it carries no behaviour of its own.
 */
package app.editor.ui;

public interface Marker2 {
}
