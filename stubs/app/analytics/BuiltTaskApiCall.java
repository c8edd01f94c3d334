package app.analytics;

import com.google.android.gms.common.Feature;

/** Stands in for the task API call that Play services' TaskApiCall.Builder builds. */
public class BuiltTaskApiCall extends TaskApiCall {
    public final TaskApiCall.Builder builder;

    public BuiltTaskApiCall(TaskApiCall.Builder builder, Feature[] features, boolean autoResolve, int featureVersion) {
        super(features, autoResolve, featureVersion);
        this.builder = builder;
    }
}
