package descriptors;

/** Stands in for Kotlin reflection's PackageFragmentProvider (internal) as a marker. */
public interface PackageProvider {
}
