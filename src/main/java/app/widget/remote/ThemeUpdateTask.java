package app.widget.remote;

/**
 * Runs the one-time migration of the legacy widget database.
 */
public final class ThemeUpdateTask implements Runnable {

    public ThemeUpdateTask() {
    }

    @Override
    public void run() {
        // Safe to run repeatedly: the migration returns once already done.
        WeatherWidgetManager.migrateOldWidgetDatabase();
    }
}
