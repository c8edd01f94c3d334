package app.tasks;

/** Stands in for Play services' TaskCompletionSource as the renamed internals call it. */
public class TaskSource {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
