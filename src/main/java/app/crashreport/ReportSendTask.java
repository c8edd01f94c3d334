/*
 * Runs one of three task bodies as a Callable, picked by kind. Kind 0 either deletes cached crash
 * reports or releases the data-collection gate and chains sending onto a pending task, depending
 * on a Boolean flag. In both branches it returns a task. Kind 1 passes a stored key to its source
 * object. Any other kind loads weather data for a location.
 */
package app.crashreport;

import android.util.Log;

import com.google.android.gms.internal.ads.wG;

import fenvaro.lib.weather.weather_data.data_service.WeatherDataStore;
import app.dispatch.ReportContext;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ReportSendTask implements Callable {
    // kind picks which task body call() runs
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores source in first and key in second, the order case 1 casts them back from. The general
     * constructor stores its arguments the other way round.
     */
    public ReportSendTask(wG source, String key) {
        this.kind = 1;
        this.first = source;
        this.second = key;
    }

    /**
     * Target goes into second and argument into first; both must match the casts of the chosen
     * kind.
     */
    public ReportSendTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.second = target;
        this.first = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                l5.i_2 task;
                Boolean sendFlag = (Boolean)this.first;
                boolean send = sendFlag;
                ReportContext reportContext = (ReportContext)this.second;
                // A false flag takes the delete path and never sends.
                if (!send) {
                    if (Log.isLoggable((String)"FirebaseCrashlytics", (int)2)) {
                        Log.v((String)"FirebaseCrashlytics", (String)"Deleting cached crash reports...", (Throwable)null);
                    }
                    CrashReportingCore core = (CrashReportingCore)reportContext.core;
                    java.io.FilenameFilter reportFilter = CrashReportingCore.reportFilter;
                    // Lists only the files in storage.b that pass reportFilter, and deletes each
                    // one; the result of each delete is not checked.
                    Iterator<File> iterator = h6.f_2.e(core.storage.b.listFiles(reportFilter)).iterator();
                    while (iterator.hasNext()) {
                        iterator.next().delete();
                    }
                    CrashReportingCore owner = (CrashReportingCore)reportContext.core;
                    h6.f_2 fileStore = owner.reporting.persistence.b;
                    // Clears the contents of three directories (d, e and f) held by the reporting
                    // persistence store.
                    h6.e_2.a(h6.f_2.e(fileStore.d.listFiles()));
                    h6.e_2.a(h6.f_2.e(fileStore.e.listFiles()));
                    h6.e_2.a(h6.f_2.e(fileStore.f.listFiles()));
                    owner.reportsHandled.d(null);
                    task = l5.l_2.e(null);
                } else {
                    if (Log.isLoggable((String)"FirebaseCrashlytics", (int)3)) {
                        Log.d((String)"FirebaseCrashlytics", (String)"Sending cached crash reports...", (Throwable)null);
                    }
                    // The token is the same flag, which is true on this branch, so the check below
                    // passes here.
                    boolean token = sendFlag;
                    CrashReportingCore sender = (CrashReportingCore)reportContext.core;
                    DataCollectionGate dataCollection = sender.dataCollection;
                    if (!token) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // The gate is opened before the send is chained, so sending follows only after
                    // data collection is granted.
                    dataCollection.granted.d(null);
                    sender = (CrashReportingCore)reportContext.core;
                    // The worker's executor is used twice: it is handed to the callback adapter
                    // and also runs the continuation.
                    ExecutorService executorService = (ExecutorService)sender.worker.executor;
                    app.analytics.CallbackAdapter callbackAdapter = new app.analytics.CallbackAdapter(this, 4, executorService);
                    l5.z_2 pendingTask = (l5.z_2)reportContext.pendingTask;
                    // The send is chained onto the context's pending task and returned to the
                    // caller instead of being awaited here.
                    task = pendingTask.p(executorService, callbackAdapter);
                }
                return task;
            }
            case 1: {
                wG source = (wG)this.first;
                // Hands the stored key string to source.b.i and returns whatever it yields.
                return source.b.i((String)this.second);
            }
        }
        // Any kind other than 0 or 1 expects a WeatherDataStore in second and a LocationInfo in
        // first.
        WeatherDataStore weatherDataService = (WeatherDataStore)this.second;
        return weatherDataService.load((forecast.LocationInfo)this.first);
    }
}
