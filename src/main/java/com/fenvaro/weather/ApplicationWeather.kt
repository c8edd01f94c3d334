/*
 * Application subclass that hands the base application its app-specific pieces: ad module
 * registries, activity classes, weather icon lookups, VIP intents and assorted flags. onCreate
 * sets process-wide singletons such as the VIP prefs, settings prefs, menu registry, billing
 * manager and ad revenue collector. It then starts background work on a single-thread executor, on
 * GlobalScope IO coroutines and through a one-shot WorkManager request that uploads queued
 * statistics events. The remaining members are overrides whose call timing belongs to the base
 * class. Implementing Configuration.Provider makes this class the source of WorkManager's
 * configuration.
 */
package com.fenvaro.weather

import adsource.AdsSource
import app.ads.revenue.AdValueCollector
import app.ads.revenue.AdsModuleSetup
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import app.analytics2.OpenDayTrackingCoroutine
import app.analytics2.OpenTimeTrackingCoroutine
import appcontext.AppContextHolder
import billing.BillingManager
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenvaro.promotion.statistics.worker.StatisticsEventWorker2
import billing.PrefsManager
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.ui.activity.ActivityIntentStation
import com.fenvaro.weather.ui.activity.ActivityWeatherMain
import androidx.core.util.Pair
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity
import datastore.DatastoreFlag
import app.weather.ui.AppExecutors
import houseads.HouseAdComponent200
import houseads.HouseAdComponent201
import houseads.HouseAdComponent202
import houseads.HouseAdComponent203
import houseads.HouseAdComponent204
import houseads.HouseAdComponent205
import houseads.HouseAdComponent206
import houseads.HouseAdsModule
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.VipChangeListener
import menu.MenuRegistry
import ads.nativead.GoogleNativeAdProvider
import ads.nativead.NativeAdFullScreenStyle
import ads.nativead.NativeAdRegistry
import ads.nativead.NativeAdStyleFive
import ads.nativead.NativeAdStyleOne
import ads.nativead.NativeAdStyleSeven
import ads.nativead.NativeAdStyleSix
import ads.nativead.NativeAdStyleThree
import ads.nativead.NativeAdStyleTwo
import nativead.ReportFilter
import optads.OptAdComponent100
import optads.OptAdComponent102
import optads.OptAdComponent103
import optads.OptAdsModule
import app.settings2.SettingsRepository
import stdads.StdAdComponent400
import stdads.StdAdsModule
import subscribe.SubscribeConfig
import viewmodel.ViewModelScopes
import vip.VipChecker
import vipstate.VipState
import weatherdata.WeatherDataSync
import app.weather.ui4.AqiMenuItem
import app.weather.ui4.DailyMenuItem
import app.weather.ui4.EarthquakeMenuItem
import app.weather.ui4.HourlyMenuItem
import app.weather.ui4.TrendMenuItem
import app.weather.ui4.WeatherAnimations

/**
 * Open so that it can be subclassed. The members marked final override below cannot be changed by
 * such subclasses.
 */
public open class ApplicationWeather : ApplicationWeatherBase(), Configuration.Provider {

    /** WorkManager starts on its first use with the default configuration. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun isManuallyInit(): Boolean {
        return false
    }

    /**
     * Builds a single AdsModuleSetup that holds four modules. Each module maps integer ids to
     * components, and the ids are used exactly as given. For example, native id 300 maps to
     * ReportFilter rather than to a style.
     */
    override fun adsSources(): List<AdsSource> {
        val list = ArrayList<AdsSource>()

        val adsSource = AdsModuleSetup()

        val moduleHouse = HouseAdsModule().apply {
            components.put(200, HouseAdComponent200())
            components.put(201, HouseAdComponent201())
            components.put(202, HouseAdComponent202())
            components.put(203, HouseAdComponent203())
            components.put(204, HouseAdComponent204())
            components.put(205, HouseAdComponent205())
            components.put(206, HouseAdComponent206())
        }

        val moduleOpt = OptAdsModule().apply {
            components.put(100, OptAdComponent100())
            components.put(102, OptAdComponent102())
            components.put(103, OptAdComponent103())
        }

        val moduleNative = NativeAdRegistry().apply {
            components.put(301, NativeAdStyleSix())
            components.put(302, NativeAdStyleSeven())
            components.put(309, NativeAdStyleFive())
            components.put(303, NativeAdStyleTwo())
            components.put(300, ReportFilter())
            components.put(304, NativeAdStyleOne())
            components.put(308, NativeAdStyleThree())
            components.put(305, GoogleNativeAdProvider())
            components.put(306, NativeAdFullScreenStyle())
        }

        val moduleStd = StdAdsModule().apply {
            components.put(400, StdAdComponent400())
        }

        // Keys 0 to 3 place the house, opt, native and std modules into the setup in that order.
        // The returned list always holds just this one source.
        adsSource.components.put(0, moduleHouse)
        adsSource.components.put(1, moduleOpt)
        adsSource.components.put(2, moduleNative)
        adsSource.components.put(3, moduleStd)
        list.add(adsSource)
        return list
    }

    override fun getAppName(): String {
        return getString(R.string.app_name)
    }

    override fun getIntentStationClass(): Class<out Activity?> {
        return ActivityIntentStation::class.java
    }

    override fun getMainClass(): Class<out Activity?> {
        return ActivityWeatherMain::class.java
    }

    override fun getWeatherBackgroundResourceId(weatherCode: Int): Int {
        return WeatherAnimations.getIconRes(weatherCode)
    }

    /**
     * The dark and normal icon getters both call getStaticIconRes, so a given weather code yields
     * the same resource from each. The background getter uses getIconRes instead.
     */
    override fun getWeatherDarkIconNameFenvaroStd(weatherCode: Int): Int {
        return WeatherAnimations.getStaticIconRes(weatherCode)
    }

    override fun getWeatherIconNameFenvaroStd(weatherCode: Int): Int {
        return WeatherAnimations.getStaticIconRes(weatherCode)
    }

    override fun isAdsMuted(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // prefsManager has to be assigned before the next lines call registerListener on it.
        VipState.prefsManager = PrefsManager.instance
        Log.i("kwb-vip", "registerListener vip ")
        VipState.prefsManager.registerListener(VipChangeListener())
        // init runs on the single-thread executor, so it proceeds alongside the rest of onCreate
        // rather than before it.
        AppExecutors.getInstance().singleThreadExecutor.execute { SubscribeConfig.init(this) }

        // Menu items are collected in a fixed order. Calling clear() before addAll leaves
        // MenuRegistry holding exactly these five items in that order.
        val menuRegister = ArrayList<Any>()
        menuRegister.add(HourlyMenuItem())
        menuRegister.add(TrendMenuItem())
        menuRegister.add(EarthquakeMenuItem())
        menuRegister.add(DailyMenuItem())
        menuRegister.add(AqiMenuItem())
        AppContextHolder.element = ta.H_2()
        ViewModelScopes.application = this
        // Settings are read from the private "sp_smart_setting" file, which is assigned here
        // before WeatherDataSync.start runs.
        SettingsRepository.prefs =
            this.getSharedPreferences("sp_smart_setting", Context.MODE_PRIVATE)
        WeatherDataSync.start()
        val menuItems = MenuRegistry.menuItems
        menuItems.clear()
        menuItems.addAll(menuRegister)

        // Launched on GlobalScope with the IO dispatcher, so the work is not tied to any lifecycle
        // and does not block onCreate.
        GlobalScope.launch(Dispatchers.IO) {
            MenuRegistry.initMenuShowWidgetSetting(this@ApplicationWeather)
        }

        DatastoreFlag.enabled = false
        SubscribeConfig.setIconRes(R.drawable.ic_launcher_main_mask)
        AdValueCollector.thresholdMicros = 100000
        // Billing, the ad revenue collector and the open analytics start with the app.
        BillingManager.instance = BillingManager(this)
        AdValueCollector.context = this
        // Both trackers run one after the other inside a single coroutine. The open-time tracker
        // starts only after the open-day call returns.
        GlobalScope.launch(Dispatchers.IO) {
            OpenDayTrackingCoroutine(this@ApplicationWeather)()
            OpenTimeTrackingCoroutine(this@ApplicationWeather)()
        }
        // A new one-time upload is enqueued on every onCreate. The app_name input set here is the
        // value StatisticsEventWorker2 requires; without it, the worker fails.
        WorkManager.getInstance(this).enqueue(
            OneTimeWorkRequest.Builder(StatisticsEventWorker2::class.java)
                .setInputData(Data.Builder().putString("app_name", getAppName()).build()).build()
        )
    }

    /**
     * This is androidx.core.util.Pair, per the import, and not kotlin.Pair. Its first value is
     * nullable and its second is not.
     */
    override fun rateParams(): Pair<String?, String> {
        return Pair(
            "chanel.weather.forecast.live", "support@weather.example"
        )
    }

    /**
     * final keeps subclasses from changing it, and VipChecker is consulted on every call, so the
     * value follows the current VIP status.
     */
    final override fun getVipBackgroundType(): Int {
        return if (VipChecker.isVip(this)) {
            //启用vip用户才有超级会员背景
            3
        } else {
            //普通会员背景
            1
        }
    }

    override fun store(): Int {
        return 0
    }

    override fun getAppPromotionName(): String {
        return "Weather9"
    }

    override fun getDefaultDatasource(): Int = 2

    override fun getNotificationIconResId(): Int = 2131689594

    override fun isAqiNativeAd(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun turn2VipPurchasePage(context: Context) {
            val intent = Intent(context, QuavitiaVipBillingActivity::class.java)
            val defaultSubscribeProduct = SubscribeConfig.getDefaultSubscribeProduct()
            intent.putExtra("background_p", defaultSubscribeProduct)
            context.startActivity(intent)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is built from the Application context
     * rather than from an Activity. Android requires that flag to start an activity from outside
     * an Activity.
     */
    final override fun getVipIntents(): Array<Intent> {
        val defaultSubscribeProduct = SubscribeConfig.getDefaultSubscribeProduct()
        val intent = Intent(
            this,
            QuavitiaVipBillingActivity::class.java
        )
        intent.putExtra("background_p", defaultSubscribeProduct)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return arrayOf(intent)
    }
}
