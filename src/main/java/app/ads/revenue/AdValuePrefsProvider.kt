/*
 * Opens the private revenue preferences file from the context held by AdValueCollector, for its
 * lazy prefs.
 */
package app.ads.revenue

import android.content.Context
import android.content.SharedPreferences

class AdValuePrefsProvider : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        val context = AdValueCollector.context
        return context.getSharedPreferences("AdmobAdValueCollect", Context.MODE_PRIVATE)
    }
}
