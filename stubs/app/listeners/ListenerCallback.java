package app.listeners;

/** Stands in for a listener callback of Play services' API client internals. */
public interface ListenerCallback {
}
