/*
 * Mutable bag of image-loading settings with no logic of its own: callers set the public fields,
 * then hand the object to the ImageLoaderParams constructor, which reads them once. context must
 * be non-null by then, since that constructor calls getResources on it.
 */
package app.core;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.ThreadPoolExecutor;

public final class ImageLoaderConfig {
    /**
     * Copied into ImageLoaderParams.maxSize; that class fixes its own threadCount at 3.
     */
    public int threadCount;
    public MemoryCache memoryCache;
    public DiskCache diskCache;
    public boolean memoryCacheEnabled;
    public boolean diskCacheEnabled;
    public int maxSize;
    public ImageDownloader bitmapPool;
    public ImageDecoder resourceCache;
    public long timeoutMillis;
    public boolean logEnabled;
    public boolean debugEnabled;
    public Context context;
    public DisplayImageOptions listener;
    public ThreadPoolExecutor ioExecutor, decodeExecutor;
    public FileNameGenerator networkFetcher;
}
