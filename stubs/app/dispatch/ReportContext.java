package app.dispatch;

/** Stands in for Crashlytics' controller as its send-reports task sees it (internal): the core and the task it waits for. */
public class ReportContext {
    public Object core;
    public Object pendingTask;
}
