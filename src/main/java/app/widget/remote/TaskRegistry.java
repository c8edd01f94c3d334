package app.widget.remote;

import java.util.HashSet;

/**
 * Shared callback set and host interfaces of the widget themes.
 */
public final class TaskRegistry {

    public interface TaskCallback {

        void execute();
    }

    /**
     * Host object that reports the current weather state.
     */
    public interface TaskMarker {

        int getState();
    }

    /**
     * A HashSet, so adding an equal callback again keeps one entry.
     */
    public static final HashSet<TaskCallback> pendingCallbacks = new HashSet<>();
}
