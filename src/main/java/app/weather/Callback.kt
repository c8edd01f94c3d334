package app.weather

import android.app.Activity

/**
 * Told when the ads set-up is complete (consent answered, SDK initialized); then runs `action`
 * on the activity's UI thread, unless the activity is finishing.
 */
class Callback(private val activity: Activity, private val action: Runnable) {
    fun onComplete() {
        if (!activity.isFinishing) {
            activity.runOnUiThread(action)
        }
    }
}
