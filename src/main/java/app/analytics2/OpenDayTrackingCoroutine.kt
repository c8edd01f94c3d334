/*
 * Saves the first launch time once, then on each call compares that day with the days 2, 3 and 7
 * days before now; a match logs its Firebase event unless a per-event flag says it was already
 * logged, after which the flag is set.
 */
package app.analytics2

import android.content.Context
import androidx.core.content.edit
import app.dates.DateUtils
import app.logging.AppLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Reports once whether the app is opened exactly 2, 3 or 7 days after the first launch.
internal class OpenDayTrackingCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        val prefs = context.getSharedPreferences("music_share_date", 0)
        var collectOpenTime = prefs.getLong("Collect.fstOpenTime", 0)
        // Zero is the default, meaning no first launch is stored yet.
        if (collectOpenTime == 0L) {
            collectOpenTime = System.currentTimeMillis()
            prefs.edit { this.putLong("Collect.fstOpenTime", collectOpenTime) }
        }
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        val dateStr = DateUtils.formatDate(collectOpenTime, sdf)
        val now = System.currentTimeMillis()
        // Matching is by yyyyMMdd strings, so clock time is ignored: a first launch on day D gives
        // OpenDay2 on any launch during day D+2.
        val eventName = when (dateStr) {
            sdf.format(Date(now - 2 * 24 * 3600 * 1000)) -> "OpenDay2"
            sdf.format(Date(now - 3 * 24 * 3600 * 1000)) -> "OpenDay3"
            sdf.format(Date(now - 7 * 24 * 3600 * 1000)) -> "OpenDay7"
            else -> null
        }
        if (eventName != null) {
            val needSaveOpenDay =
                prefs.getBoolean("Collect.collectOpenDay.$eventName", false)
            if (!needSaveOpenDay) {
                FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
                prefs.edit { this.putBoolean("Collect.collectOpenDay.$eventName", true) }
            }
        }
        AppLogger.log("collectOpenDate: eventName=", eventName, "CollectOpenInit")
    }
}
