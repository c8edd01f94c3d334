package location;

/** Stands in for Play services location's client (internal): its available features and its binding. */
public class ReportFilter {
    public final Binding binding = new Binding();

    public Object[] availableFeatures() {
        return new Object[0];
    }

    public static class Binding {
        public app.settings.SettingsHolder serviceAccess;
    }
}
