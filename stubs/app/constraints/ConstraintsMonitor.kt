package app.constraints

import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Stands in for WorkManager's constraint listening of later versions (WorkConstraintsTracker's
 * listen, a job that reports one WorkSpec's constraint changes), which the served work-runtime
 * 2.8.1 lacks: the spec is tracked by 2.8.1's WorkConstraintsTrackerImpl until the job is cancelled.
 */
object ConstraintsMonitor {
    @JvmStatic
    fun trackConstraints(
        controller: WorkConstraintsController,
        workSpec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        callback: WorkConstraintsCallback
    ): Job = CoroutineScope(dispatcher).launch {
        val tracker = WorkConstraintsTrackerImpl(controller.trackers, callback)
        tracker.replace(listOf(workSpec))
        try {
            awaitCancellation()
        } finally {
            tracker.reset()
        }
    }
}
