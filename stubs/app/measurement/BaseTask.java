package app.measurement;

/** Stands in for the delayed runnable base of Firebase measurement internals (zzay). */
public abstract class BaseTask {
    public final TaskContext context;

    public BaseTask(TaskContext context) {
        this.context = context;
    }

    public abstract void execute();
}
