package executor;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * Stands in for an obfuscated task runner of the app's minified build: it runs its queued tasks
 * when told to (a posted execute), and hears of a task's failure through its worker.
 */
public class TaskRunner {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Worker worker = new Worker(this);

    /** Runs the queued tasks, oldest first. */
    public static void execute(TaskRunner runner) {
        Runnable task;
        while ((task = runner.queue.poll()) != null) {
            task.run();
        }
    }

    public void onError(Throwable error) {
        Log.e("TaskRunner", "Task failed", error);
    }

    /** The worker of a runner. */
    public static class Worker {
        public final TaskRunner outer;

        public Worker(TaskRunner outer) {
            this.outer = outer;
        }
    }
}
