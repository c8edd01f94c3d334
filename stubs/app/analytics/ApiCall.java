package app.analytics;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/** Stands in for the base of the API calls of Play services' GoogleApiManager (zai): its type and outcomes. */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract void onStatus(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void execute(ServerCall serverCall);

    public abstract void setResult(PendingResultRegistry registry, boolean result);

    public abstract boolean isAvailable(ServerCall serverCall);

    public abstract Feature[] getFeatures(ServerCall serverCall);
}
