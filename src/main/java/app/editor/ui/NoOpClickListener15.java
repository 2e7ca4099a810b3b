/*
 * Click listener with an empty onClick: attaching it makes clicks on a view do nothing.
 */
package app.editor.ui;

// Listener: does nothing.
public final class NoOpClickListener15
        implements android.view.View.OnClickListener {

    public NoOpClickListener15() {
    }

    @Override
    public void onClick(android.view.View clickedView) {
    }
}
