package app.crashreport;

import java.util.concurrent.ExecutorService;

import logs.LogFileWriter;

/** Stands in for Crashlytics' CrashlyticsCore (internal), the members used here. */
public class CrashReportingCore {
    public SessionController sessionController;
    public LogStore logStore;
    public ExecutorService worker;

    /** Writes a log message to the current session's log, when there is one. */
    public static void process(CrashReportingCore core, String message) {
        if (core.logStore != null && core.logStore.writer != null) {
            core.logStore.writer.append(message, System.currentTimeMillis());
        }
    }

    /** Crashlytics' log file manager, the member used here. */
    public static class LogStore {
        public LogFileWriter writer;
    }
}
