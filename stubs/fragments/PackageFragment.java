package fragments;

import java.util.Collections;
import java.util.Map;

/** Stands in for Kotlin reflection's lazy Java package fragment (internal): its lazily computed map of part classes. */
public class PackageFragment {
    public static final Object[] delegatedProperties = new Object[]{"binaryClasses"};
    public Object lazyMap = Collections.<String, Object>emptyMap();
}
