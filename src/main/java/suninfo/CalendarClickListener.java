package suninfo;

import android.app.DatePickerDialog;
import android.view.View;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

import java.util.Calendar;

/**
 * Opens a date picker on the sun screen's day; the chosen day, at the same time of day, is shown
 * next.
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final SunInfoActivity activity;

    public CalendarClickListener(SunInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Calendar calendar = Calendar.getInstance(activity.cityInfo.mTimeZone);
        calendar.setTimeInMillis(activity.cityInfo.localTime);
        new DatePickerDialog(activity, (picker, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            activity.initCity(calendar.getTimeInMillis());
            activity.updateSunInfoViews();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
