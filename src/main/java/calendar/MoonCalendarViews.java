package calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoon7DayListBinding;
import com.fenvaro.weather.base.ApplicationWeatherBase;

/**
 * Five month grids (six week rows each) built once and shared by the calendar pages, so paging
 * does not inflate a grid per page.
 */
public final class MoonCalendarViews {
    public static final int WEEKS = 6;
    public LinearLayout page0;
    public LinearLayout page1;
    public LinearLayout page2;
    public LinearLayout page3;
    public LinearLayout page4;

    public static final class Holder {
        public static final MoonCalendarViews INSTANCE = new MoonCalendarViews(ApplicationWeatherBase.instance);
    }

    /** Without a context no grid is built, and the pages stay empty. */
    public MoonCalendarViews(Context context) {
        if (context != null) {
            page0 = buildPage(context);
            page1 = buildPage(context);
            page2 = buildPage(context);
            page3 = buildPage(context);
            page4 = buildPage(context);
        }
    }

    public static LinearLayout buildPage(Context context) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < WEEKS; i++) {
            BaseCpItemMoon7DayListBinding.inflate(inflater, page, true);
        }
        return page;
    }

    /** Shows a day in its cell: the day's number, faded when outside the page's month. */
    public static void bindDay(MoonDayInfo day, View cell) {
        cell.setTag(day);
        cell.setAlpha(day.inMonth ? 1.0f : 0.3f);
        cell.setSelected(day.today);
        if (cell instanceof TextView) {
            ((TextView) cell).setText(String.valueOf(day.dayOfMonth));
        }
    }
}
