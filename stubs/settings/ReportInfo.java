package settings;

/** Stands in for Crashlytics' settings request (internal): the app's and device's identifiers. */
public class ReportInfo {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public String buildVersion;
    public String displayVersion;
    public int source;
    public String instanceId;
    public inject.ValueSource installationIdProvider;
}
