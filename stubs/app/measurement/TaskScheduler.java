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
}
