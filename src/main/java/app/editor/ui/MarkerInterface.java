/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package app.editor.ui;

public interface MarkerInterface {
}
