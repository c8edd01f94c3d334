package workers;

import androidx.work.Logger;

/**
 * Stands in for WorkManager's ConstraintTrackingWorkerKt, whose log tag (TAG) is private in the
 * served work-runtime 2.8.1; the tag is made the same way.
 */
public final class WorkerTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private WorkerTags() {
    }
}
