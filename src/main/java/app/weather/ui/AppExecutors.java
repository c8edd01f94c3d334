package app.weather.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Process-wide holder of the app's executors, obtained through getInstance.
 */
public final class AppExecutors {

    public static AppExecutors instance;
    public static final Object lock = new Object();
    public final ExecutorService singleThreadExecutor;
    public final ExecutorService fixedThreadPool;
    public final MainThreadExecutor mainExecutor;
    public final ScheduledThreadPoolExecutor scheduledExecutor;

    public AppExecutors() {
        // Tasks run one at a time, in submission order.
        this.singleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("single"));
        // At most three tasks run at once; the rest wait in an unbounded queue.
        this.fixedThreadPool = Executors.newFixedThreadPool(3, new NamedThreadFactory("fixed"));
        this.mainExecutor = new MainThreadExecutor();
        // Ten core threads. AbortPolicy makes a submit throw RejectedExecutionException once the
        // executor has been shut down.
        this.scheduledExecutor = new ScheduledThreadPoolExecutor(10, new NamedThreadFactory("sc"), new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * The second check runs under the lock, so two callers arriving first cannot both construct an
     * instance.
     */
    public static final AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final String name;
        public int threadCount = 0;

        public NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // Numbering starts at 1 per factory, so the pool threads become fixed-1-Thread,
            // fixed-2-Thread and fixed-3-Thread.
            ++this.threadCount;
            return new Thread(runnable, "" + this.name + '-' + this.threadCount + "-Thread");
        }
    }

    /**
     * Posts to the main looper's queue, so execute returns before the task runs.
     */
    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }
}
