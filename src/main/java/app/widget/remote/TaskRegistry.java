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

        /** What the widget's location button opens: by default the app. */
        default android.content.Intent[] getLocationIntents() {
            return new android.content.Intent[]{WeatherWidgetManager.app.getPackageManager()
                    .getLaunchIntentForPackage(WeatherWidgetManager.app.getPackageName())};
        }

        /** What the theme button opens when the widget has no configure activity: by default the app. */
        default android.content.Intent[] getThemeIntents() {
            return getLocationIntents();
        }

        /** The app's drawable for a weather icon code, or 0 (the default) to use the theme's picture. */
        default int getWeatherIconNameFenvaroStd(int iconCode) {
            return 0;
        }
    }

    /**
     * A HashSet, so adding an equal callback again keeps one entry.
     */
    public static final HashSet<TaskCallback> pendingCallbacks = new HashSet<>();
}
