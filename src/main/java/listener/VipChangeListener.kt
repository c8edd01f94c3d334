package listener

import android.content.SharedPreferences
import android.util.Log

/** Logs each change of the purchase state stored under "isVipNow". */
class VipChangeListener : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if (key == "isVipNow") {
            Log.i("kwb-vip", "vip changed: " + prefs.getBoolean(key, false))
        }
    }
}
