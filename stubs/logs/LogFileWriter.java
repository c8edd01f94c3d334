package logs;

/** Stands in for Crashlytics' log file writer (internal), the member called here. */
public interface LogFileWriter {
    void append(String message, long timestamp);
}
