package app.constraints;

import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import java.util.Collections;

/**
 * Stands in for WorkManager's WorkConstraintsTracker of later versions (built from the Trackers,
 * asked about one WorkSpec), which the served work-runtime 2.8.1 lacks; it asks 2.8.1's
 * WorkConstraintsTrackerImpl instead.
 */
public final class WorkConstraintsController {
    public final Trackers trackers;

    public WorkConstraintsController(Trackers trackers) {
        this.trackers = trackers;
    }

    /** True when every constraint of the spec is met now (the caller then starts the delegate). */
    public boolean isConstrained(WorkSpec workSpec) {
        WorkConstraintsTrackerImpl tracker = new WorkConstraintsTrackerImpl(trackers, null);
        tracker.replace(Collections.singletonList(workSpec));
        try {
            return tracker.areAllConstraintsMet(workSpec.id);
        } finally {
            tracker.reset();
        }
    }
}
