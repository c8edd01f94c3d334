package app.moon.calendar;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import base.BaseBindingAdapter;

/**
 * Drives the moon calendar's pager: one page per month (data holds each month's start in ms), the
 * page of the selected time, and the selected time that follows the page turned to.
 */
public class MoonCalendarController {
    /** The months shown before and after the current one. */
    public static final int MONTHS_AROUND = 12;

    public BaseCpMoonCalendarLayoutBinding binding;
    public BaseBindingAdapter adapter;
    public final List<Object> data = new ArrayList<>();
    public long selectedTime = System.currentTimeMillis();
    public final PageCallback pageCallback = new PageCallback();

    /** Keeps the selected time on the month of the page turned to. */
    public final class PageCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < data.size()) {
                selectedTime = (long) data.get(position);
            }
        }
    }

    public MoonCalendarController() {
        Calendar month = monthStart(System.currentTimeMillis());
        month.add(Calendar.MONTH, -MONTHS_AROUND);
        for (int i = 0; i <= 2 * MONTHS_AROUND; i++) {
            data.add(month.getTimeInMillis());
            month.add(Calendar.MONTH, 1);
        }
    }

    /** The page of the month that holds time; the first or last page when time is outside them. */
    public int positionOf(long time) {
        long start = monthStart(time).getTimeInMillis();
        for (int i = 0; i < data.size(); i++) {
            if ((long) data.get(i) == start) {
                return i;
            }
        }
        return start < (long) data.get(0) ? 0 : data.size() - 1;
    }

    public void setSelectedTime(long time) {
        selectedTime = time;
    }

    private static Calendar monthStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
