package files;

import java.io.File;

/**
 * File-system odds and ends; used to clear the save folder's temp folder when an editor closes.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file or folder at path with everything inside it. Failures are ignored; a
     * missing path does nothing.
     */
    public static void deleteRecursively(String path) {
        if (path == null) {
            return;
        }
        deleteTree(new File(path));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
