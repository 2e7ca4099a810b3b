/*
 * Abstract holder of two mirror flags and a scale factor; it declares no methods.
 */
package app.editor.ui;

public abstract class BaseTransform {
    public boolean flipX;
    public boolean flipY;
    public float scale;
}
