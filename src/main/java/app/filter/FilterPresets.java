/*
 * Two parallel static tables list the filter choices. filters holds the FilterType values and
 * filterNames holds matching strings at the same index, 68 entries each. A static initializer also
 * runs the first time the class is initialized.
 */
package app.filter;

import android.os.Environment;

import java.io.File;
import java.util.Objects;

/**
 * Has only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class FilterPresets {

	/**
	 * Position i must match filterNames[i], so add, remove or reorder entries in both arrays
	 * together. final fixes only the reference; callers can still overwrite elements.
	 */
	public final static FilterType[] filters = {FilterType.Original,

	FilterType.Sepia,
	FilterType.Saturate,
	FilterType.Contrast,
	FilterType.Sharpen,
	FilterType.Blur,
	FilterType.Gama,
	FilterType.Posterize,
	FilterType.Invert,
		
	FilterType.Alpha,
	FilterType.Brighten,
	FilterType.BoostRed,
	FilterType.Adjust,
	FilterType.Slumber,
	FilterType.Perpeta,
	FilterType.Greenish,
	FilterType.Expose,
	FilterType.EarlyBird,
		
	FilterType.Lomo,
	FilterType.Bluegreen,
	FilterType.Sepia2,
	FilterType.Pop1,
	FilterType.Pop2,
	FilterType.RedScale,
	FilterType.Anna1,
	FilterType.Anna2,
	FilterType.EarlyBird2,
		
	FilterType.Gray,
	FilterType.Toster,

	FilterType.DXeffect1,
	FilterType.DXeffect2,
	FilterType.DXeffect3,
	FilterType.DXeffect4,
	FilterType.DXeffect5,
	FilterType.DXeffect6,
	FilterType.DXeffect7,
	FilterType.DXeffect8,
	FilterType.DXeffect9,
	FilterType.DXeffect10,
	FilterType.DXeffect11,
	FilterType.DXeffect12,
	FilterType.DXeffect13,
	FilterType.DXeffect14,
	FilterType.DXeffect15,
	FilterType.DXeffect16,
	FilterType.DXeffect17,
	FilterType.DXeffect18,
	FilterType.DXeffect19,
	FilterType.DXeffect20,
	FilterType.DXeffect21,
	FilterType.DXeffect22,
	FilterType.DXeffect23,
	FilterType.DXeffect24,
	FilterType.DXeffect25,
	FilterType.DXeffect26,
	FilterType.DXeffect27,
	FilterType.DXeffect28,
	FilterType.DXeffect29,
	FilterType.DXeffect30,
	FilterType.DXeffect31,
	FilterType.DXeffect32,
	FilterType.DXeffect33,
	FilterType.DXeffect34,
	FilterType.DXeffect35,
	FilterType.DXeffect36,
	FilterType.DXeffect37,
	FilterType.DXeffect38,
	FilterType.DXeffect39,
	};

	/**
	 * Holds the same 68 entries in the same order as filters, each equal to the constant's name.
	 * For example, index 28 is Toster and index 29 is DXeffect1 in both arrays.
	 */
	public final static String[] filterNames = {"Original",
		"Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama",
		"Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust",
		"Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo",
		"Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1",
		"Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1", "DXeffect2",
		"DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7",
		"DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12",
		"DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17",
		"DXeffect18", "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22",
		"DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27",
		"DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32",
		"DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36", "DXeffect37",
		"DXeffect38", "DXeffect39"};

	// Looks up the public pictures directory; the results are not kept.
	static {
		// Runs once during class initialization, for example on the first read of filters or
		// filterNames.
		Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		String separator = File.separator;
		Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
	}

}
