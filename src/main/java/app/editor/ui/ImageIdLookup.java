package app.editor.ui;

import java.util.ArrayList;

/**
 * Lookup tables shared across click handlers.
 */
public abstract class ImageIdLookup {

	/** Maps an image view's id to its style index. */
	public static int[] idTable;

	public static int[] secondaryIdTable;

	static {
		new ArrayList<>();
		// Both tables start null and must be assigned before any lookup uses them.
		idTable = null;
		secondaryIdTable = null;
	}
}
