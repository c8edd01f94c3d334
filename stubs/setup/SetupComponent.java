package setup;

/** Stands in for the Crashlytics analytics connector component type (internal). */
public interface SetupComponent {
}
