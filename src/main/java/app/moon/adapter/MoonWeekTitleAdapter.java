/*
 * Shows one cell per day item, holding only that day's abbreviated weekday name in the device's
 * default locale.
 */
package app.moon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.BaseBindingAdapter;
import androidx.viewbinding.ViewBinding;
import calendar.MoonDayInfo;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoonWeekTitleBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MoonWeekTitleAdapter extends BaseBindingAdapter {
    /**
     * The "E" pattern gives the short weekday name, e.g. "Mon" in an English locale; the locale is
     * read once, when the adapter is created.
     */
    public final SimpleDateFormat dayNameFormat = new SimpleDateFormat("E", Locale.getDefault());

    @Override
    public final ViewBinding createBinding(Context context, ViewGroup viewGroup) {
        return BaseCpItemMoonWeekTitleBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    @Override
    public final void bindBinding(ViewBinding binding, int position, Object item) {
        BaseCpItemMoonWeekTitleBinding weekBinding = (BaseCpItemMoonWeekTitleBinding) binding;
        MoonDayInfo moonDayInfo = (MoonDayInfo) item;
        // The item must be a MoonDayInfo, and its time must be a value that SimpleDateFormat can
        // format.
        weekBinding.tvWeek.setText(dayNameFormat.format(moonDayInfo.time));
    }
}
