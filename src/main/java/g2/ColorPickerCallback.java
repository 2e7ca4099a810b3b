package g2;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class that R8 merged by kind; the only kind used (28, in app/core/ImageLoaderParams) is the
 * image downloader used when network access is denied: http and https URIs are refused, every
 * other URI is read through the wrapped downloader (target).
 */
public final class ColorPickerCallback implements ImageDownloader {
    public final int kind;
    public final Object target;

    public ColorPickerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        switch (Scheme.ofUri(imageUri)) {
            case HTTP:
            case HTTPS:
                throw new IllegalStateException();
            default:
                return ((ImageDownloader) target).getStream(imageUri, extra);
        }
    }
}
