/*
 * Theme picker for the notification, offering only group -1 with its label and theme list. The
 * saved theme is read after migrating the old widget database. Choosing a theme applies it and
 * then runs every pending task callback.
 */
package weather.widget.theme;

import java.util.ArrayList;
import java.util.HashSet;

import app.widget.remote.TaskRegistry;
import app.widget.remote.WeatherWidgetManager;
import app.widget.remote.WidgetTheme;

import notification.ThemeApplier;
import themes.BaseThemeFragment;

public class NotificationThemeFragment extends BaseThemeFragment {

    @Override
    public final String[] getThemeNames() {
        return new String[] {WidgetTheme.groupLabel(-1)};
    }

    @Override
    public final ArrayList<WidgetTheme>[] getThemeLists() {
        return new ArrayList[] {WidgetTheme.byGroup.get(-1)};
    }

    @Override
    public final WidgetTheme getSavedTheme() {
        WeatherWidgetManager.migrateOldWidgetDatabase();
        return ThemeApplier.saved();
    }

    @Override
    public final void onThemeSelected(WidgetTheme theme) {
        ThemeApplier.apply(theme);
        HashSet<TaskRegistry.TaskCallback> callbacks = TaskRegistry.pendingCallbacks;
        // Iteration holds the set's own monitor, so any other code that synchronizes on the set
        // cannot change it mid-loop. Each callback runs while that lock is held.
        synchronized (callbacks) {
            for (TaskRegistry.TaskCallback callback : callbacks) {
                callback.execute();
            }
        }
    }
}
