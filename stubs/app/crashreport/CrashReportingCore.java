package app.crashreport;

import java.util.concurrent.ExecutorService;

import logs.LogFileWriter;

/** Stands in for Crashlytics' CrashlyticsCore (internal), the members used here. */
public class CrashReportingCore {
    public SessionController sessionController;
    public LogStore logStore;
    public Worker worker;
    /** Accepts the markers of app exceptions (".ae" files) in the storage directory. */
    public static final java.io.FilenameFilter reportFilter = (dir, name) -> name.startsWith(".ae");
    public Storage storage;
    public Reporting reporting;
    public final u_2.Signal reportsHandled = new u_2.Signal();
    public DataCollectionGate dataCollection;

    /** Writes a log message to the current session's log, when there is one. */
    public static void process(CrashReportingCore core, String message) {
        if (core.logStore != null && core.logStore.writer != null) {
            core.logStore.writer.append(message, System.currentTimeMillis());
        }
    }

    /** Crashlytics' background worker: its executor. */
    public static class Worker {
        public final ExecutorService executor;

        public Worker(ExecutorService executor) {
            this.executor = executor;
        }

        public <T> java.util.concurrent.Future<T> submit(java.util.concurrent.Callable<T> task) {
            return executor.submit(task);
        }
    }

    /** Crashlytics' storage directory. */
    public static class Storage {
        public java.io.File b;
    }

    /** Crashlytics' session reporting and its persistence. */
    public static class Reporting {
        public Persistence persistence;
    }

    public static class Persistence {
        public h6.f_2 b;
    }

    /** Crashlytics' log file manager, the member used here. */
    public static class LogStore {
        public LogFileWriter writer;
    }
}
