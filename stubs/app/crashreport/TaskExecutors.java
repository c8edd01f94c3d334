package app.crashreport;

import java.util.concurrent.ExecutorService;

/** Stands in for Crashlytics' executor holder (internal), the member used here. */
public final class TaskExecutors {
    public static ExecutorService common;
}
