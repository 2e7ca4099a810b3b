package app.editor.ui;

import android.os.Environment;

import java.io.File;

import drawing.CanvasHelper;

/**
 * Paths of the "Effects" folder under the public Pictures directory.
 */
public abstract class EffectsPaths {

	/** The Effects folder, without a trailing separator. */
	public static final String effectsDir;

	/** The Effects folder with a trailing separator. */
	public static final String effectsDirWithSeparator;

	static {
		// Both paths are computed once at class load and never change afterwards.
		StringBuilder builder = new StringBuilder()
				.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		String separator = File.separator;
		// effectsDir has no trailing separator ("<Pictures>/Effects"). effectsDirWithSeparator
		// adds one ("<Pictures>/Effects/") for appending file names.
		effectsDir = CanvasHelper.concat(builder, separator, "Effects");
		effectsDirWithSeparator =
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
						+ separator + "Effects" + separator;
	}
}
