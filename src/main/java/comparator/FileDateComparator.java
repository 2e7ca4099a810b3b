/*
 * Sorts files newest first by comparing their last-modified times in reverse order; the stored
 * type and host are never read by compare.
 */
package comparator;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, newest first.
 */
public final class FileDateComparator implements Comparator<File> {
    public final int type;
    public final Object host;

    public FileDateComparator(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public int compare(File first, File second) {
        // Swapping the arguments puts the later time first, and Long.compare avoids the overflow a
        // subtraction of two millisecond times could give.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
