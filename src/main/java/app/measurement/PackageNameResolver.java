package app.measurement;

import android.content.Context;
import android.content.res.Resources;

public final class PackageNameResolver {
    /**
     * Prefers the package that owns the given resource id, which can differ from the context's own
     * package name.
     */
    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(2131887058);
        } catch (Resources.NotFoundException e) {
            // Fall back to the context's own package when the resource is missing
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }
}
