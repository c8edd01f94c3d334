/*
 * Each call adds one to a stored launch counter, logs a Firebase event when the new count is 3, 5,
 * 10 or 20, then saves the count.
 */
package app.analytics2

import android.content.Context
import androidx.core.content.edit
import app.tracing.TraceLogger
import com.google.firebase.analytics.FirebaseAnalytics

// Counts app launches and reports the 3rd, 5th, 10th and 20th one.
internal class OpenTimeTrackingCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        val prefs = context.getSharedPreferences("music_share_date", 0)
        val collectOpenTime = prefs.getInt("Collect.openTime", 0) + 1
        // No flag guards these events: the counter only grows, so each count occurs once; a stored
        // 2 becomes 3 and logs OpenTime3.
        val eventName: String? = when (collectOpenTime) {
            3 -> "OpenTime3"
            5 -> "OpenTime5"
            10 -> "OpenTime10"
            20 -> "OpenTime20"
            else -> null
        }
        if (eventName != null) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
        }
        prefs.edit { this.putInt("Collect.openTime", collectOpenTime) }
        TraceLogger.log(StringBuilder("collectOpenTime: "), collectOpenTime, "CollectOpenInit")
    }
}
