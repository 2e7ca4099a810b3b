package app.core;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.e1_2;

import java.util.concurrent.ThreadPoolExecutor;

public final class ImageLoaderParams {
    public final int threadCount;
    public final ThreadPoolExecutor ioExecutor, decodeExecutor;
    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;
    public final q5.MemoryCache memoryCache;
    public final u5.DiskCache diskCache;
    public final u0.BitmapPool bitmapPool;
    public final e1_2 resourceCache;
    public final int timeoutMillis;
    public final Resources resources;
    public final ImageLoaderListener listener;
    public final int maxSize;
    public final g2.ColorPickerCallback decoder;
    public final StickerEventDispatcher dispatcher;

    public ImageLoaderParams(ImageLoaderConfig config) {
        // config.context must be non-null here.
        resources = config.context.getResources();
        ioExecutor = config.ioExecutor;
        decodeExecutor = config.decodeExecutor;
        // Fixed at 3 whatever the config holds.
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
        // A kind 0 dispatcher casts its target to Loader in openWrappedStream, so bitmapPool must
        // implement Loader if that method is called.
        dispatcher = new StickerEventDispatcher(0, bitmapPool);
        // Writes a static flag, so the most recently constructed params decides it for the whole
        // process.
        com.bumptech.glide.c_2.a = config.debugEnabled;
    }
}
