package app.worker;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Stack;

import app.filters.FilterCache;
import thumbnails.LoadRequest;

/**
 * Background thread of a FilterCache: takes LoadRequests from the cache's queue (the Stack in
 * handler.payload, newest first), computes the filtered bitmap, keeps it in cache.cache under its
 * FilterType and shows it on the request's button, hiding the spinner. It waits on the stack while
 * the queue is empty; pushers notify it.
 */
public final class FilterWorker extends Thread {
    public final FilterCache cache;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FilterWorker(FilterCache cache) {
        this.cache = cache;
        // The worker only serves the screen; it does not keep the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        Stack queue = (Stack) cache.handler.payload;
        while (true) {
            LoadRequest request;
            synchronized (queue) {
                while (queue.isEmpty()) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                request = (LoadRequest) queue.pop();
            }
            final Bitmap bitmap = cache.applyFilter(request.filter);
            if (bitmap != null) {
                cache.cache.put(request.filter, new WeakReference<>(bitmap));
            }
            final LoadRequest done = request;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null && done.target != null) {
                        done.target.setImageBitmap(bitmap);
                    }
                    if (done.progress != null) {
                        done.progress.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
