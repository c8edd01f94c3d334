package finders;

/** Stands in for Kotlin reflection's deserialized package fragment (internal): its class data finder. */
public class ClassPackageFragment {
    public ClassFinder classDataFinder;
}
