/*
 * Creates threads named from a prefix, a per-factory pool number and a per-thread number, each
 * non-daemon, at a fixed priority, in the constructing thread's group.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    public final int priority;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedThreadFactory(String prefix, int priority) {
        this.priority = priority;
        group = Thread.currentThread().getThreadGroup();
        // Example: prefix "uil-pool-" on the first factory gives "uil-pool-1-thread-", so its
        // threads become "uil-pool-1-thread-1", "uil-pool-1-thread-2" and so on.
        namePrefix = prefix + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0L);
        if (thread.isDaemon()) thread.setDaemon(false);
        // Throws IllegalArgumentException for a priority outside 1 to 10, but only when the first
        // thread is made.
        thread.setPriority(priority);
        return thread;
    }
}
