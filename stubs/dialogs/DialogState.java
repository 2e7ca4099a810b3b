// Stand-in: library internal type named by TaggedHolder.
package dialogs;

/**
 * Stand-in for a library dialog's saved state; a type only.
 */
public final class DialogState {
}
