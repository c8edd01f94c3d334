/*
 * Runs one of three task bodies as a Callable, chosen by kind. Kind 0 hands a String to
 * CrashReportingCore.process and returns null. Kind 1 fetches from a WeatherDataStore for a
 * LocationInfo and returns that result. Every other kind runs a DeferredTask with a Context and
 * returns what it gives.
 */
package app.crashreport;

import android.content.Context;

import fenvaro.lib.weather.weather_data.data_service.WeatherDataStore;

import java.util.concurrent.Callable;

public final class DispatchTask implements Callable {
    // kind picks which task body call() runs
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Sets kind 2, which lands in the default case, so call() runs the deferred task with this
     * context.
     */
    public DispatchTask(deferred.DeferredTask deferredTask, Context context) {
        this.kind = 2;
        this.first = deferredTask;
        this.second = context;
    }

    /**
     * Target goes into second and argument into first, the reverse of parameter order; both must
     * match the casts in call() for the chosen kind, or call() throws ClassCastException.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.second = target;
        this.first = argument;
    }

    @Override
    public final Object call() {
        Object object;
        Context context;
        deferred.DeferredTask deferredTask;
        // The labelled block lets the default case break out and run the deferred task after the
        // switch.
        block2: {
            switch (this.kind) {
                default: {
                    context = (Context)this.second;
                    deferredTask = (deferred.DeferredTask)this.first;
                    break block2;
                }
                case 1: {
                    WeatherDataStore weatherDataStore = (WeatherDataStore)this.second;
                    return WeatherDataStore.fetch(weatherDataStore, (forecast.LocationInfo)this.first);
                }
                case 0: {
                    CrashReportingCore.process((CrashReportingCore)this.second, (String)this.first);
                    return null;
                }
            }
        }
        object = deferredTask.run(context);
        return object;
    }
}
