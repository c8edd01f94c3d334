package callbacks;

/** Stands in for a Crashlytics initialization callback (internal). */
public interface InitCallback {
}
