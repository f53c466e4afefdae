/*
 * Runs background tasks on one shared fixed-size pool, built on first use by getInstance; execute
 * passes each Runnable to it, and tasks wait in an unbounded queue while every thread is busy.
 */
package thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background executor for order syncing, filtering and database work
 * ({@code getInstance().execute(Runnable)}). Also reached as {@code TaskExecutor}.
 */
public final class ThreadPool {

    private static volatile ThreadPool instance;

    private final ExecutorService executor;

    private ThreadPool() {
        // At least two threads are used: one processor gives 2, eight processors give 8.
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "app-pool-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        ThreadPoolExecutor pool = new ThreadPoolExecutor(cores, cores, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        // Idle threads, core ones included, end after 30 seconds, so an unused pool holds no
        // threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static ThreadPool getInstance() {
        // The volatile field and the second null check under the lock make concurrent first calls
        // build only one pool.
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
