/*
 * Empty interface that declares no methods or constants to implement.
 */
package app.editor.ui;

public abstract interface EditorCallback2 {
}
