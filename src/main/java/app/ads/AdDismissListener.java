/*
 * One-method callback interface for code that must react to a dismissal.
 */
package app.ads;

public interface AdDismissListener {
    void onDismiss();
}
