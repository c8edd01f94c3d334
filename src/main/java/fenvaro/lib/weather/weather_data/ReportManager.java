package fenvaro.lib.weather.weather_data;

import java.util.ArrayList;
import java.util.HashMap;

import app.weather.ui.AppExecutors;
import forecast.LocationInfo;

/**
 * Adding a chosen city to the saved ones as a task that can still be cancelled, and the city
 * searches of the search screen.
 */
public final class ReportManager {

    /** Told on the main thread how adding a city ended. */
    public interface UpdateListener {
        void onSucceed(LocationInfo city, WeatherReport report);

        void onFailed(LocationInfo city);

        void onCancel(LocationInfo city);
    }

    /** City searches by name. */
    public static final class Request {
        /** Told on the main thread what a search found; an empty list when nothing or it failed. */
        public interface Listener {
            void onResult(String keyword, ArrayList<LocationInfo> result);
        }

        /** The results of this run's searches, by keyword. */
        public static final HashMap<String, ArrayList<LocationInfo>> searchCache = new HashMap<>();

        private Request() {
        }
    }

    /** Adding one city; cancel() before it ran keeps the city unsaved. */
    public static final class Task implements Runnable {
        public final LocationInfo city;
        public final LocationInfo replaced;
        public final boolean asCurrentLocation;
        public final boolean refresh;
        public final int refreshFlags;
        public final UpdateListener listener;
        public boolean cancelled;
        public boolean done;

        Task(LocationInfo city, LocationInfo replaced, boolean asCurrentLocation, boolean refresh, int refreshFlags, UpdateListener listener) {
            this.city = city;
            this.replaced = replaced;
            this.asCurrentLocation = asCurrentLocation;
            this.refresh = refresh;
            this.refreshFlags = refreshFlags;
            this.listener = listener;
        }

        /** Ends a task that has not run yet; its listener hears onCancel. */
        public void cancel() {
            if (done || cancelled) {
                return;
            }
            cancelled = true;
            if (listener != null) {
                listener.onCancel(city);
            }
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            done = true;
            if (city == null) {
                if (listener != null) {
                    listener.onFailed(null);
                }
                return;
            }
            if (replaced != null && replaced.id != city.id) {
                WeatherDataManager.removeCity(replaced.id);
            }
            if (asCurrentLocation) {
                city.isCurrentLocation = true;
            }
            WeatherReport report = WeatherDataManager.addCity(city);
            if (refresh) {
                report.update(refreshFlags, false);
            }
            if (listener != null) {
                listener.onSucceed(city, report);
            }
        }
    }

    private ReportManager() {
    }

    /**
     * Saves city on the main thread, in place of replaced when given; asCurrentLocation marks it
     * as the device's city, and refresh starts an update of refreshFlags right away.
     */
    public static Task create(LocationInfo city, LocationInfo replaced, boolean asCurrentLocation, boolean refresh, int refreshFlags, UpdateListener listener) {
        Task task = new Task(city, replaced, asCurrentLocation, refresh, refreshFlags, listener);
        AppExecutors.getInstance().mainExecutor.execute(task);
        return task;
    }
}
