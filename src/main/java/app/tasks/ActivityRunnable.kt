/*
 * Runs one of several unrelated UI tasks, chosen by kind, on target cast to the matching type; a
 * target of the wrong type makes run fail with a cast exception. Kind 0 recreates an activity, and
 * below API 28 it may route this through reflective helpers that register lifecycle callbacks
 * around the relaunch. Kinds 1, 2, 4 and 7 adjust view size or visibility, 3 and 9 delegate to
 * static helpers, 5 and 6 finish activities, and 8 completes a delayed show of a
 * ContentLoadingProgressBar. Any other kind decides whether the ad helper shows its resume ad over
 * the current activity.
 */
package app.tasks

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.View

class ActivityRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // An activity that is already finishing is not recreated.
                if (activity.isFinishing) return
                // From API 28 the platform recreate is used directly, with no helpers.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                    return
                }

                val apiLevel = Build.VERSION.SDK_INT
                // On 26 or 27 the reflective route needs relaunchMethod; without it the code goes
                // straight to the plain recreate at the end.
                val useSetThemeResId = apiLevel == 26 || apiLevel == 27
                val method = app.tasks.LeakFixHelper.relaunchMethod

                if (!useSetThemeResId || method != null) {
                    // Levels below 26 need only one of the two lifecycle methods to be present.
                    if (app.tasks.LeakFixHelper.legacyLifecycleMethod != null || app.tasks.LeakFixHelper.lifecycleMethod != null) {
                        // Any failure below falls back to a plain recreate()
                        runCatching {
                            // A missing token, main thread or application leaves the block without
                            // recreating, so control falls through to the plain recreate below.
                            val token = app.tasks.LeakFixHelper.tokenField.get(activity) ?: return@runCatching
                            val thread = app.tasks.LeakFixHelper.mainThreadField.get(activity) ?: return@runCatching
                            val application = activity.application ?: return@runCatching
                            val callbacks = app.tasks.LeakFixHelper.ActivityCallbacks(activity)
                            // The callbacks are registered, and a LeakFixRunnable carrying the
                            // token is queued on mainHandler, before the relaunch begins.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            app.tasks.LeakFixHelper.mainHandler.post(
                                app.tasks.LeakFixRunnable(
                                    callbacks,
                                    token
                                )
                            )
                            try {
                                // On API 26/27 the activity is relaunched through the reflective method
                                if (useSetThemeResId) {
                                    method?.invoke(
                                        thread,
                                        token,
                                        null,
                                        null,
                                        0,
                                        false,
                                        null,
                                        null,
                                        false,
                                        false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } catch (t: Throwable) {
                                // On failure the callbacks are still queued for unregistering
                                // before the throwable is rethrown. runCatching then absorbs it,
                                // and the plain recreate below runs.
                                app.tasks.LeakFixHelper.mainHandler.post(
                                    app.tasks.LeakFixUnregister(
                                        application,
                                        callbacks
                                    )
                                )
                                throw t
                            }
                            app.tasks.LeakFixHelper.mainHandler.post(
                                app.tasks.LeakFixUnregister(
                                    application,
                                    callbacks
                                )
                            )
                            // runCatching is inline, so this returns from run itself and skips the
                            // fallback recreate.
                            return
                        }
                    }
                }

                activity.recreate()
            }

            1 -> {
                val holder = target as com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem1Binding
                // The value text may use the container width minus the unit label; for example,
                // 300 − 80 gives a 220-pixel maximum.
                holder.tvValue.maxWidth = holder.layoutValue.width - holder.tvValueUnit.width
            }

            2 -> {
                val h = target as net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity
                val limit = h.resources.getDimensionPixelSize(2131166038)
                // Only a launch view taller than the dimension is shrunk to it; a shorter one
                // keeps its layout params.
                if (h.launchView.height > limit) {
                    val l = h.launchView.layoutParams
                    l.height = limit
                    h.launchView.layoutParams = l
                }
            }

            3 -> {
                val runner = target as executor.TaskRunner
                executor.TaskRunner.execute(runner)
            }

            4 -> {
                val helper = target as com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase<*>
                // The adapter is filled with the full city list before the results list is made
                // visible.
                helper.searchAdapter.updateData(-1, helper.allCities)
                val b = helper.binding as com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding
                b.searchRecycler.visibility = View.VISIBLE
            }

            5 -> {
                val helper = target as com.fenvaro.weather.base.ui.activity.ActivityIntentStationBase
                // The activity is finished first, then its intent is passed with true to every
                // registered listener.
                helper.finish()
                val forwardIntent = helper.intent
                for (browser in events.ListenerRegistry.listeners) {
                    browser.onNewIntent(forwardIntent, true)
                }
            }

            6 -> {
                val activity = target as com.fenvaro.weather.base.ui.activity.ActivityLocationBase
                activity.finish()
            }

            7 -> {
                val host = target as com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase<*>
                val b = host.binding as com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding
                b.earthQuakeFragment.visibility = View.VISIBLE
            }

            8 -> {
                val bar = target as androidx.core.widget.ContentLoadingProgressBar
                // The pending-show flag is cleared first so a later show() can post again. If the
                // bar was dismissed in the meantime, it stays hidden.
                // The served core library keeps these fields package-private.
                val field = { name: String -> androidx.core.widget.ContentLoadingProgressBar::class.java.getDeclaredField(name).apply { isAccessible = true } }
                field("mPostedShow").setBoolean(bar, false)
                if (!field("mDismissed").getBoolean(bar)) {
                    // Recording the show time lets a later hide measure how long the bar was
                    // visible.
                    field("mStartTime").setLong(bar, System.currentTimeMillis())
                    bar.visibility = View.VISIBLE
                }
            }

            9 -> {
                val h = target as handler.ClickHandler
                handler.ClickHandler.handle(h)
            }

            else -> {
                val adHelper = target as com.fenvaro.promotion.ads.helper.AdActivityHelper
                // Nothing happens unless the helper is ready and resume ads are enabled. A pending
                // refresh is started even when this show is then skipped.
                if (adHelper.isReady() && adHelper.resumeAdEnabled) {
                    if (adHelper.needsRefresh) {
                        com.fenvaro.promotion.ads.helper.AdActivityHelper.refresh(adHelper)
                    }
                    if (adHelper.skipNextShow) {
                        // A set skipNextShow suppresses exactly one show and is cleared here.
                        adHelper.skipNextShow = false
                    } else {
                        (adHelper.currentActivityRef?.get() as Activity?)?.let { activity ->
                            for (disabled in adHelper.excludedActivities) {
                                // An instance of any excluded activity class gets no ad.
                                if (disabled.isInstance(activity)) return
                            }
                            val activityName = activity.javaClass
                            var foreground = false
                            try {
                                val manager =
                                    activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                // Only the top task is queried. An empty list, a null topActivity
                                // or any other exception is printed and leaves foreground false.
                                val top = manager.getRunningTasks(1)[0].topActivity
                                foreground = top!!.className == activityName.name
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (foreground) {
                                // The ad is shown only when the top activity's class name equals
                                // this activity's class name.
                                com.fenvaro.promotion.ads.helper.AdActivityHelper.show(adHelper, activity)
                            }
                        }
                    }
                }
            }
        }
    }
}
