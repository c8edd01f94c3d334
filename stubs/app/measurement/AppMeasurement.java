package app.measurement;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for Firebase measurement's upload manager (internal): the state of a bundle upload.
 * No bundle is stored or uploaded here.
 */
public class AppMeasurement {
    public List<Long> pendingRowIds;
    public List<Long> retainedRowIds;
    public final UploadTimes uploadTimes = new UploadTimes();
    public DatabaseManager database;
    public ReportDatabaseHelper reportHelper;
    public long nextRetry;
    public long uploadDisabledAt;
    public boolean uploadInProgress;
    private final ErrorLogGroup logGroup = new ErrorLogGroup();
    private final Worker worker = new Worker();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public Worker worker() {
        return worker;
    }

    public ErrorLogGroup logger() {
        return logGroup;
    }

    public void checkReady() {
    }

    public void rescheduleUpload() {
    }

    public boolean hasQueuedData() {
        return false;
    }

    public void uploadQueuedData() {
    }

    public void onUploadFinished() {
    }

    public void initialize() {
    }

    public void handleEvent(Object event, String appId) {
    }

    /** The times of the last upload outcomes, in ms. */
    public static final class UploadTimes {
        public final AtomicLong lastSuccess = new AtomicLong();
        public final AtomicLong lastFailure = new AtomicLong();
        public final AtomicLong lastBackoff = new AtomicLong();
    }

    /** The measurement worker thread. */
    public static final class Worker {
        public void checkOnThread() {
        }
    }
}
