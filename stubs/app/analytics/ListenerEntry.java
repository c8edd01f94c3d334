package app.analytics;

import app.tasks.TaskSource;

/** Stands in for a registered listener entry of Play services' GoogleApiManager (zaci). */
public class ListenerEntry {
    public RegistrationBuilder registration;
    public Unregister unregisterCall;

    /** The unregister call, the members used here. */
    public static class Unregister {
        public Source source;
    }

    /** The builder the unregister call came from. */
    public static class Source {
        public RemoteCall remoteCall;
    }

    /** The remote call it runs. */
    public interface RemoteCall {
        void run(Object client, TaskSource taskSource);
    }
}
