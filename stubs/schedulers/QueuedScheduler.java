package schedulers;

/** Stands in for Firebase components' OptionalProvider (internal), the member called here. */
public class QueuedScheduler {
    public void schedule(Object handler) {
    }
}
