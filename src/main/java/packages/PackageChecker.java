/*
 * Answers whether a package is installed by asking PackageManager for its info.
 */
package packages;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether an app is installed on the device. */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws NameNotFoundException for an unknown name, which means not
            // installed.
            return false;
        }
    }
}
