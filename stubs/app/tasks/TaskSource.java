package app.tasks;

/** Stands in for Play services' TaskCompletionSource as the renamed internals call it. */
public class TaskSource {
    public final Task task = new Task();

    /** The task of this source; its listeners are not called, as nothing completes it here. */
    public static class Task {
        public void addListener(l5.d_2 listener) {
        }
    }

    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
