/*
 * Shows a dialog with a wind view, a text value and a pager of time labels. The isDaily argument
 * set by show chooses one day or one hour per page. onCreateView loads the city's report, trims
 * the list, fills the views once from the entry whose id matches the passed id, builds the page
 * titles and jumps to that page. Only then does it register DailyPageChangeListener or
 * HourlyPageChangeListener, which write into the public view fields on later page changes. The
 * hourly listener also keeps the selected hour in currentHourly.
 */
package app.weather.ui3;

import com.fenvaro.weather.R;

import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.DispatchClickListener;
import app.clicks.ToggleClickListener;
import forecast.DailyForecast;
import forecast.DataPoint;
import forecast.HourlyForecast;
import app.weather.util.ListUtils;
import app.weather.util.WeatherUtils;
import formatting.DateFormats;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import com.fenvaro.weather.view.widget.view.TextNavigatorView;
import com.fenvaro.weather.view.widget.view.WindDirectionView;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WindDirectionDialog extends DialogFragment {

    public WindDirectionView windView;
    public CardView cardView;
    public AppCompatTextView valueText;
    public ViewPager2 viewPager;
    public TextNavigatorView navigator;
    /**
     * Set and read by HourlyPageChangeListener on page changes; onCreateView leaves it null.
     */
    public HourlyForecast currentHourly;


    /**
     * Puts the id under "dailyId" or "hourlyId" according to isDaily and never sets city_id, so
     * dialogs opened here use the current city.
     */
    public static void show(WeakReference<Context> context, String intervalsId, boolean isDaily) {
        try {
            DialogFragment fragment = new WindDirectionDialog();
            AppCompatActivity activity = (AppCompatActivity) context.get();
            // A cleared reference or a non-AppCompatActivity context throws inside the try; the
            // exception is printed and nothing is shown.
            if (activity.isDestroyed()) {
                return;
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            Bundle args = new Bundle();
            if (!isDaily) {
                args.putBoolean("isDaily", false);
                args.putString("hourlyId", intervalsId);
            } else {
                args.putBoolean("isDaily", true);
                args.putBoolean("isLight", true);
                args.putString("dailyId", intervalsId);
            }
            fragment.setArguments(args);
            // The fragment is committed through the prepared fade transaction under the tag
            // "DialogWindFrom".
            fragment.show(transaction, "DialogWindFrom");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity();
        // The theme has to be set before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, 2131951632);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(flags);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setWindowAnimations(2131951633);
                Display display = window.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Width is 85% of the display width, e.g. 1080 px gives 918.
                layoutParams.width = (int) (display.getWidth() * 0.85);
                window.setAttributes(layoutParams);
            }
            // Tapping outside the window dismisses the dialog.
            dialog.setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(2131493255, container, false);
        cardView = view.findViewById(R.id.card_view);
        windView = view.findViewById(R.id.wind_view);
        valueText = view.findViewById(R.id.tempTv);
        // The underline marks the value text as tappable; taps go to a ToggleClickListener built
        // with 10 and this fragment.
        valueText.getPaint().setUnderlineText(true);
        valueText.setOnClickListener(new ToggleClickListener(10, this));
        navigator = view.findViewById(R.id.navigator);
        viewPager = view.findViewById(R.id.view_pager);
        // An empty listener makes the card clickable, so taps on it are consumed by the card and
        // not passed to the views beneath.
        cardView.setOnClickListener(v -> { });
        view.findViewById(R.id.tempLabelTv).setOnClickListener(v -> { });
        // Without arguments nothing is loaded, the pager has no adapter and the unit row gets no
        // listener.
        if (getArguments() != null) {
            if (getArguments().getBoolean("isDaily", false)) {
                int city_id = -1;
                if (getArguments() != null) {
                    city_id = getArguments().getInt("city_id", -1);
                }
                // -1 means no city_id was given, and the current city is used instead.
                if (city_id == -1) {
                    city_id = AppSettings.getCurrentCityId();
                }
                WeatherReport weatherReport = WeatherDataManager.getReport(city_id);
                if (weatherReport != null) {
                    List<DailyForecast> dailyForecasts = weatherReport.getDailyList();
                    // The report's daily list is cast to ArrayList before trimming.
                    dailyForecasts = WeatherUtils.subListFromRecentHour((ArrayList<DailyForecast>) dailyForecasts);
                    if (!ListUtils.isEmpty(dailyForecasts)) {
                        int selectedIndex = 0;
                        // show always stores dailyId in daily mode; the first forecast whose id
                        // equals it is drawn and selected.
                        String dailyId = getArguments().getString("dailyId");
                        for (int i = 0; i < dailyForecasts.size(); i++) {
                            DailyForecast dailyForecast = dailyForecasts.get(i);
                            if (dailyId.equals(dailyForecast.id)) {
                                selectedIndex = i;
                                // Key choice matches DailyPageChangeListener: 15 with 16 as
                                // fallback for the first wind argument, 13 for the text, and 14
                                // parsed as a float.
                                DataPoint wind = dailyForecast.getDataPoint(15);
                                DataPoint windDirection = dailyForecast.getDataPoint(14);
                                DataPoint temperature = dailyForecast.getDataPoint(13);
                                String wind_deg = "";
                                if (wind != null) {
                                    wind_deg = wind.value;
                                } else {
                                    wind = dailyForecast.getDataPoint(16);
                                    if (wind != null) {
                                        wind_deg = wind.value;
                                    }
                                }

                                if (temperature != null && windDirection != null) {
                                    String tempValue = temperature.value;
                                    String temperatureText = TemperatureFormat.formatDataPoint(temperature);
                                    valueText.setText(temperatureText);
                                    windView.setWindData(wind_deg,
                                            TemperatureFormat.formatWindSpeed(tempValue),
                                            Float.parseFloat(windDirection.value));
                                }
                                // Stops at the first match; with no match the views stay empty and
                                // page 0 is opened.
                                break;
                            }
                        }
                        DateFormat dateFormat = DateFormats.getDateFormat();
                        TimeZone timeZone = weatherReport.location.timeZone;
                        // Dates are formatted in the location's time zone when it is known.
                        if (timeZone != null) {
                            dateFormat.setTimeZone(timeZone);
                        }
                        ArrayList<String> list = new ArrayList<>();
                        for (DailyForecast item : dailyForecasts) {
                            String dataString = dateFormat.format(new Date(item.time));
                            list.add(dataString);
                        }
                        viewPager.setAdapter(new DateListAdapter(list));
                        navigator.setupWithViewPager(viewPager);
                        navigator.setTitleArray(list);
                        // The jump happens before the listener is registered, so the initial page
                        // is drawn only by the loop above.
                        viewPager.setCurrentItem(selectedIndex, false);
                        viewPager.registerOnPageChangeCallback(new DailyPageChangeListener(this, dailyForecasts));
                    }
                }

            } else {
                int city_id = -1;
                if (getArguments() != null) {
                    city_id = getArguments().getInt("city_id", -1);
                }
                if (city_id == -1) {
                    city_id = AppSettings.getCurrentCityId();
                }
                WeatherReport weatherReport = WeatherDataManager.getReport(city_id);
                if (weatherReport != null) {
                    List<HourlyForecast> hourlyForecasts = weatherReport.getHourlyList();
                    // Trimming by trimToUpcoming comes before the 72-entry cap, so the cap counts
                    // from the first upcoming hour.
                    hourlyForecasts = WeatherUtils.trimToUpcoming((ArrayList<HourlyForecast>) hourlyForecasts);
                    if (!ListUtils.isEmpty(hourlyForecasts)) {
                        // Longer lists keep only their first 72 entries, e.g. 100 becomes 72.
                        // subList returns a view of the trimmed list, and that view is what the
                        // listener receives.
                        if (hourlyForecasts.size() > 72) {
                            hourlyForecasts = hourlyForecasts.subList(0, 72);
                        }
                        int selectedIndex = 0;
                        String hourlyId = getArguments().getString("hourlyId");
                        for (int i = 0; i < hourlyForecasts.size(); i++) {
                            HourlyForecast hourlyForecast = hourlyForecasts.get(i);
                            // TextUtils.equals also accepts a null hourlyId without throwing.
                            if (TextUtils.equals(hourlyId, hourlyForecast.id)) {
                                selectedIndex = i;
                                // Same key choice as HourlyPageChangeListener; here only the wind
                                // view is filled.
                                DataPoint wind = hourlyForecast.getDataPoint(15);
                                DataPoint windDirection = hourlyForecast.getDataPoint(14);
                                DataPoint temperature = hourlyForecast.getDataPoint(13);
                                String wind_deg = "";
                                if (wind != null) {
                                    wind_deg = wind.value;
                                } else {
                                    wind = hourlyForecast.getDataPoint(16);
                                    if (wind != null) {
                                        wind_deg = wind.value;
                                    }
                                }

                                if (temperature != null && windDirection != null) {
                                    windView.setWindData(wind_deg,
                                            TemperatureFormat.formatWindSpeed(temperature.value),
                                            Float.parseFloat(windDirection.value));
                                }
                                break;
                            }
                        }
                        DateFormat dateFormat = DateFormats.getDateFormat();
                        DateFormat hourFormat = DateFormats.getTimeFormat();
                        TimeZone timeZone = weatherReport.location.timeZone;
                        if (timeZone != null) {
                            // Both formats use the location's zone so that the midnight test below
                            // sees local times.
                            hourFormat.setTimeZone(timeZone);
                            dateFormat.setTimeZone(weatherReport.location.timeZone);
                        }
                        // Labels follow the list order, so pager position i maps to hourly entry
                        // i.
                        ArrayList<String> list = new ArrayList<>(hourlyForecasts.size());
                        for (int i = 0; i < hourlyForecasts.size(); i++) {
                            HourlyForecast item = hourlyForecasts.get(i);
                            String dataString = hourFormat.format(new Date(item.time));
                            // The first page always gets a fixed resource string in place of its
                            // time.
                            if (i == 0) {
                                list.add(getResources().getString(2131886701));
                            }
                            //海外时间格式 00:00 === 结尾，列表显示换成显示日期的格式
                            else if ("00:00".equals(dataString) || "0:00".equals(dataString) || "12 AM".equals(dataString)) {
                                list.add(dateFormat.format(new Date(item.time)));
                            } else {
                                list.add(dataString);
                            }
                        }
                        viewPager.setAdapter(new HourLabelAdapter(list));
                        navigator.setupWithViewPager(viewPager);
                        navigator.setTitleArray(list);
                        // The listener is registered after the jump, as in the daily branch.
                        viewPager.setCurrentItem(selectedIndex, false);
                        viewPager.registerOnPageChangeCallback(new HourlyPageChangeListener(this, hourlyForecasts));
                    }
                }
            }
            // The unit row gets a DispatchClickListener built with 9 and this fragment, in both
            // modes.
            view.findViewById(R.id.tempUnitRL).setOnClickListener(new DispatchClickListener(9, this));
        }
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return view;
    }


}
