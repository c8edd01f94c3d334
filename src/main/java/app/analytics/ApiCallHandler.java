/*
 * Runs one remote call against a ServerCall's client and routes every outcome into a TaskSource.
 * execute invokes the method held in callOptions. Remote failures become a Status and runtime
 * failures become task exceptions. setResult records the task source in a PendingResultRegistry
 * and attaches a CallbackAdapter to its task. Availability and required features are read straight
 * from callOptions.
 */
package app.analytics;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import app.tasks.TaskSource;

public final class ApiCallHandler extends ApiCall {
    public final BuiltTaskApiCall callOptions;
    public final TaskSource taskSource;
    public final ListenerRegistration holder;

    public ApiCallHandler(int callType, BuiltTaskApiCall callOptions, TaskSource taskSource, ListenerRegistration holder) {
        super(callType);
        this.taskSource = taskSource;
        this.callOptions = callOptions;
        this.holder = holder;
        // This check runs after the fields are set: a type 2 call whose options have autoResolve
        // set is rejected with IllegalArgumentException.
        if (callType == 2 && callOptions.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onStatus(Status status) {
        this.holder.getClass();
        // A status that carries a resolution becomes a ResolvableApiException; any other status
        // becomes an ApiException. The holder dereference above throws NullPointerException first
        // if holder is null.
        this.taskSource.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final void execute(ServerCall serverCall) {
        try {
            TaskSource taskSource = this.taskSource;
            try {
                this.callOptions.builder.method.accept(serverCall.client, taskSource);
            }
            catch (DeadObjectException e) {
                throw e;
            }
            catch (RemoteException e2) {
                // Any other remote failure fails the task with a status of code 19 built from the
                // exception.
                onStatus(ResultHandler.statusFromRemoteException(e2));
            }
            catch (RuntimeException runtimeException) {
                taskSource.setException(runtimeException);
            }
        }
        catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the compiler see that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void setResult(PendingResultRegistry pendingResultRegistry, boolean result) {
        Boolean valueOf = Boolean.valueOf(result);
        // The registry maps this task source to the given flag before the adapter is attached to
        // the task.
        pendingResultRegistry.listeners.put(this.taskSource, valueOf);
        final int type = 0;
        TaskSource taskSource = this.taskSource;
        CallbackAdapter adapter = new CallbackAdapter(pendingResultRegistry, type, taskSource);
        taskSource.task.addListener(adapter);
    }

    @Override
    public final boolean isAvailable(ServerCall serverCall) {
        return this.callOptions.autoResolve;
    }

    @Override
    public final Feature[] getFeatures(ServerCall serverCall) {
        return this.callOptions.features;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
