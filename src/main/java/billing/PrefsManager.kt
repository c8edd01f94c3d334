package billing

import android.content.Context
import android.content.SharedPreferences
import app.weather.ui.AppSettings

/**
 * The preferences that hold the purchase state ("isVipNow", "isVipBefore"), written by
 * BillingManager when the purchases change.
 */
class PrefsManager private constructor(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("sp_vip_state", Context.MODE_PRIVATE)

    // SharedPreferences keeps its listeners weakly, so they are held here.
    private val listeners = ArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()

    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        val instance: PrefsManager by lazy { PrefsManager(AppSettings.app) }
    }
}
