package util

import android.content.Context

/** Stands in for the maker's statistics library's app helper (not served). */
object AppUtils {
    fun getVersionName(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
