package worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenvaro.weather.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.permission.PermissionChecker;
import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The temperature push: a notification with the current city's temperature and sky. It needs the
 * notification permission and a report with current conditions; without them it posts nothing.
 */
public final class TemperatureWork extends Worker {
    public static final String CHANNEL_ID = "temperature_push";
    /** Apart from the standing notification's and the daily push's ids, so it replaces neither. */
    public static final int NOTIFICATION_ID = 1003;

    public TemperatureWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** A push now, or, when now is false, at the start of the next hour. */
    public static OneTimeWorkRequest createRequest(boolean now) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(TemperatureWork.class);
        if (!now) {
            Calendar next = Calendar.getInstance();
            next.add(Calendar.HOUR_OF_DAY, 1);
            next.set(Calendar.MINUTE, 0);
            next.set(Calendar.SECOND, 0);
            builder.setInitialDelay(next.getTimeInMillis() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    @NonNull
    @Override
    public Result doWork() {
        WeatherReport report = WeatherDataManager.getReport(AppSettings.getCurrentCityId());
        if (report == null || report.current == null || !PermissionChecker.canPushTemperature()) {
            return Result.success();
        }
        Context context = getApplicationContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.temperature_push_channel)).build());
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(report.location.name + " " + TemperatureFormat.formatTemperature(report.current.temperature))
                .setContentText(report.current.description)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, notification.build());
        return Result.success();
    }
}
