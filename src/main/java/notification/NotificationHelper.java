package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import forecast.DailyForecast;
import formatting.DateFormats;

import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;
import app.widget.remote.TaskRegistry;
import app.widget.remote.WidgetTheme;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import weather.widget.WeatherRemoteViews;

/**
 * The standing notification of the settings' notify switch: the notification city (the first saved
 * city when that one is not saved) with its current temperature and conditions, drawn in the
 * chosen notification style; a tap opens the app. With the switch off it is removed.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "weather_notification";
    public static final int NOTIFICATION_ID = 1001;
    /** The id of the daily push, which stays apart from the standing notification. */
    public static final int DAILY_ID = 1002;
    /** Redraws the notification when a theme is chosen (one of TaskRegistry.pendingCallbacks). */
    public static final TaskRegistry.TaskCallback REDRAW = () -> show(AppSettings.app);

    private NotificationHelper() {
    }

    /** Shows the notification, or brings it up to date when it is shown already. */
    public static void show(Context context) {
        if (!AppSettings.isNotifySwitchOn()) {
            cancel(context);
            return;
        }
        post(context, NOTIFICATION_ID, true);
    }

    /** Posts the daily push: today's forecast of the same city, once, dismissable. */
    public static void showDaily(Context context) {
        post(context, DAILY_ID, false);
    }

    private static void post(Context context, int id, boolean ongoing) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        String title = context.getString(R.string.app_name);
        String text = null;
        ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
        WeatherReport report = WeatherDataManager.getReport(AppSettings.getNotifyCityId());
        if (report == null && !reports.isEmpty()) {
            report = reports.get(0);
        }
        if (report != null) {
            title = report.location.name;
            if (!ongoing && !report.dailyForecasts.isEmpty()) {
                // The daily push: today's high, low and weather.
                DailyForecast today = report.dailyForecasts.get(0);
                text = DateFormats.formatTemperatureRange(today.maxTemp, today.minTemp) + "  " + today.dayDesc;
            } else if (ongoing && report.current != null) {
                text = TemperatureFormat.formatTemperature(report.current.temperature);
                if (report.current.description != null) {
                    text += "  " + report.current.description;
                }
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true);
        WidgetTheme theme = ThemeApplier.saved();
        RemoteViews views = ongoing && report != null && theme != null ? WeatherRemoteViews.draw(0, theme, report,
                context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDimensionPixelSize(R.dimen.wrv_notification_height), false) : null;
        if (views != null) {
            // The style chosen on the notification style screen, drawn as the widgets are.
            builder.setCustomContentView(views).setCustomBigContentView(views);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        try {
            manager.notify(id, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission nothing is shown.
            e.printStackTrace();
        }
    }

    /** Removes the notification. */
    public static void cancel(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
