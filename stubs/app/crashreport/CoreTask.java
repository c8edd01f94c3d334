package app.crashreport;

import callbacks.InitCallback;

/** Stands in for a Crashlytics initialization task (internal). */
public class CoreTask {
    public CoreTask(ReportCore config, int type, InitCallback callback) {
    }
}
