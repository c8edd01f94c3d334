/*
 * Logs each uncaught exception from a thread as an error, tagged with the thread name given at
 * construction; the method is synchronized, so concurrent failures are logged one at a time.
 */
package app.measurement;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        ErrorLogGroup errorLog = ((DatabaseManager) owner.host).logGroup;
        DatabaseManager.checkInitialized(errorLog);
        errorLog.error.logWithArg(e, threadName);
    }

    public final TaskScheduler owner;
    public final String threadName;

    public UncaughtExceptionLogger(TaskScheduler owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }
}
