package tasks

import android.app.Activity
import android.os.Looper
import app.weather.IdleAdsLoader

/**
 * Work the main screen runs once the ad SDK may serve ads. Kind 1: the screen's native ad is
 * prepared on the main looper's first idle pass.
 */
class ActionRunnable(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        when (kind) {
            1 -> if (!activity.isFinishing) {
                Looper.getMainLooper().queue.addIdleHandler(IdleAdsLoader(activity))
            }
        }
    }
}
