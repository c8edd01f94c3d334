package app.crashreport;

import java.util.concurrent.Executor;

import tasks.TaskSource;

/** Stands in for a Crashlytics task chaining helper (internal). */
public class ChainedTask implements Runnable {
    public ChainedTask(CoreTask task, Executor executor, TaskSource source) {
    }

    @Override
    public void run() {
    }
}
