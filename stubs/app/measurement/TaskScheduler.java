package app.measurement;

import java.util.concurrent.Semaphore;

/** Stands in for the worker scheduler of Firebase measurement internals (zzhv). */
public class TaskScheduler {
    public Object host;
    public final Object lock = new Object();
    public final Semaphore threadSemaphore = new Semaphore(2);
    public TaskWorkerThread workerThread;
    public TaskWorkerThread networkThread;

    public void checkOnWorkerThread() {
    }

    public void checkOffMainThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Runs the task on the measurement worker; here it runs at once. */
    public void post(Runnable task) {
        task.run();
    }
}
