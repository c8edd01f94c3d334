/*
 * Holds a fixed list of setting items and reads and writes each item's on/off state in prefs.
 * isEnabled finds the item by key and treats alwaysOn items as on. Otherwise it uses the item's
 * cached value, or the stored boolean with its default. setEnabled updates both the cache and
 * storage, then bumps settingsChangeCounter so observers can refresh.
 */
package app.settings2

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.fenvaro.weather.smart.R

object SettingsRepository {
    /**
     * Starts at -1, so the first change sets it to 0; the value only signals that something
     * changed, and the ?: 0 fallback applies only if it was set to null.
     */
    val settingsChangeCounter: MutableLiveData<Int> = MutableLiveData(-1)
    val settings: ArrayList<SettingItem> = arrayListOf<SettingItem>().apply {
        clear()
        add(SettingItem("setting_alert", R.string.title_low_temperature_alarm, true, true))
        add(SettingItem("setting_cloth", R.string.smart_title_clothing_advice, true, true))
        add(SettingItem("setting_moon", R.string.smart_rain_moon_title, false, true))
        add(SettingItem("setting_horoscope", R.string.smart_today_horoscope, false, false))
    }
    /**
     * While null, isEnabled answers false for every key and setEnabled returns without touching
     * the counter.
     */
    var prefs: SharedPreferences? = null

    // 未初始化 prefs 时一律视为关闭；alwaysOn 项恒为开启，其余先取缓存再读存储
    fun isEnabled(key: String): Boolean {
        val item = settings.firstOrNull { it.key == key }
        var enabled = false
        if (item != null) {
            val prefs = prefs
            if (prefs != null) {
                if (item.alwaysOn) {
                    enabled = true
                } else {
                    // Once cached, by a first read or by setEnabled, the item never reads prefs
                    // again, so values written to prefs elsewhere are not seen.
                    val cached = item.cachedEnabled
                    if (cached != null) {
                        enabled = cached
                    } else {
                        enabled = prefs.getBoolean(item.key, item.defaultValue)
                        item.cachedEnabled = enabled
                    }
                }
            }
        }
        return enabled
    }

    fun setEnabled(key: String, enabled: Boolean) {
        if (prefs == null) {
            return
        }
        // An unknown key changes nothing stored but still bumps the counter below.
        val item = settings.firstOrNull { it.key == key }
        if (item != null) {
            val prefs = prefs!!
            // The cache is set before the asynchronous apply, so an isEnabled call right after
            // returns the new value.
            item.cachedEnabled = enabled
            prefs.edit()?.putBoolean(item.key, enabled)?.apply()
        }
        // 通知观察者设置已变更
        settingsChangeCounter.value = (settingsChangeCounter.value ?: 0) + 1
    }
} // object SettingsRepository
