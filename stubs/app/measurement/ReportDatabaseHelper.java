package app.measurement;

/** Stands in for Firebase measurement's network state helper (internal). */
public class ReportDatabaseHelper {
    public boolean isReady() {
        return false;
    }
}
