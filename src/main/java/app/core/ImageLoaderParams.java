/*
 * Snapshots an ImageLoaderConfig: the constructor copies settings into final fields, resolves
 * Resources from the config's context and builds two objects around the config's downloader.
 * Reassigning a config field after construction changes nothing here, but the cache, executor and
 * downloader objects are the same references, so state inside them is shared with the config.
 */
package app.core;

import android.content.res.Resources;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.L;

import java.util.concurrent.ThreadPoolExecutor;

public final class ImageLoaderParams {
    public final int threadCount;
    public final ThreadPoolExecutor ioExecutor, decodeExecutor;
    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;
    public final MemoryCache memoryCache;
    public final DiskCache diskCache;
    public final ImageDownloader bitmapPool;
    public final ImageDecoder resourceCache;
    public final int timeoutMillis;
    public final Resources resources;
    public final DisplayImageOptions listener;
    public final int maxSize;
    public final g2.ColorPickerCallback decoder;
    public final StickerEventDispatcher dispatcher;

    public ImageLoaderParams(ImageLoaderConfig config) {
        resources = config.context.getResources();
        ioExecutor = config.ioExecutor;
        decodeExecutor = config.decodeExecutor;
        // Fixed at 3 whatever the config holds; config.threadCount lands in maxSize instead, and
        // config.maxSize becomes timeoutMillis.
        threadCount = 3;
        maxSize = config.threadCount;
        timeoutMillis = config.maxSize;
        memoryCache = config.memoryCache;
        diskCache = config.diskCache;
        listener = config.listener;
        bitmapPool = config.bitmapPool;
        resourceCache = config.resourceCache;
        diskCacheEnabled = config.diskCacheEnabled;
        memoryCacheEnabled = config.memoryCacheEnabled;
        decoder = new g2.ColorPickerCallback(28, bitmapPool);
        // A kind 0 dispatcher reads through its target (this downloader) in getStream and wraps
        // http and https streams.
        dispatcher = new StickerEventDispatcher(0, bitmapPool);
        // Sets the library-wide static debug flag, so the most recently constructed instance
        // decides debug logging for every loader.
        L.writeDebugLogs(config.debugEnabled);
    }
}
