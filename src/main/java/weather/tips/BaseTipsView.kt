/*
 * Collects the tips for a weather panel and turns them into (value, view type) pairs that the
 * subclass receives through buildTips. The sources are an alert summary observed per city, a
 * formatted forecast text, a moon refresh time and custom entries. bindWeatherData starts the
 * flow: it swaps the alert observer and calls updateMoonTips, and both paths end in
 * notifyTipsChanged. While more than one tip is present, a lifecycle-bound coroutine calls
 * refreshTips every five seconds; a touch down stops it and lifting the finger restarts it.
 */
package weather.tips

import alerts.AlertLiveDataStore
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bean.SmartAlertSummary
import fenvaro.lib.weather.weather_data.WeatherReport
import format.WeatherTextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moon.MoonDates
import app.settings2.SettingsRepository

abstract class BaseTipsView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    companion object {
        const val NONE = 0

    }

    var enableOfFunction=true // 是否需要展示
    var alertInfoCount = 3// 展示预警数量

    protected val tipsList = ArrayList<SmartAlertSummary>()

    protected var cachedText: String? = null

    protected var moonRefreshTime:Long ?=null

    var mWeatherData: WeatherReport?= null

    var comTipsInterface: TipsListener?=null

    protected var tipsLiveData: MutableLiveData<SmartAlertSummary>? =null


    private var hasMultipleTips = false

    var customLoadDataPairList = HashMap<Int, Pair<Any, Int>?>()
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Caches the owner, trying the view tree first and then the context, which must be a
     * FragmentActivity or the cast throws.
     */
    protected fun findLifecycleOwner(): LifecycleOwner {
        val register = lifecycleOwner
        if (register!=null) return register
        lifecycleOwner = findViewTreeLifecycleOwner()
        return lifecycleOwner?:(context as FragmentActivity).apply {
            lifecycleOwner = this
        }
    }

    fun bindWeatherData(weatherData: WeatherReport) {
        // When disabled, rotation and alert observation stop, but tips already built stay as they
        // are.
        if (!enableOfFunction) {
            refreshJob?.cancel()
            tipsLiveData?.removeObserver(weatherObserver)
            return
        }
        // Without a forecast update time the text and alerts are dropped, notifying only if
        // something was there so repeated calls rebuild nothing.
        if (weatherData.updateTimes[WeatherReport.FLAG_FORECAST] == null) {
            if (cachedText != null || tipsList.isNotEmpty()) {
                cachedText = null
                tipsList.clear()
                notifyTipsChanged()
            }
            return
        }

        findLifecycleOwner()
        // Removing first keeps a single observer when bind repeats or the city changes.
        tipsLiveData?.removeObserver(weatherObserver)
        tipsLiveData =
            AlertLiveDataStore.getAlertLiveData(weatherData.cityData.id).apply {
            this.observe(findLifecycleOwner(), weatherObserver)
        }

        updateMoonTips(weatherData)

    }

    open fun updateMoonTips(weatherData: WeatherReport){
        var notify = false
        if (comTipsInterface != null) {
            val newCachedText = try {
                WeatherTextFormatter.format(
                    weatherData,
                    weatherData.hourlyForecasts.take(48),
                    weatherData.dailyForecasts.take(2)
                )
            } catch (th: Throwable) {
                th.printStackTrace()
                null
            }
            // The text tip only triggers a rebuild when the formatted text actually changed,
            // including a change to null after a formatting failure.
            if (cachedText != newCachedText) {
                cachedText = newCachedText
                notify = true
            }
        }

        if (comTipsInterface != null && SettingsRepository.isEnabled("setting_moon")) {
            // The shared formatter gets the city's zone so each listed date parses as that city's
            // local midnight.
            MoonDates.dateFormat.timeZone = weatherData.cityData.timeZone
            val now = System.currentTimeMillis()
            // End of the first listed day that has not finished yet
            val newMoonRefreshTime: Long? = MoonDates.dates.asSequence().mapNotNull {
                MoonDates.dateFormat.parse(it)
            }.firstOrNull { now < (it.time + 86400000L) - 1000 }?.time?.let {
                it + 86400000L - 1000

            }
            if (newMoonRefreshTime != null) {
                val delay = newMoonRefreshTime - System.currentTimeMillis()
                // Only a refresh time less than two days ahead is taken; in the example the end of
                // the 6th is about 38 h away and is accepted, while the end of the 7th (about 62
                // h) would leave the old value untouched.
                if (delay in 1..<(2 * 86400000L) && moonRefreshTime != newMoonRefreshTime) {
                    moonRefreshTime = newMoonRefreshTime
                    notify = true
                }
            }
        } else if (moonRefreshTime != null) {
            moonRefreshTime = null
            notify = true
        }

        if (notify) {
            notifyTipsChanged()
        }

    }

    abstract fun refreshTips()

    private var refreshJob: Job? = null

    /**
     * At most one alert summary is kept; a null value empties the alert tips.
     */
    private val weatherObserver = Observer<SmartAlertSummary> { summary ->
        tipsList.clear()
        summary?.let { tipsList.add(it) }
        notifyTipsChanged()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                refreshJob?.cancel()
                onTouchDown()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                launchRefreshJob()
            }
            // 可以加入 ACTION_MOVE 等判断
        }
        // The event still reaches the children, so taps on items keep working.
        return super.dispatchTouchEvent(ev)

    }

    abstract fun onTouchDown()
    private fun launchRefreshJob() {
        refreshJob?.cancel()
        // Cancelling before the check means a drop to a single tip also stops a running rotation.
        if (!hasMultipleTips) return
        refreshJob = findLifecycleOwner().lifecycleScope.launch(context = Dispatchers.Main) {

            val lifecycle = findLifecycleOwner().lifecycle
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@launch

            // The loop is cancelled when the owner leaves RESUMED and restarts with count 0 on
            // resume, giving at most 101 refreshes, about 505 s, per resumed period.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                var count = 0
                do {
                    delay(5_000L)
                    count++
                    refreshTips()

                } while (count <= 100)
            }
        }
    }

    abstract fun buildTips(weatherData: WeatherReport, tips: ArrayList<Pair<Any, Int>>)

    /**
     * Order is alerts (type 1), moon time (3), text (2), then custom entries in map order; the
     * types match the adapter's holders, and buildTips runs only when mWeatherData is set.
     */
    fun notifyTipsChanged() {
        val tipsPairList = ArrayList<Pair<Any, Int>>()
        for (alert in tipsList) {
            tipsPairList.add(Pair(alert, 1))
        }
        moonRefreshTime?.let {
            tipsPairList.add(Pair(it,3))
        }

        cachedText?.let {
            tipsPairList.add(Pair(it, 2))
        }

        for (customItem in customLoadDataPairList.values) {
            customItem?.let {
                tipsPairList.add(it)
            }
        }
        mWeatherData?.let { data ->
            buildTips(data,tipsPairList)
        }

        // The count includes whatever buildTips added, and every change restarts the five-second
        // timer.
        hasMultipleTips = tipsPairList.size > 1

        launchRefreshJob()

        Log.i("kwb-tips", "loading scroll ")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-attaching rebinds the last data, restoring the observer removed on detach.
        mWeatherData?.let { bindWeatherData(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tipsLiveData?.removeObserver(weatherObserver)
        refreshJob?.cancel()
    }
}
