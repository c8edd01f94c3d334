package app.crashreport;

/** Stands in for Crashlytics' CrashlyticsController (internal), the members used here. */
public class CrashRecorder {
    public long startTime;
    public CrashReportingCore core;
}
