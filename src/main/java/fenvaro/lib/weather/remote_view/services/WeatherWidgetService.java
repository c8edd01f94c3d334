/*
 * Handles the widget button intents: onStartCommand reads the action and the widget id, finds the
 * widget's provider info and, for change location, first moves the widget to its next city. It
 * then redraws the widget through a WidgetUpdateTask. For a refresh, it first registers a one-shot
 * listener on the city's report and forces a forecast fetch. Each start ends with
 * stopSelf(startId), either at once or from the listener after the fetch ends. That leaves the
 * service running while a fetch is still out.
 */
package fenvaro.lib.weather.remote_view.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fenvaro.weather.R;

import app.weather.ui.AppSettings;
import app.widget.provider.WidgetProviderInfo;
import fenvaro.lib.weather.weather_data.WeatherReport;
import app.widget.remote.WeatherWidgetManager;
import notification.NotificationHelper;
import widgets.WidgetUpdateTask;

/**
 * Runs the widgets' buttons for the widget of the intent's appWidgetId: refresh
 * (ACTION_REFRESH_DATA) fetches its city's weather and redraws it, and the notification when that
 * is the notification city; change location
 * (ACTION_CHANGE_LOCATION) moves it to the next saved city and redraws it. Started in the
 * foreground from API 26, so it shows its notification while it works.
 */
public class WeatherWidgetService extends Service {
    public static final String ACTION_CHANGE_LOCATION = "fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_CHANGE_LOCATION";
    public static final String ACTION_REFRESH_DATA = "fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA";
    private static final String CHANNEL = "widget_update";
    private static final int NOTIFICATION_ID = 0x5717;

    @Override
    public IBinder onBind(Intent intent) {
        // Only started with intents, never bound, so there is no binder to hand back.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From API 26 the channel has to exist before startForeground can post a notification on
        // it, and the service must go foreground right after it is started this way.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.widget_update_channel), NotificationManager.IMPORTANCE_MIN));
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle(getString(R.string.widget_update_channel))
                    .build());
        }
        String action = intent != null ? intent.getAction() : null;
        // A null intent or a missing extra both give -1, and the code then treats the start as
        // having nothing to do.
        int appWidgetId = intent != null ? intent.getIntExtra("appWidgetId", -1) : -1;
        if ((ACTION_REFRESH_DATA.equals(action) || ACTION_CHANGE_LOCATION.equals(action)) && appWidgetId != -1
                && WeatherWidgetManager.app != null) {
            WidgetProviderInfo item = WidgetProviderInfo.getForWidget(appWidgetId);
            if (item != null) {
                if (ACTION_CHANGE_LOCATION.equals(action)) {
                    // This runs before the redraw task is built and before reportFor, so both see
                    // the widget's new city.
                    WidgetProviderInfo.nextCity(appWidgetId);
                }
                WidgetUpdateTask redraw = new WidgetUpdateTask(item, appWidgetId, true);
                WeatherReport report = WidgetProviderInfo.reportFor(appWidgetId);
                // Only a refresh that has a report waits for the network. Change location, or a
                // refresh without a report, redraws at once from the data already held.
                if (ACTION_REFRESH_DATA.equals(action) && report != null) {
                    // Refresh fetches the widget's city anew and redraws it once the fetch ends.
                    report.addUpdateListener(new WeatherReport.UpdateListener() {
                        @Override
                        public void onUpdateSucceed(int flags) {
                            // Removing itself first keeps this listener one-shot. The report's
                            // listener list is a CopyOnWriteArrayList, so removal during its
                            // notify loop is allowed.
                            report.removeUpdateListener(this);
                            redraw.run();
                            if (report.city.id == AppSettings.getNotifyCityId()) {
                                NotificationHelper.show(getApplicationContext());
                            }
                            if (Build.VERSION.SDK_INT >= 26) {
                                stopForeground(true);
                            }
                            // stopSelf(startId) stops the service only if no later start has come
                            // in since, so an overlapping button press keeps it alive.
                            stopSelf(startId);
                        }

                        @Override
                        public void onUpdateFailed(int flags, boolean partial) {
                            // A failed fetch still redraws with whatever data the report holds,
                            // and it still stops the service.
                            onUpdateSucceed(flags);
                        }
                    });
                    // With force set and FLAG_FORECAST non-zero, update always starts a fetch, so
                    // the listener is always called and the service always ends.
                    report.update(WeatherReport.FLAG_FORECAST, true);
                    return START_NOT_STICKY;
                } else {
                    redraw.run();
                }
            }
        }
        // This is reached on every path that is not waiting on a fetch, including unknown actions
        // and missing widgets.
        if (Build.VERSION.SDK_INT >= 26) {
            stopForeground(true);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
