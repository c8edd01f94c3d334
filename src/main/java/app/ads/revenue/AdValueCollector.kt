/*
 * Turns ad paid events into Firebase Analytics events and keeps a running USD total in
 * preferences. Each binder attaches a PaidEventListener to an ad. On a paid event the listener
 * moves to an IO coroutine in the shared scope and logs a per-impression revenue event. For USD
 * only, it then adds the micros to the stored total while holding a lock on the object. When the
 * total reaches thresholdMicros it is reset to zero and logged once as a total event; context must
 * be assigned before the first USD event, because the preferences are opened lazily from it.
 */
package app.ads.revenue

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.core.content.edit
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 广告价值收集器单例。
 *
 * 责任：收集来自广告平台的收益事件数据（AdValue），并通过 Firebase Analytics 进行埋点上报。
 * 该类本身不负责创建或管理广告加载，只负责收益事件的回调处理。
 *
 * 关键点：
 * - 线程与协程：paid-event 回调的处理通过 IO 调度器（Dispatchers.IO）异步进行。
 * - 币种：仅累计 USD 收益，其他币种仅做事件埋点，不参与累计值计算。
 */
object AdValueCollector {
    /**
     * 累积收益阈值（微单位，1e6 表示 1 USD）。
     * 默认 0.01 USD = 10000 微。作为一次“上报/清空”的触发条件。
     */
    var thresholdMicros = 10000
    /**
     * Created on first access, so the prefs file is opened through AdValuePrefsProvider only when
     * the first USD event is counted; the default lazy is synchronized, so concurrent first
     * accesses open it once.
     */
    val prefsLazy: Lazy<SharedPreferences> = lazy(AdValuePrefsProvider())
    /**
     * MainScope carries a SupervisorJob, so one failed event coroutine does not cancel the others;
     * each launch below swaps its Main dispatcher for IO.
     */
    val scope: CoroutineScope = MainScope()
    /**
     * Read by AdValuePrefsProvider; touching prefsLazy before this is assigned throws
     * UninitializedPropertyAccessException, while the Firebase calls use the listener's own
     * context instead.
     */
    lateinit var context: Context

    /**
     * One instance per ad: adFormat is a fixed label per binder and adUnitId is null for native
     * ads; responseInfoProvider is called per event, so it sees whatever response info the ad
     * holds at that moment.
     */
    class PaidEventListener(
        val context: Context,
        val adFormat: String?,
        val adUnitId: String?,
        val responseInfoProvider: () -> ResponseInfo?,
    ) : OnPaidEventListener {
        /**
         * Returns at once; conversion, logging and accumulation all run in the launched coroutine
         * on the multi-threaded IO dispatcher, so two events need not finish in arrival order.
         */
        override fun onPaidEvent(adValue: AdValue) {
            scope.launch(Dispatchers.IO) {

                // 将微单位（micro units）转换为标准单位（例如：美元）
                val revenue = adValue.valueMicros / 1e6
                // 获取本次广告收益的币种（例如：USD、RMB等）
                val currencyCode = adValue.currencyCode
                // Currency and amount print with no separator, e.g. USD0.0125.
                Log.d("AdmobAdValueCollect", "onPaidEvent: $currencyCode$revenue")

                // 构建一次性广告收入事件参数包
                val impressionBundle = Bundle().apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, revenue) // 收入的数值（标准单位）
                    putString(FirebaseAnalytics.Param.CURRENCY, currencyCode) // 货币类型
                    putString(
                        "precisionType", // 数值精度类型：
                        // - UNKNOWN：精度未知
                        // - ESTIMATED：估算值
                        // - PUBLISHER_PROVIDED：发布者提供的值
                        // - PRECISE：精确值
                        when (adValue.precisionType) {
                            0 -> "UNKNOWN"
                            1 -> "ESTIMATED"
                            2 -> "PUBLISHER_PROVIDED"
                            3 -> "PRECISE"
                            else -> "Invalid"
                        }
                    )
                    // When the ad has no response info or no loaded adapter, the safe-call chain
                    // stores null as the source.
                    putString("ad_source", responseInfoProvider.invoke()?.loadedAdapterResponseInfo?.adSourceName) // 实际来源（AdMob、Facebook、Unity等）
                    putString("ad_format", adFormat) // 广告格式：Banner/Rewarded/Interstitial/AppOpen等
                    putString("ad_unit_name", adUnitId) // 广告单元ID
                }

                // 将一次性广告收入事件发送到 Firebase
                FirebaseAnalytics.getInstance(context).logEvent("Ad_Impression_Revenue", impressionBundle)

                // 同步块：用于并发场景下安全地更新累计收益（SharedPreferences 读写）
                synchronized(AdValueCollector) {
                    // 仅统计美元收入，其他币种不计入总收益
                    if (currencyCode == "USD") {
                        // 获取广告收益统计SharedPreferences实例
                        val adValuePrefs = prefsLazy.value

                        // 计算本次收入金额（以微单位进行累加）
                        val newRevenueAmount = adValuePrefs.getLong("totalRevenueMicros", 0L) + adValue.valueMicros
                        // Strictly below the threshold keeps accumulating, equal or above flushes:
                        // stored 6000 plus 5000 gives 11000, which resets the total and reports
                        // 0.011 USD, while stored 3000 plus 2000 gives 5000, which is only saved;
                        // the flushed value is the whole sum, not capped.
                        if (newRevenueAmount<thresholdMicros){
                            // 将累计收入保存回SharedPreferences（缓存起来）
                            adValuePrefs
                                .edit {
                                    // edit {} writes to disk asynchronously but updates the
                                    // in-memory prefs at once, so the next event entering the lock
                                    // reads this total.
                                    putLong("totalRevenueMicros", newRevenueAmount)
                                }
                        } else {
                            // 清空累计（达到上报阈值）
                            adValuePrefs
                                .edit {
                                    // The reset is written before the total event is logged, and
                                    // the reported amount comes from newRevenueAmount rather than
                                    // from prefs.
                                    putLong("totalRevenueMicros", 0L)
                                }
                            // 构建总收入事件参数包
                            val totalRevenueBundle = Bundle().apply {
                                // 将微单位转换为标准单位金额
                                putDouble(FirebaseAnalytics.Param.VALUE, newRevenueAmount/1e6)
                                // 设置货币类型为美元
                                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                            }
                            // 将总收入事件发送到 Firebase
                            FirebaseAnalytics.getInstance(context).logEvent("Total_Ads_Revenue_001", totalRevenueBundle)
                        }
                    }
                }
            }
        }
    }
}
