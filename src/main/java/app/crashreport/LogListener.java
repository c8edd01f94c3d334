/*
 * Forwards each log line to the crash core's worker as a LogWriteTask, stamped with time elapsed
 * since the recorder's startTime.
 */
package app.crashreport;

import logging.LogSink;

public final class LogListener implements LogSink {
    public final CrashRecorder controller;

    public LogListener(CrashRecorder controller) {
        this.controller = controller;
    }

    @Override
    public final void write(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        CrashRecorder recorder = this.controller;
        // If startTime is 1000 and now is 1250, elapsed is 250 ms.
        long elapsed = currentTimeMillis - recorder.startTime;
        CrashReportingCore crashReportingCore = recorder.core;
        LogWriteTask task = new LogWriteTask(crashReportingCore, elapsed, str);
        crashReportingCore.worker.submit(task);
    }
}
