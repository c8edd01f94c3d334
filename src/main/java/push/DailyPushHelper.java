package push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Calendar;

import notification.NotificationHelper;
import prefs.WeatherPrefs;

/**
 * The daily weather push: once a day, at the time stored under
 * "key_data_daily_weather_push_hh_mm" ("H:mm", 24-hour), the weather of the notification city is pushed. An
 * empty time means no push.
 */
public final class DailyPushHelper {
    public static final String KEY_TIME = "key_data_daily_weather_push_hh_mm";

    private DailyPushHelper() {
    }

    /** Sets the daily alarm to the stored time, or removes it when no time is stored. */
    public static void update(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager == null) {
            return;
        }
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent(context, Receiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.cancel(intent);
        String time = WeatherPrefs.getPreferences().getString(KEY_TIME, "");
        if (TextUtils.isEmpty(time)) {
            return;
        }
        String[] parts = time.split(":");
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
        next.set(Calendar.MINUTE, Integer.parseInt(parts[1].trim()));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time already past today first rings tomorrow.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, intent);
    }

    /** The daily alarm: posts the daily weather push. */
    public static final class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationHelper.showDaily(context);
        }
    }
}
