package app.support;

import app.crashreport.ChainedTask;
import app.crashreport.CoreTask;
import app.crashreport.ReportCore;
import app.crashreport.TaskExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * When enabled, runs a core task on the core's own executor.
 */
public final class PrefetchTask implements Callable {
    public final boolean enabled;
    public final ReportCore config;
    public final callbacks.InitCallback callback;

    public PrefetchTask(boolean enabled, ReportCore config, callbacks.InitCallback callback) {
        this.enabled = enabled;
        this.config = config;
        this.callback = callback;
    }

    /**
     * Always returns null; does nothing when disabled.
     */
    @Override
    public final Object call() {
        if (enabled) {
            ReportCore config = this.config;
            callbacks.InitCallback callback = this.callback;
            CoreTask task = new CoreTask(config, 0, callback);
            ExecutorService executor = TaskExecutors.common;
            TaskCompletionSource source = new TaskCompletionSource();
            Executor provider = config.executor;
            // The task runs on the core's executor, and that same executor is handed to the
            // ChainedTask with a fresh TaskCompletionSource.
            provider.execute(new ChainedTask(task, provider, source));
        }
        return null;
    }
}
