package weather.widget;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The widgets' threads: a pool that runs the update tasks, and a single dispatcher thread that
 * waits for each task in turn and reports its failure.
 */
public final class ExecutorHolder {
    public final ExecutorService pool = Executors.newFixedThreadPool(2);
    public final ExecutorService dispatcher = Executors.newSingleThreadExecutor();

    /** Waits for a task's future and logs what it threw. */
    public static final class FutureRunnable implements Runnable {
        public final Future<?> future;

        public FutureRunnable(Future<?> future) {
            this.future = future;
        }

        @Override
        public void run() {
            try {
                future.get();
            } catch (ExecutionException e) {
                Log.w("ExecutorHolder", "widget task failed", e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
