package app.crashreport;

/** Stands in for Crashlytics' installation id result (internal). */
public class InstallationIdHolder {
    public String id;
}
