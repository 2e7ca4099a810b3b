package filter;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts only image files (png, jpg, jpeg in any case), so folders such as "temp" in the save
 * directory stay out of the list.
 */
public final class ImageFileFilter implements FileFilter {
    public final int type;
    public final Object host;

    public ImageFileFilter(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
