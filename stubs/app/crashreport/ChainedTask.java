package app.crashreport;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stands in for a Crashlytics task chaining helper (internal). */
public class ChainedTask implements Runnable {
    public ChainedTask(CoreTask task, Executor executor, TaskCompletionSource source) {
    }

    @Override
    public void run() {
    }
}
