package app.telemetry;

/** Stands in for Firebase sessions' launcher of session work (not served). */
public class ActivityLauncher {
}
