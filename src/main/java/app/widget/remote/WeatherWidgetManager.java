/*
 * Holds the application, state source and executors that the widget code reads statically, and
 * moves theme choices out of a legacy widget database once. The migration applies notification
 * themes at once. It collects per-widget themes and variants for the 5x2 and auto providers into
 * two sparse maps, which replace the provider's maps only when non-empty. It then deletes the
 * legacy database and the old download directory. app and stateSource must be assigned before the
 * migration or the state checks run, since those methods read them without a null check.
 */
package app.widget.remote;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

import weather.widget.ExecutorHolder;
import legacy.WidgetConfigStore;
import notification.ThemeApplier;
import app.widget.provider.WidgetProviderInfo;

/**
 * Shared state of the widget themes (application, state source, executors) and the
 * one-time migration of the legacy widget database.
 */
public final class WeatherWidgetManager {

    /**
     * Used for the database path, files directory, widget manager and resources, and also read by
     * WidgetTheme.groupLabel.
     */
    public static ApplicationWeatherBase app;
    /**
     * Supplies the integer state: isActive treats 0 as inactive, and isStateSettled treats 3, 4
     * and 5 as settled.
     */
    public static TaskRegistry.TaskMarker stateSource;
    public static final ExecutorHolder executors = new ExecutorHolder();

    // Runs the task on the pool and passes its future on to the dispatcher.
    public static void submitTask(Runnable task) {
        // The task is handed to the pool before the dispatcher receives the wrapper around its
        // Future.
        Future<?> running = WeatherWidgetManager.executors.pool.submit(task);
        ExecutorHolder.FutureRunnable proxy = new ExecutorHolder.FutureRunnable(running);
        WeatherWidgetManager.executors.dispatcher.execute(proxy);
    }

    /**
     * Moves the notification and widget theme choices out of the legacy widget database,
     * then deletes that database and the old downloaded themes.
     */
    public static void migrateOldWidgetDatabase() {
        // Fast path: once the flag is set, later calls return without taking the class lock.
        if (WidgetConfigStore.migrationDone) {
            return;
        }
        synchronized (WidgetConfigStore.class) {
            // Checked again under the lock so that two concurrent callers cannot both run the
            // migration.
            if (WidgetConfigStore.migrationDone) {
                return;
            }
            // The flag is set before any work, so later calls return at once even when this run
            // finds no database or no configs.
            WidgetConfigStore.migrationDone = true;

            File legacyDb = WeatherWidgetManager.app.getDatabasePath("database.fenvaro.weather.widget.20190307");
            if (!legacyDb.exists()) {
                Log.d("a", "update: old database not exist");
                return;
            }

            ArrayList<WidgetConfigStore.WidgetConfig> legacyConfigs = WidgetConfigStore.loadConfigs();
            Log.d("a", "update: appWidgetConfigs=" + legacyConfigs);
            // A null list means nothing to replay, but the legacy database and the download
            // directory are still deleted.
            if (legacyConfigs == null) {
                Log.d("a", "update:delete old database:database.fenvaro.weather.widget.20190307, success=" + legacyDb.delete());
                Log.d("a", "update:delete old themes: success=" + WidgetConfigStore.deleteDirectory(new File(WeatherWidgetManager.app.getFilesDir().getAbsolutePath() + "/weather.widget/download")));
                return;
            }

            // Replay the legacy rows against the current widget ids.
            SparseArray<WidgetTheme> themeMap = new SparseArray<>();
            SparseIntArray statusMap = new SparseIntArray();
            // Each row is tested against all three keys. A 5x2 or auto row gives its theme and
            // variant to every current widget id of that provider, and a later row overwrites an
            // earlier one for the same id. Example: WidgetStyle5x2 rows with types 0 and then 109
            // leave every 5x2 widget on stamp5x2.
            for (WidgetConfigStore.WidgetConfig config : legacyConfigs) {
                if ("WEATHER_NOTIFICATION_STYLE".equals(config.key)) {
                    // Unlisted types yield null, so such a row changes nothing.
                    WidgetTheme selected = switch (config.type) {
                        default -> null;
                        case 0 -> WidgetTheme.notificationSystemDaily;
                        case 1 -> WidgetTheme.notificationSystemHourly;
                        case 2 -> WidgetTheme.notificationBackgroundDaily;
                        case 3 -> WidgetTheme.notificationBackgroundHourly;
                    };
                    if (selected != null) {
                        ThemeApplier.apply(selected);
                    }
                }

                AppWidgetManager widgetManager = AppWidgetManager.getInstance(WeatherWidgetManager.app);
                if ("WidgetStyle5x2".equals(config.key)) {
                    WidgetTheme selected = switch (config.type) {
                        default -> null;
                        case 0 -> WidgetTheme.metal5x2;
                        case 1 -> WidgetTheme.summer5x2;
                        case 102 -> WidgetTheme.warmCabin5x2;
                        case 103 -> WidgetTheme.greenCity5x2;
                        case 104 -> WidgetTheme.tech5x2;
                        case 105 -> WidgetTheme.illustration5x2;
                        case 106 -> WidgetTheme.wafu5x2;
                        case 107 -> WidgetTheme.blackCalendar5x2;
                        case 108 -> WidgetTheme.nature5x2;
                        case 109 -> WidgetTheme.stamp5x2;
                    };
                    WidgetProviderInfo info = WidgetProviderInfo.forClass(BaseWidget5x2Styles.class);
                    // Nothing is recorded when the type is unknown or the provider lookup returns
                    // null.
                    if (selected != null && info != null) {
                        int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(WeatherWidgetManager.app, info.className));
                        for (int id : widgetIds) {
                            themeMap.put(id, selected);
                            statusMap.put(id, config.variant);
                        }
                    }
                }

                if ("WidgetAuto".equals(config.key)) {
                    WidgetTheme selected = switch (config.type) {
                        default -> null;
                        case 0 -> WidgetTheme.autoBackground;
                        // Type 1 maps to null explicitly, so such rows add no entry for the auto
                        // widgets, just like unknown types.
                        case 1 -> null;
                        case 2 -> WidgetTheme.autoTransparent;
                    };
                    WidgetProviderInfo info = WidgetProviderInfo.forClass(BaseWidgetAuto.class);
                    if (selected != null && info != null) {
                        int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(WeatherWidgetManager.app, info.className));
                        for (int id : widgetIds) {
                            themeMap.put(id, selected);
                            statusMap.put(id, config.variant);
                        }
                    }
                }
            }

            // Empty maps leave the provider's existing maps as they were rather than clearing
            // them.
            if (themeMap.size() > 0) {
                WidgetProviderInfo.themeByWidgetId = themeMap;
            }
            if (statusMap.size() > 0) {
                WidgetProviderInfo.statusByWidgetId = statusMap;
            }

            // Deletion results are only logged, and a failed delete does not reset the migration
            // flag.
            Log.d("a", "update:delete old database:database.fenvaro.weather.widget.20190307, success=" + legacyDb.delete());
            Log.d("a", "update:delete old themes: success=" + WidgetConfigStore.deleteDirectory(new File(WeatherWidgetManager.app.getFilesDir().getAbsolutePath() + "/weather.widget/download")));
        }
    }

    public static boolean isActive() {
        return WeatherWidgetManager.stateSource.getState() != 0;
    }

    public static boolean isStateSettled() {
        if (!WeatherWidgetManager.isActive()) {
            // An inactive state counts as settled.
            return true;
        }

        int state = WeatherWidgetManager.stateSource.getState();
        // Example: state 2 gives false and state 4 gives true, while state 0 has already returned
        // true above.
        return state == 5 || state == 4 || state == 3;
    }
}
