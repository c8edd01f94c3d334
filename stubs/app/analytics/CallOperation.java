package app.analytics;

import app.tasks.TaskSource;

import com.google.android.gms.common.Feature;

/** Stands in for the task-backed API call base of Play services' GoogleApiManager (zac). */
public abstract class CallOperation {
    public final int callType;
    public final TaskSource taskSource;

    public CallOperation(int callType, TaskSource taskSource) {
        this.callType = callType;
        this.taskSource = taskSource;
    }

    public abstract void setResult(PendingResultRegistry registry, boolean result);

    public abstract boolean isAvailable(ServerCall serverCall);

    public abstract Feature[] getFeatures(ServerCall serverCall);

    public abstract void cleanup(ServerCall serverCall);
}
