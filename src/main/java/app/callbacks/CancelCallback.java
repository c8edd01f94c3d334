package app.callbacks;

/** Told when the user cancels the loading dialog of a task, so the task can stop. */
public interface CancelCallback {
    void onCancel();
}
