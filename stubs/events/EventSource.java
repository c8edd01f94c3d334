package events;

/** Stands in for a library's event source and its listener/notification interfaces (obfuscated classes of the app's minified build). */
public class EventSource {
    public interface Listener {
        void onEvent(EventSource source);
    }

    public interface Notification {
        void notifyListener(Listener listener, EventSource source);
    }
}
