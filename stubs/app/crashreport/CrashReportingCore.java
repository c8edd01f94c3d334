package app.crashreport;

import java.util.concurrent.ExecutorService;

import logs.LogFileWriter;

/** Stands in for Crashlytics' CrashlyticsCore (internal), the members used here. */
public class CrashReportingCore {
    public SessionController sessionController;
    public LogStore logStore;
    public ExecutorService worker;

    /** Crashlytics' log file manager, the member used here. */
    public static class LogStore {
        public LogFileWriter writer;
    }
}
