package lookup;

import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin reflection's package fragment lookup (internal); no fragment is known here. */
public final class FragmentLookup {
    private FragmentLookup() {
    }

    public static List<Object> packageFragments(descriptors.ModuleContext module, Object packageFqName) {
        return Collections.emptyList();
    }
}
