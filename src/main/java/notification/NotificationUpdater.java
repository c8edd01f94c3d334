package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The ongoing notification with the notification city's current weather: shown while the
 * notification switch is on and that city has data, removed otherwise.
 */
public final class NotificationUpdater {
    public static final String CHANNEL_ID = "weather_notification";
    public static final int NOTIFICATION_ID = 1001;

    private NotificationUpdater() {
    }

    public static void update(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(app);
        WeatherReport report = WeatherDataManager.getReport(AppSettings.getNotifyCityId());
        if (!AppSettings.isNotifySwitchOn() || report == null || report.current == null
                || !manager.areNotificationsEnabled()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager system = app.getSystemService(NotificationManager.class);
            system.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(TemperatureFormat.formatTemperature(report.current.temperature))
                .setContentText(report.current.description)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
