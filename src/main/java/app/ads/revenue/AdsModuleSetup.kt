/*
 * Registers the module's ad hooks and answers its config and activity queries. initialize adds
 * paid-event binders for app open, banner, native and rewarded ads to the callback queues, then
 * starts ad initialization in the background. getAdConfig serves id 4 from the shared built-in
 * config in the companion and looks up every other id in configs.
 */
package app.ads.revenue

import adconfig.AdConfigs
import adconfig.CoreAdLoader
import android.content.Context
import com.google.android.gms.ads.AdActivity
import config.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import module.ModuleBase

/**
 * 广告模块配置类,用于设置和管理广告相关的配置
 * 继承自模块基类
 */
class AdsModuleSetup : ModuleBase() {
    /**
     * 初始化模块配置
     * @param context 应用程序上下文
     */
    override fun initialize(context: Context) {
        // Each ad that the module makes gets its paid-event listener from these binders.
        CallbackQueues.promoQueue.callbacks.add(AppOpenAdPaidEventBinder(context))
        CallbackQueues.bannerQueue.callbacks.add(BannerAdPaidEventBinder(context))
        CallbackQueues.nativeAdQueue.callbacks.add(NativeAdPaidEventBinder(context))
        CallbackQueues.rewardQueue.callbacks.add(RewardedAdPaidEventBinder(context))
        // Runs on a Default-dispatcher coroutine so initialize returns without waiting; the
        // binders above are already registered before it starts.
        GlobalScope.launch(Dispatchers.Default) {
            initializeAds(context)
        }
    }

    /**
     * 获取查询对应ID的广告配置
     * @param adId 广告配置ID
     * @return 返回对应的广告配置对象
     */
    override fun getAdConfig(adId: Int): AdConfig? {
        // ID 4 由本模块内置的配置提供
        if (adId == 4) {
            return builtInAdConfig
        }
        // Every other id is looked up in configs, and the result may be null.
        return configs[adId]
    }
    /**
     * 获取应用程序管理的Activity类列表
     * @return 返回包含所有Activity类的ArrayList
     */
    override fun getActivityClasses(): ArrayList<Class<*>> {
        return arrayListOf<Class<*>>(
            AdActivity::class.java
        )
    }

    companion object AdLoaderConfig {
        /**
         * Built once when the companion is first used; every id 4 request gets this same instance,
         * whose only loader sits under key 500.
         */
        val builtInAdConfig: AdConfigs = AdConfigs().apply {
            loaders.put(500, CoreAdLoader())
        }
    }
}
