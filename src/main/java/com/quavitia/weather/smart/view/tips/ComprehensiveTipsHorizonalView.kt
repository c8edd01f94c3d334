/*
 * Shows weather tips as a horizontal, page-snapping row with a circle indicator, on top of
 * BaseTipsView. When a report arrives, updateMoonTips checks each holder factory. Factories that
 * must load run loadTipsJob on an IO coroutine. Otherwise the entry keyed 1000 in
 * customLoadDataPairList is cleared. buildTips receives the tip list and sets the visibility of
 * this view and of the header's alarm divider. It creates the layout manager, snap helper and
 * adapter once, and later only swaps the list and style. refreshTips advances one page with a
 * fixed-duration scroller.
 */
package com.quavitia.weather.smart.view.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.lifecycle.lifecycleScope
import factory.TipsViewHolderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import app.weather.holder.CardDataEvent
import app.weather.ui2.ComprehensiveTipsItem
import quavitia.horoscope.ui.ActionFunction
import com.fenvaro.weather.databinding.LayoutMainHolderHeaderBinding
import com.fenvaro.weather.smart.databinding.SmartComprehensiveHorizonalViewBinding
import fenvaro.lib.weather.weather_data.WeatherReport
import kotlin.jvm.internal.FunctionAdapter
import weather.tips.BaseTipsView
import weather.tips.loadTipsJob
import weather.tips.TipsAdapter
import weather.tips.item.IAlarmRequestCompleteCallback

class ComprehensiveTipsHorizonalView : BaseTipsView {

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    /**
     * Inflated with attach set to true, so the layout becomes this view's child when the field
     * initializer runs, which is after the base constructor.
     */
    private val binding =
        SmartComprehensiveHorizonalViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    fun getRootViewBinding(): SmartComprehensiveHorizonalViewBinding {
        return binding
    }

    fun getViewBinding(): SmartComprehensiveHorizonalViewBinding {
        return binding
    }

    private var adapter: TipsAdapter? = null

    var lastPosition = -1

    /**
     * The same factory list is handed to TipsAdapter, so updateMoonTips and the adapter work on
     * the same factory instances.
     */
    private val tipsHolder = arrayListOf<TipsViewHolderFactory>(ComprehensiveTipsItem())

    override fun updateMoonTips(weatherData: WeatherReport) {
        super.updateMoonTips(weatherData)
        if (tipsHolder.isEmpty()) return
        val parentLifeOwner = findLifecycleOwner()

        for (b in tipsHolder) {
            if (b.requiresLoad()) {
                // Loading is deferred: only when the callback's launchLoad fires does loadTipsJob
                // start on Dispatchers.IO, in the scope of the lifecycle owner found at that
                // moment.
                b.load(context, parentLifeOwner, object : IAlarmRequestCompleteCallback {
                    override fun launchLoad() {
                        findLifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
                            loadTipsJob(b, this@ComprehensiveTipsHorizonalView, weatherData)
                        }
                    }
                })
            } else {
                // Clears and notifies only when key 1000 holds a value, so repeated updates with
                // nothing to clear cause no rebuild.
                if (customLoadDataPairList[1000] != null) {
                    customLoadDataPairList[1000] = null
                    notifyTipsChanged()
                }
            }
        }
    }

    /** Shows the tips of this report: it becomes the report shown, and the row is rebuilt for it. */
    fun showTips(weatherData: WeatherReport) {
        mWeatherData = weatherData
        bindWeatherData(weatherData)
    }

    override fun buildTips(
        weatherData: WeatherReport,
        list: ArrayList<Pair<Any, Int>>
    ) {


        // Show or hide the alarm divider in the main header along with this view
        if (list.isEmpty()) {
            // An empty list hides this view and the divider, then returns before the adapter or
            // indicator is touched, so their previous state stays.
            visibility = View.GONE
            // comTipsInterface must be a CardDataEvent whose callback binding is a
            // LayoutMainHolderHeaderBinding; any other type throws ClassCastException.
            comTipsInterface?.let {
                ((it as CardDataEvent).callback.binding as LayoutMainHolderHeaderBinding)
                    .divAlarmView.visibility = View.GONE
            }
            return
        } else {
            visibility = View.VISIBLE
            comTipsInterface?.let {
                ((it as CardDataEvent).callback.binding as LayoutMainHolderHeaderBinding)
                    .divAlarmView.visibility = View.VISIBLE
            }
        }

        // The fling listener is cleared first because PagerSnapHelper.attachToRecyclerView throws
        // IllegalStateException if one is already set.
        if (adapter == null || binding.rvList.layoutManager == null) {
            binding.rvList.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvList.onFlingListener = null
            binding.rvList.setNestedScrollingEnabled(false)
            PagerSnapHelper().attachToRecyclerView(binding.rvList)
            adapter = TipsAdapter(
                weatherData.city.id, list, tipsHolder, comTipsInterface
            )
            binding.rvList.adapter = adapter
        } else {
            // Later builds reuse the adapter, replacing tips and style and redrawing every item.
            adapter?.apply {
                tips = list
                style = weatherData.city.id
                notifyDataSetChanged()
            }
        }

        binding.circleIndicator.dataSize = list.size
        binding.circleIndicator.setRecycleViewListener(binding.rvList)
        // Empty lists returned earlier, so this branch means exactly one tip: no indicator and no
        // touch handling.
        if (list.size <= 1) {
            binding.circleIndicator.visibilityByCount = View.INVISIBLE
            binding.rvList.setEnableDealTouchEvent(false)
        } else {
            binding.circleIndicator.visibilityByCount = View.VISIBLE
            binding.rvList.setEnableDealTouchEvent(true)
        }
    }

    override fun onTouchDown() {
        binding.circleIndicator.visibilityByCount = View.VISIBLE
    }


    override fun refreshTips() {
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
        // For example, first visible position 2 targets position 3; if nothing is visible the
        // result is -1 and the target becomes 0. The cast needs the layout manager set by
        // buildTips and fails while it is null.
        val position = layoutManager.findFirstVisibleItemPosition()
        val slowSmoothScroller = SlowSmoothScroller(context)
        slowSmoothScroller.targetPosition = position + 1
        layoutManager.startSmoothScroll(slowSmoothScroller)
    }

    class SlowSmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            // Returns 400 ms for any distance dx, so short and long scrolls take the same time.
            return 400
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (adapter != null) {
            // Lists with fewer than two tips are left as they are; otherwise the list scrolls to
            // the first visible item, unless none is visible (-1).
            if (adapter!!.tips.size < 2) return
            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItem >= 0) {
                binding.rvList.scrollToPosition(firstVisibleItem)
            }
        }
    }

    /**
     * Wraps an ActionFunction as a LiveData Observer; equality and hash depend only on the action,
     * so two wrappers of the same action compare equal.
     */
    class ObserverAdapter(
        val action: ActionFunction
    ) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> {
            return action
        }

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
            // whatever its class.
            return other is Observer<*> && other is FunctionAdapter && action == (other as FunctionAdapter).getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun onChanged(t: Any?) {
            action.invoke(t)
        }
    }

}
