/*
 * Base for an API call carrying a Features array, an auto-resolve flag and a feature version; its
 * Builder requires an execute step before building.
 */
package app.analytics;

import com.google.android.gms.common.Feature;

import app.common.ListUtils;

public abstract class TaskApiCall<A, ResultT> {
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureVersion;

    public TaskApiCall(Feature[] featureArr, boolean z, int i) {
        this.features = featureArr;
        // Holds only when features exist: a null array with z true still yields false.
        this.autoResolve = featureArr != null && z;
        this.featureVersion = i;
    }

    public static final class Builder<A, ResultT> {
        public ResultConsumer method;

        public boolean autoResolve;

        public Feature[] featureList;

        public int featureVersion;

        public final BuiltTaskApiCall build() {
            // Building fails with the execute message when method is unset; the builder itself is
            // passed on, so its method reaches the built call.
            ListUtils.checkArgument("execute parameter required", this.method != null);
            return new BuiltTaskApiCall(this, this.featureList, this.autoResolve, this.featureVersion);
        }
    }
}
