package scheduling;

/** Stands in for Firebase components' Deferred interface (internal). */
public interface SetupScheduler<T> {
}
