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

        /** What the widget's location button opens. */
        android.content.Intent[] getLocationIntents();

        /** What the widget's theme button opens when the widget has no configure activity. */
        android.content.Intent[] getThemeIntents();

        /** The app's drawable for a weather icon code, or 0 to use the theme's picture. */
        int getWeatherIconNameFenvaroStd(int iconCode);
    }

    /**
     * A HashSet, so adding an equal callback again keeps one entry.
     */
    public static final HashSet<TaskCallback> pendingCallbacks = new HashSet<>();
}
