package app.measurement;

/** Stands in for the queued future task of Firebase measurement internals (zzhz). */
public abstract class ScheduledTask implements Runnable {
    public boolean keepPriority;
}
