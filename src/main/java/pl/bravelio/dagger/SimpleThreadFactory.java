/*
 * A ThreadFactory that gives every thread the shared prefix plus the next number. For example,
 * prefix "worker" gives worker-1, then worker-2, each with the priority set here.
 */
package pl.bravelio.dagger;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names threads "prefix-N" and gives them the requested priority.
 */
public class SimpleThreadFactory implements ThreadFactory {

    private final String mNamePrefix;
    private final int mPriority;
    /**
     * Starts at 1 and is atomic, so threads created at the same time never get the same number.
     */
    private final AtomicInteger mThreadNumber = new AtomicInteger(1);

    public SimpleThreadFactory(String namePrefix, int priority) {
        mNamePrefix = namePrefix;
        mPriority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        final Thread thread = new Thread(runnable, mNamePrefix + "-" + mThreadNumber.getAndIncrement());
        // The priority must lie between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY (1 to 10), or
        // setPriority throws IllegalArgumentException.
        thread.setPriority(mPriority);
        return thread;
    }
}
