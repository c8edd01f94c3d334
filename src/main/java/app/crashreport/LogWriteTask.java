/*
 * Appends one log message with its elapsed timestamp to the core's log file writer. It is queued
 * by LogListener and runs on the worker.
 */
package app.crashreport;

import logs.LogFileWriter;

import java.util.concurrent.Callable;

public final class LogWriteTask
implements Callable {
    public final CrashReportingCore owner;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashReportingCore owner, long timestamp, String message) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final Object call() {
        CrashReportingCore crashReportingCore = this.owner;
        SessionController sessionController = crashReportingCore.sessionController;
        // Skips the write only when a session controller exists and its busy flag is set. With no
        // controller, or an idle one, the message is written.
        if (!(sessionController == null || !sessionController.busy.get())) {
            return null;
        }
        LogFileWriter logFileWriter = crashReportingCore.logStore.writer;
        long time = this.timestamp;
        logFileWriter.append(this.message, time);
        return null;
    }
}
