package app.measurement;

/** Stands in for the host interface of Firebase measurement internals' components. */
public interface TaskContext {
}
