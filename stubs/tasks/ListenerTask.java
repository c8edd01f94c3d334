package tasks;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;

/**
 * Stands in for an R8-merged listener class of the app's minified build; kind 2 is WorkManager's
 * ConstraintTrackingWorker listener on its delegate's startWork future: under the worker's lock,
 * unmet constraints ask for a retry, otherwise the worker's future takes the delegate's outcome.
 * The served work-runtime 2.8.1 keeps those worker fields private, so they are read by reflection.
 */
public final class ListenerTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object future;

    public ListenerTask(Object owner, int kind, Object future) {
        this.owner = owner;
        this.kind = kind;
        this.future = future;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 2) {
            return;
        }
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) owner;
        try {
            Object lock = field("lock").get(worker);
            SettableFuture<ListenableWorker.Result> result =
                    (SettableFuture<ListenableWorker.Result>) field("future").get(worker);
            synchronized (lock) {
                if (field("areConstraintsUnmet").getBoolean(worker)) {
                    result.set(ListenableWorker.Result.retry());
                } else {
                    result.setFuture((ListenableFuture<ListenableWorker.Result>) future);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
