package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stands in for the Google Mobile Ads SDK's serial task queue (not served): its tasks run one at a time. */
public class TaskQueue {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public Object active;
    public Executor executor;
}
