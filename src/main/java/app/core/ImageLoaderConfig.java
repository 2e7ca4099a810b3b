package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.e1_2;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Mutable settings read once by the ImageLoaderParams constructor. Assigning a field afterwards
 * doesn't reach an already built params object.
 */
public final class ImageLoaderConfig {
    public int threadCount;
    public q5.MemoryCache memoryCache;
    public u5.DiskCache diskCache;
    public boolean memoryCacheEnabled;
    public boolean diskCacheEnabled;
    public int maxSize;
    public u0.BitmapPool bitmapPool;
    public e1_2 resourceCache;
    public long timeoutMillis;
    public boolean logEnabled;
    public boolean debugEnabled;
    public Context context;
    public ImageLoaderListener listener;
    public ThreadPoolExecutor ioExecutor, decodeExecutor;
    public t5.NetworkFetcher networkFetcher;
}
