/*
 * A worker thread that drains a task queue owned by a TaskScheduler. It first takes a permit from
 * the scheduler's semaphore, then polls and runs tasks. When the queue is empty it waits up to 30
 * seconds on its own lock. If the queue is still empty afterwards, checked under the scheduler's
 * lock, the thread ends. terminate returns the permit, wakes waiters on the scheduler lock and
 * clears the scheduler's slot for this thread.
 */
package app.measurement;

import app.common.ListUtils;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    /**
     * Makes terminate act once, so the permit is released and the slot cleared a single time; it
     * is read and written under the scheduler's lock.
     */
    public boolean finished = false;
    public final Object lock;
    public final AbstractQueue queue;
    public final TaskScheduler owner;

    public TaskWorkerThread(TaskScheduler owner, String name, BlockingQueue queue) {
        this.owner = owner;
        ListUtils.checkNotNull(queue);
        this.lock = new Object();
        this.queue = (AbstractQueue) queue;
        setName(name);
    }

    public final void terminate() {
        synchronized (owner.lock) {
            if (!finished) {
                owner.threadSemaphore.release();
                owner.lock.notifyAll();
                TaskScheduler scheduler = owner;
                // The thread clears whichever scheduler slot points to it. If neither does, it
                // logs an error but still releases the permit and marks itself finished.
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    ErrorLogGroup errorLog = ((DatabaseManager) scheduler.host).logGroup;
                    DatabaseManager.checkInitialized(errorLog);
                    errorLog.error.log("Current scheduler thread is neither worker nor network");
                }
                finished = true;
            }
        }
    }

    @Override
    public final void run() {
        int acquired = 0;
        // An interrupt while waiting for a permit is logged and the acquire is retried until it
        // succeeds.
        while (acquired == 0) {
            try {
                owner.threadSemaphore.acquire();
                acquired = 1;
            } catch (InterruptedException e) {
                ErrorLogGroup errorLog = ((DatabaseManager) owner.host).logGroup;
                DatabaseManager.checkInitialized(errorLog);
                String message = String.valueOf(getName()).concat(" was interrupted");
                errorLog.warning.logWithArg(e, message);
            }
        }
        try {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask task = (ScheduledTask) queue.poll();
                if (task != null) {
                    // Tasks not flagged to keep the priority run at background priority
                    android.os.Process.setThreadPriority(true != task.keepPriority ? 10 : threadPriority);
                    task.run();
                    continue;
                }
                synchronized (lock) {
                    // The wait starts only if the queue is still empty after taking the lock; a
                    // notify on this lock or the 30000 ms timeout ends it.
                    if (queue.peek() == null) {
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            ErrorLogGroup errorLog = ((DatabaseManager) owner.host).logGroup;
                            DatabaseManager.checkInitialized(errorLog);
                            String message = String.valueOf(getName()).concat(" was interrupted");
                            errorLog.warning.logWithArg(e, message);
                        }
                    }
                }
                Object schedulerLock;
                schedulerLock = owner.lock;
                synchronized (schedulerLock) {
                    // Holding the scheduler's lock makes this check and terminate one step with
                    // respect to other code holding that lock.
                    if (queue.peek() == null) {
                        terminate();
                        return;
                    }
                }
            }
        } finally {
            // Also runs when a task throws; after the normal return path, the finished flag makes
            // this second call do nothing.
            terminate();
        }
    }
}
