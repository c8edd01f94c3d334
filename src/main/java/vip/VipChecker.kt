package vip

import android.content.Context
import billing.PrefsManager

object VipChecker {
    /** True only while BillingManager has stored an active purchase. */
    @JvmStatic
    fun isVip(context: Context): Boolean {
        return PrefsManager.instance.prefs.getBoolean("isVipNow", false)
    }
}
