/*
 * Runs deferred work for several views and activities under the same contract as the click
 * dispatchers: kind picks the branch and target is cast to the type that branch needs. The
 * branches cover a WheelView's scroll-settle check, which posts itself again until scrolling stops
 * and then snaps; work that needs a laid-out or focused view; and a ProcessLifecycleOwner pause
 * and stop check that reaches the owner's private fields through the reflective extension
 * properties below. Kinds outside 0–6 fall to SmartRefreshLayout.
 */
package app.ui.dispatch

import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding
import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding
import com.fenvaro.weather.databinding.ActivityWeatherSettingsBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherSettingsBase
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily
import com.fenvaro.weather.view.mars.MarsView
import com.fenvaro.weather.view.widget.MarqueeText
import com.fenvaro.weather.view.widget.view.WheelView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dimen.DimenUtils
import app.state.WeatherState
import app.adapters.HourlyForecastAdapter
import app.callbacks2.ActivityDataObserver

/**
 * Runnable shared by several views and activities; [kind] selects the work done on [target].
 */
class RunnableDispatcher(
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // WheelView scroll check: retry while the scroll
                // animation is still in progress, then snap to the nearest item.
                val t = target as WheelView
                // scrollY is compared with the value saved on the previous run; a change means the
                // scroll is still moving, so the check is posted again after checkDelay.
                val i = t.scrollY

                if (t.lastScrollY != i) {
                    t.lastScrollY = t.scrollY
                    t.postDelayed(t.scrollCheckTask, t.checkDelay.toLong())
                } else {
                    // itemHeight is the divisor here and must not be zero. With itemHeight 50 and
                    // lastScrollY 130, mOffset is 30 and itemCount is 2; since 30 > 25, it snaps
                    // forward. At 120 the offset of 20 snaps back, and at 100 the offset is 0, so
                    // selectedIndex becomes offset + 2 with no snap.
                    val itemHeight = t.itemHeight
                    val mOffset = t.lastScrollY % itemHeight
                    val itemCount = t.lastScrollY / itemHeight
                    if (mOffset == 0) {
                        t.selectedIndex = t.offset + itemCount
                        t.notifySelected()
                    } else if (mOffset > itemHeight / 2) {
                        t.post(SnapForwardRunnable(t, mOffset, itemCount))
                    } else {
                        t.post(SnapBackRunnable(t, mOffset, itemCount))
                    }
                }
            }
            1 -> {
                val t = target as ActivityCitiesSearchBase<*>
                (t.binding as ActivityCitiesSearchBaseBinding).viewSearchTv.requestFocus()
                // The field is focused first, because the input method manager shows the keyboard
                // only for the focused view.
                val imm = t.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(
                    (t.binding as ActivityCitiesSearchBaseBinding).viewSearchTv,
                    InputMethodManager.SHOW_FORCED
                )
            }
            2 -> {
                val t = target as ActivityWeatherHourlyBase<*>
                // With widthPixels 1080 and dpToPx(100f) returning 300, the right sticky bound is
                // 780; it is stored in pendingOffset and read back below.
                val stickyWidth = t.resources.displayMetrics.widthPixels - DimenUtils.dpToPx(100f)
                t.pendingOffset = stickyWidth.toInt()

                // tempTv.left stays 0 until layout has run, so this branch must run after the
                // views are laid out.
                val calendarX = ((t.binding as ActivityWeatherHourlyBaseBinding).tempTv.left - DimenUtils.dpToPx(120f)).toInt()
                val helper: HourlyForecastAdapter = t.stickyDateHelper
                val pendingOffset = t.pendingOffset
                val binding = t.binding as ActivityWeatherHourlyBaseBinding
                val hourlyRv: RecyclerView = binding.hourlyRv
                val dateView: LinearLayout = binding.dateView
                val dateTv: MarqueeText = binding.dateTv
                // All four helper fields are set before the scroll listener is added, so the first
                // scroll event already has its bounds and views.
                helper.stickyLeft = calendarX
                helper.stickyRight = pendingOffset
                helper.stickyHeader = dateView
                helper.stickyText = dateTv
                hourlyRv.addOnScrollListener(helper.scrollListener)
            }
            3 -> {
                val t = target as ActivityWeatherSettingsBase<*>
                (t.binding as ActivityWeatherSettingsBaseBinding).settingScroll.scrollTo(
                    0, ActivityWeatherSettingsBase.sessionState
                )
            }
            4 -> {
                val t = target as ProcessLifecycleOwner
                // The pause check runs first, so a single run with both counters at 0 sends
                // ON_PAUSE and then ON_STOP. If only the resumed count is 0, only ON_PAUSE is
                // sent. ON_STOP is never sent unless a pause was sent before.
                if (t.resumedCounter == 0) {
                    t.pauseSent = true
                    t.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (t.startedCounter == 0 && t.pauseSent) {
                    t.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    t.stopSent = true
                }
            }
            5 -> {
                val t = target as ActivityWeatherDaily
                // The activity is passed as the LifecycleOwner, so LiveData delivers only while it
                // is started and drops the observer when it is destroyed.
                WeatherState.liveData.observe(
                    t,
                    ActivityDataObserver(
                        t,
                        2
                    )
                )
            }
            6 -> {
                val t = target as MarsView
                MarsView.refresh(t)
            }
            else -> {
                val t = target as SmartRefreshLayout
                // The layout's load-more notice, a runnable of the served SmartRefreshLayout that it
                // keeps package-private.
                (Class.forName("com.scwang.smart.refresh.layout.SmartRefreshLayout\$5").getDeclaredConstructor(SmartRefreshLayout::class.java).apply { isAccessible = true }.newInstance(t) as Runnable).run()
            }
        }
    }
}

// The served lifecycle-process (2.5.0) keeps ProcessLifecycleOwner's counters, flags and registry
// private (mResumedCounter ...): they are reached by reflection.
private fun ownerField(name: String): java.lang.reflect.Field =
    ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each access looks the field up again by name; if the field name does not match the library's
 * private field, getDeclaredField throws NoSuchFieldException.
 */
private val ProcessLifecycleOwner.resumedCounter: Int get() = ownerField("mResumedCounter").getInt(this)

private val ProcessLifecycleOwner.startedCounter: Int get() = ownerField("mStartedCounter").getInt(this)

/**
 * Both the getter and the setter look up mPauseSent anew.
 */
private var ProcessLifecycleOwner.pauseSent: Boolean
    get() = ownerField("mPauseSent").getBoolean(this)
    set(value) = ownerField("mPauseSent").setBoolean(this, value)

private var ProcessLifecycleOwner.stopSent: Boolean
    get() = ownerField("mStopSent").getBoolean(this)
    set(value) = ownerField("mStopSent").setBoolean(this, value)

/**
 * The owner's lifecycle registry; events given to it are passed on to the process lifecycle's
 * observers.
 */
private val ProcessLifecycleOwner.registry: androidx.lifecycle.LifecycleRegistry
    get() = ownerField("mRegistry").get(this) as androidx.lifecycle.LifecycleRegistry
