package app.weather

import android.app.Activity
import promotion.AppRateHelper

/**
 * Work the main screen posts after its start-up. Kind 0: the rate prompt, unless the rate
 * library skips it.
 */
class Delayed(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (!activity.isFinishing && !AppRateHelper.shouldSkipRate(activity)) {
                AppRateHelper.showRateDialog(activity)
            }
        }
    }
}
