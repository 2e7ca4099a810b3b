// Stand-in: library internal type named by TaggedHolder.
package ui;

/**
 * Stand-in for a library dialog host: state is its dialog state (a dialogs.DialogState).
 */
public class DialogHost {

    public Object state;
}
