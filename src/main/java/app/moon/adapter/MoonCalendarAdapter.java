/*
 * Binds one calendar page per item, where the item is a timestamp in milliseconds from which the
 * builder produces the day list for that page's month. Pages reuse five prebuilt month views
 * chosen by position modulo five, each holding six week rows of seven day cells. Binding moves the
 * chosen view out of its old parent into this page's container, then fills the 42 cells in order
 * from the day list.
 */
package app.moon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.BaseBindingAdapter;
import androidx.viewbinding.ViewBinding;
import calendar.MoonCalendarBuilder;
import calendar.MoonCalendarViews;
import calendar.MoonDayInfo;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoon7DayListBinding;
import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoonCalendarPageLayoutBinding;

import java.util.ArrayList;
import java.util.TimeZone;

public final class MoonCalendarAdapter extends BaseBindingAdapter {
    /**
     * Built once with the time zone given to the constructor and used by every bind, so all pages
     * use the same zone.
     */
    public final MoonCalendarBuilder calendarBuilder;

    public MoonCalendarAdapter(TimeZone timeZone) {
        calendarBuilder = new MoonCalendarBuilder(timeZone);
    }

    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        return BaseCpItemMoonCalendarPageLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public final void bindBinding(ViewBinding binding, int position, Object item) {
        BaseCpItemMoonCalendarPageLayoutBinding calendarBinding = (BaseCpItemMoonCalendarPageLayoutBinding) binding;
        // The item must be a boxed Long holding epoch milliseconds, or this cast throws.
        long bindTimeMillis = (long) item;
        System.currentTimeMillis();
        MoonCalendarViews calendarViews = MoonCalendarViews.Holder.INSTANCE;
        ViewGroup rootView = calendarBinding.llList;
        // The list is read by index 0 to 41 below, so it must hold at least 42 entries when the
        // view has six rows.
        ArrayList<MoonDayInfo> dayInfoList = calendarBuilder.buildMonth(bindTimeMillis);

        // 按页位置循环复用5个预建的日历视图
        LinearLayout calendarView = switch (position % 5) {
            // Pages whose positions differ by five share a view, e.g. positions 2 and 7 both get
            // page2; if both are bound at the same time, the later bind moves the view away from
            // the earlier page.
            case 0 -> calendarViews.page0;
            case 1 -> calendarViews.page1;
            case 2 -> calendarViews.page2;
            case 3 -> calendarViews.page3;
            default -> calendarViews.page4;
        };

        // A null slot leaves the page container empty of new content.
        if (calendarView != null) {
            // A View may have only one parent, and addView throws if it still has one, so the view
            // is first detached from wherever it was last shown.
            ViewGroup parentView = (ViewGroup) calendarView.getParent();
            if (parentView != null) {
                parentView.removeView(calendarView);
            }

            rootView.removeAllViews();
            rootView.addView(calendarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            calendarView.toString();
            calendarView.hashCode();
            final int childCount = calendarView.getChildCount();

            // Days are filled only when the view has exactly six rows; any other row count leaves
            // the cells as they were.
            if (childCount == 6) {
                final int DAYS_PER_WEEK = 7;

                for (int i = 0; i < childCount; i++) {
                    View weekView = calendarView.getChildAt(i);
                    BaseCpItemMoon7DayListBinding weekBinding = BaseCpItemMoon7DayListBinding.bind(weekView);

                    // Row i takes seven consecutive entries, e.g. row 2 takes indices 14 through
                    // 20.
                    int baseIndex = i * DAYS_PER_WEEK;

                    MoonCalendarViews.bindDay(dayInfoList.get(baseIndex), weekBinding.day1);
                    MoonCalendarViews.bindDay(dayInfoList.get(baseIndex + 1), weekBinding.day2);
                    MoonCalendarViews.bindDay(dayInfoList.get(baseIndex + 2), weekBinding.day3);
                    MoonCalendarViews.bindDay(dayInfoList.get(baseIndex + 3), weekBinding.day4);
                    MoonCalendarViews.bindDay(dayInfoList.get(baseIndex + 4), weekBinding.day5);
                    MoonCalendarViews.bindDay(dayInfoList.get(baseIndex + 5), weekBinding.day6);
                    MoonCalendarViews.bindDay(dayInfoList.get(baseIndex + 6), weekBinding.day7);
                }
            }
        }

        System.currentTimeMillis();
    }
}
