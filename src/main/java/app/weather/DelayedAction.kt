/*
 * A Runnable that runs one deferred step on target, chosen by kind. Kinds 0, 1, 3, 4 and the
 * default act on views: a marquee toolbar title, a refresh, a capped title width, the soft
 * keyboard and the radar progress bar. Kind 2 starts a constraint-tracking worker. It resolves the
 * delegate worker by class name and looks up its WorkSpec. It then starts constraint tracking and
 * either starts the delegate or completes the worker's future with Failure or Retry. The private
 * extension properties at the end read the worker's and logger's private fields reflectively for
 * that path.
 */
package app.weather

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.callbacks2.ActivityTaskRunnable
import app.constraints.ConstraintsMonitor
import app.constraints.WorkConstraintsController
import app.telemetry.ScriptTemplates
import dimen.DimenUtils
import app.weather.util.ListUtils
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherMain
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import androidx.core.content.ContextCompat
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.Logger
import tasks.ListenerTask
import workers.WorkerTags
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.asCoroutineDispatcher

class DelayedAction(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val toolbar = target as Toolbar
                // Lets the toolbar title scroll as a marquee
                try {
                    // Reads Toolbar's private title view by reflection. A null view leaves the
                    // toolbar unchanged, and any reflection error is printed rather than thrown.
                    val declaredField = toolbar.javaClass.getDeclaredField("mTitleTextView")
                    declaredField.isAccessible = true
                    val view = declaredField.get(toolbar) as TextView?
                    if (view != null) {
                        view.setEllipsize(TextUtils.TruncateAt.MARQUEE)
                        view.setFocusable(true)
                        view.setFocusableInTouchMode(true)
                        // A TextView marquee scrolls only while the view is focused or selected,
                        // so focus and selection are both set here.
                        view.requestFocus()
                        view.setSingleLine(true)
                        view.setSelected(true)
                        // A repeat limit of -1 makes the marquee repeat without end.
                        view.setMarqueeRepeatLimit(-1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val activity = target as ActivityConstellationBase
                activity.refreshViews()
            }
            2 -> {
                val worker = target as ConstraintTrackingWorker
                // Once the worker's future has been cancelled, no delegate is resolved or started.
                if (worker.future.isCancelled) {
                    return
                }
                // The delegate worker's class name is carried in the input data under this key.
                val data = worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = Logger.get()
                if (data == null || data.isEmpty()) {
                    val tag = WorkerTags.TAG
                    logger.error(tag, "No worker to delegate to.")
                    val future = worker.future
                    future.set(ListenableWorker.Result.Failure())
                } else {
                    // The created worker is written into the private delegate field. When the
                    // factory yields no worker, the null check below sets Failure.
                    delegateField.set(worker, worker.workerFactory.createWorkerWithDefaultFallback(worker.applicationContext, data, worker.workerParameters))
                    if (worker.delegate == null) {
                        val tag2 = WorkerTags.TAG
                        logger.debug(tag2, "No worker to delegate to.")
                        val future2 = worker.future
                        future2.set(ListenableWorker.Result.Failure())
                    } else {
                        val workManager = WorkManagerImpl.getInstance(worker.applicationContext)
                        val workSpecDao = workManager.workDatabase.workSpecDao()
                        val id = worker.id.toString()
                        // With no WorkSpec stored for this worker's id, constraints cannot be
                        // tracked, so the future fails.
                        val workSpec = workSpecDao.getWorkSpec(id)
                        if (workSpec == null) {
                            val future3 = worker.future
                            val tag3 = WorkerTags.TAG
                            future3.set(ListenableWorker.Result.Failure())
                        } else {
                            val trackers = workManager.trackers
                            val workConstraintsController = WorkConstraintsController(trackers)
                            val dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                            // Starts watching the spec's constraints on the serial executor's
                            // dispatcher, reporting to worker. The returned job is handed to a
                            // listener that runs synchronously in whichever thread completes the
                            // worker's future.
                            val job = ConstraintsMonitor.trackConstraints(workConstraintsController, workSpec, dispatcher, worker)
                            worker.future.addListener(ActivityTaskRunnable(2, job), SynchronousExecutor())
                            // When isConstrained reports true for the spec, the delegate is
                            // started now. Otherwise the else branch requests Retry.
                            if (workConstraintsController.isConstrained(workSpec)) {
                                val tag4 = WorkerTags.TAG
                                val message = "Constraints met for delegate " + data
                                logger.debug(tag4, message)
                                try {
                                    val startWork = worker.delegate
                                    val startWorkFuture = startWork!!.startWork()
                                    // ListenerTask receives the delegate's future and runs on the
                                    // worker's background executor once that future completes. The
                                    // return leaves the worker's own future to be set from there.
                                    val taskRunnable = ListenerTask(worker, 2, startWorkFuture)
                                    val executor = worker.backgroundExecutor
                                    startWorkFuture.addListener(taskRunnable, executor)
                                    return
                                } catch (e: Throwable) {
                                    val tag5 = WorkerTags.TAG
                                    val message2 = ScriptTemplates.concat("Delegated worker ", data, " threw exception in startWork.")
                                    // 3 is Log.DEBUG, so the stack trace is logged only when the
                                    // logger's level is DEBUG or VERBOSE.
                                    if ((logger as Logger.LogcatLogger).loggingLevel <= 3) {
                                        Log.d(tag5, message2, e)
                                    }
                                    // The flag is read under the worker's lock. If constraints
                                    // became unmet, the failure is treated as Retry instead of
                                    // Failure.
                                    synchronized(worker.lock) {
                                        if (worker.areConstraintsUnmet) {
                                            logger.debug(tag5, "Constraints were unmet, Retrying.")
                                            worker.future.set(ListenableWorker.Result.Retry())
                                        } else {
                                            worker.future.set(ListenableWorker.Result.Failure())
                                        }
                                    }
                                }
                            } else {
                                val tag6 = WorkerTags.TAG
                                val message3 = "Constraints not met for delegate " + data + ". Requesting retry."
                                logger.debug(tag6, message3)
                                val future4 = worker.future
                                future4.set(ListenableWorker.Result.Retry())
                            }
                        }
                    }
                }
            }
            3 -> {
                val activity = target as ActivityWeatherMain
                val size = ListUtils.executor;
                // The title may use the screen width minus the pixel value for 160. For example,
                // on a 1080-pixel-wide screen where that value is 480, the limit is 600 pixels.
                val width = (activity.getResources().getDisplayMetrics().widthPixels - DimenUtils.dpToPx(160.0f)).toInt()
                (activity.binding as ActivityWeatherMainBinding).mainTitleTv.setMaxWidth(width)
            }
            4 -> {
                val view = target as View
                // 1 is InputMethodManager.SHOW_IMPLICIT. The !! throws if the view's context
                // returns no input method service.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager::class.java)!!.showSoftInput(view, 1)
            }
            else -> {
                val radarCallback = target as GoWeatherRadarLayout.RadarCallback
                val radarLayout = radarCallback.radarLayout
                // 0 is View.VISIBLE and 8 is View.GONE, so a visible progress bar is hidden and
                // any other state is left as it is.
                if (radarLayout.binding.radarPb.getVisibility() == 0) {
                    radarLayout.binding.radarPb.setVisibility(8)
                }
            }
        }
    }
}

// The served work-runtime (2.8.1) keeps these members of ConstraintTrackingWorker and
// Logger.LogcatLogger private, and its TaskExecutor has no coroutine dispatcher: they are reached
// by reflection, and the dispatcher is the serial task executor's, as later versions make it.
private fun workerField(name: String): java.lang.reflect.Field =
    ConstraintTrackingWorker::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each access looks the Field up again through workerField.
 */
private val delegateField: java.lang.reflect.Field get() = workerField("delegate")

/**
 * The raw reflective value is cast to the future type, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
private val ConstraintTrackingWorker.future: androidx.work.impl.utils.futures.SettableFuture<ListenableWorker.Result>
    get() = workerField("future").get(this) as androidx.work.impl.utils.futures.SettableFuture<ListenableWorker.Result>

/**
 * The !! throws if the worker's lock field holds null.
 */
private val ConstraintTrackingWorker.lock: Any
    get() = workerField("lock").get(this)!!

private val ConstraintTrackingWorker.areConstraintsUnmet: Boolean
    get() = workerField("areConstraintsUnmet").getBoolean(this)

private val ConstraintTrackingWorker.workerParameters: androidx.work.WorkerParameters
    get() = workerField("workerParameters").get(this) as androidx.work.WorkerParameters

private val Logger.LogcatLogger.loggingLevel: Int
    get() = Logger.LogcatLogger::class.java.getDeclaredField("mLoggingLevel").apply { isAccessible = true }.getInt(this)

/**
 * Each access wraps the serial executor in a new dispatcher, though all of them run on that same
 * executor.
 */
private val androidx.work.impl.utils.taskexecutor.TaskExecutor.taskCoroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher
    get() = serialTaskExecutor.asCoroutineDispatcher()
