package app.listeners;

/** Stands in for the listener type of Play services' ListenerHolder. */
public interface Listener {
}
