package app.crashreport;

import java.util.concurrent.Executor;

/** Stands in for Crashlytics' settings controller (internal), the member used here. */
public class ReportCore {
    public Executor executor;
}
