/*
 * Declares no methods or constants, so a class implementing it gains no behavior.
 */
package app.editor.ui;

public interface TextStyleCallback {
}
