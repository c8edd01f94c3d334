/*
 * Shows a dialog with a date pager and a horizontal stacked bar chart of three values per day.
 * Each value is drawn once positive and once negated, so the bars mirror around zero. onCreateView
 * loads the city's report, trims it with subListFromRecentHour, turns each day's time into a page
 * title and finds the page whose id matches the dailyId argument. The pager callback either builds
 * the chart with bindChart or swaps new values into the two existing series and animates from old
 * values to new. buildValues and buildNegatedValues feed both paths from the same three data point
 * keys.
 */
package app.weather.ui3;

import com.fenvaro.weather.R;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.chart.view.ChartStyles;
import com.fenvaro.weather.view.chart.view.HorizontalStackBarChartView;
import com.fenvaro.weather.view.widget.view.TextNavigatorView;

import animation.ChartAnimator;
import axis.ChartAxis;
import app.clicks.ActionClickListener2;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.DailyForecast;
import forecast.DataPoint;
import formatting.DateFormats;
import series.ChartEntry;
import series.ChartSeries;
import series.ChartSeriesImpl;
import app.weather.ui.AppSettings;
import app.weather.util.ListUtils;
import app.weather.util.WeatherUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class StackChartDialog extends DialogFragment {
    public static final int STYLE_NORMAL = 0;
    public ViewPager2 viewPager;
    public TextNavigatorView navigator;
    public HorizontalStackBarChartView chartView;
    /**
     * Page opened first; stays 0 when no dailyId is given or none matches.
     */
    public int selectedIndex = 0;
    public View headerView;
    public View footerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity();
        // The theme must be set before the dialog is created, hence onCreate.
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
                Display display = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Window width is 85% of the display width, e.g. 1080 px gives 918.
                layoutParams.width = (int) (display.getWidth() * 0.85);
                window.setAttributes(layoutParams);
            }
            // Tapping outside the window dismisses the dialog.
            dialog.setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(2131493084, container, false);
        view.findViewById(R.id.closeIv).setOnClickListener(new ActionClickListener2(11, this));
        TextView tv = view.findViewById(R.id.title_tv);
        // The percent suffix is added in code after the resource string.
        tv.setText(getResources().getString(2131886750) + " (%)");
        chartView = view.findViewById(R.id.stacked_bar_chart_v);
        footerView = view.findViewById(R.id.bottom_lay);
        headerView = view.findViewById(R.id.indicator_lay);
        viewPager = view.findViewById(R.id.view_pager2);
        navigator = view.findViewById(R.id.navigator);
        // Without arguments the current city is used and dailyId stays null; with arguments a
        // missing city_id falls back to the current city and a missing dailyId becomes "".
        int cityId = AppSettings.getCurrentCityId();
        String dailyId = null;
        if (getArguments() != null) {
            cityId = getArguments().getInt("city_id", AppSettings.getCurrentCityId());
            dailyId = getArguments().getString("dailyId", "");
        }
        // With no report, or an empty trimmed list, the view is returned with no pager adapter and
        // no chart.
        WeatherReport weatherReport = WeatherDataManager.getReport(cityId);
        if (weatherReport != null) {
            List<DailyForecast> dailyForecasts = WeatherUtils.subListFromRecentHour(weatherReport.getDailyList());
            if (ListUtils.isEmpty(dailyForecasts)) {
                return view;
            }
            DateFormat dateFormat = DateFormats.getDateFormat();
            TimeZone timeZone = weatherReport.location.timeZone;
            // Dates are formatted in the location's time zone when known, otherwise in the
            // format's own zone.
            if (timeZone != null) {
                dateFormat.setTimeZone(timeZone);
            }
            ArrayList<String> list = new ArrayList<>();
            for (DailyForecast item : dailyForecasts) {
                String dataString = dateFormat.format(new Date(item.time));
                list.add(dataString);
            }
            // One title per forecast in list order, so pager position, title index and forecast
            // index all agree.
            viewPager.setAdapter(new DateTabAdapter(list));
            navigator.setupWithViewPager(viewPager);
            navigator.setTitleArray(list);

            // The check covers both the null and the empty dailyId, and the first forecast with an
            // equal id wins.
            if (null != dailyId && !TextUtils.isEmpty(dailyId)) {
                for (int i = 0; i < dailyForecasts.size(); i++) {
                    DailyForecast dailyForecast = dailyForecasts.get(i);
                    if (dailyId.equals(dailyForecast.id)) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            // Registered before setCurrentItem so that a page change made by that call reaches the
            // chart code.
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Out-of-range positions are ignored and the chart keeps its current contents.
                    if (dailyForecasts.size() > position && position >= 0) {
                        DailyForecast dailyForecast = dailyForecasts.get(position);
                        ChartAnimator animator = chartView.animator;
                        boolean isAnimateRunning = animator != null && animator.isRunning();
                        // While an animation runs, the series are cleared and rebuilt from
                        // scratch, because bindChart appends series rather than replacing them.
                        if (isAnimateRunning) {
                            chartView.series.clear();
                            bindChart(StackChartDialog.this, dailyForecast);
                        } else {
                            // If the chart already holds data, series 0 gets the positive values
                            // and series 1 the negated ones, keeping the order in which bindChart
                            // added them.
                            if (!ListUtils.isEmpty(chartView.getData())) {
                                chartView.updateSeries(0, buildValues(dailyForecast));
                                chartView.updateSeries(1, buildNegatedValues(dailyForecast));
                                // The transition is only started once the chart has been displayed
                                // and no animation is running; otherwise a warning is logged and
                                // the values are left for the next draw.
                                if ((chartView.animator != null && !chartView.animator.isRunning() && chartView.displayed)
                                        || (chartView.animator == null && chartView.displayed)) {
                                    // The first snapshot must be taken before refreshData and the
                                    // second after it, so the animator gets the values from before
                                    // and after the refresh.
                                    List<float[]> previousData = new ArrayList<>(chartView.series.size());
                                    List<float[]> currentData = new ArrayList<>(chartView.series.size());

                                    for (ChartSeries series : chartView.series) {
                                        previousData.add(series.getValues());
                                    }

                                    chartView.refreshData();

                                    for (ChartSeries series : chartView.series) {
                                        currentData.add(series.getValues());
                                    }
                                    // Bars are laid out again from the refreshed series before
                                    // animating or redrawing.
                                    chartView.layoutSeries(chartView.seriesLayout, chartView.series);

                                    ChartAnimator animator2 = chartView.animator;
                                    if (animator2 != null) {
                                        animator2.animateTransition(previousData, currentData);
                                    } else {
                                        chartView.invalidate();
                                    }
                                } else {
                                    Log.w("chart.view.ChartView", "Unexpected data update notification. Chart is still not displayed or still displaying.");
                                }
                            } else {
                                // First selection on an empty chart: build both series from
                                // scratch.
                                bindChart(StackChartDialog.this, dailyForecast);
                            }
                        }
                    }
                }
            });
            // Opens the matched day without a smooth scroll.
            viewPager.setCurrentItem(selectedIndex, false);
        }
        return view;
    }

    /**
     * Appends two series to the dialog's chart, so it expects a chart without series: onCreateView
     * calls it on an empty chart or right after clearing. The positive series and its negated
     * mirror share the same three labels, each with its own colour, and then the axis range is
     * fixed and an animation is started.
     */
    public static void bindChart(StackChartDialog dialog, DailyForecast dailyForecast) {
        // Three labels, each padded with three trailing spaces, in the same order as the values
        // from buildValues.
        final String[] labels = {dialog.getString(2131886115) + "   ",
                dialog.getString(2131886162) + "   ",
                dialog.getString(2131886148) + "   "};
        ChartSeries series = new ChartSeriesImpl(labels, buildValues(dailyForecast));
        int color = dialog.getResources().getColor(2131099734);
        List<ChartEntry> entries = series.entries;
        // Every entry of the first series is highlighted and given the first colour.
        for (ChartEntry chartEntry : entries) {
            chartEntry.highlighted = true;
            chartEntry.color = color;
        }
        dialog.chartView.addSeries(series);

        ChartSeries series2 = new ChartSeriesImpl(labels, buildNegatedValues(dailyForecast));
        int color2 = dialog.getResources().getColor(2131099802);
        List<ChartEntry> entries2 = series2.entries;
        // Every entry of the mirrored series is highlighted and given the second colour.
        for (ChartEntry chartEntry : entries2) {
            chartEntry.highlighted = true;
            chartEntry.color = color2;
        }
        dialog.chartView.addSeries(series2);
        AnimationDelay e = new AnimationDelay(0);
        ChartAnimator animator = new ChartAnimator();

        HorizontalStackBarChartView chartView1 = dialog.chartView;
        // No fill is drawn, and the chart's own animation flag is turned off before the explicit
        // animator is started.
        chartView1.chartStyle.fillType = ChartAxis.ChartFillType.NONE;
        chartView1.animationEnabled = false;

        // The value axis depends on orientation, but its range is always -130 to 130 in steps of
        // 5, wide enough for a value and its negation, e.g. 40 gives bars at 40 and -40.
        if (chartView1.orientation == ChartStyles.Orientation.VERTICAL) {
            ChartAxis verticalAxis = chartView1.verticalAxis;
            verticalAxis.step = 5.0F;
            verticalAxis.maxValue = 130.0F;
            verticalAxis.minValue = -130.0F;
        } else {
            ChartAxis horizontalAxis = chartView1.horizontalAxis;
            horizontalAxis.step = 5.0F;
            horizontalAxis.maxValue = 130.0F;
            horizontalAxis.minValue = -130.0F;
        }
        // A decelerating interpolator eases the bars in; startAnimation receives the animator with
        // its source set.
        animator.interpolator = new DecelerateInterpolator();
        animator.source = e;
        chartView1.startAnimation(animator);
    }

    /**
     * Returns keys 30, 28 and 26 read straight from the dataPoints SparseArray, in that order.
     * Each value is parsed as a double and truncated toward zero, e.g. "42.7" gives 42.0f, and a
     * missing key gives 0. Text that does not parse throws NumberFormatException.
     */
    public static float[] buildValues(DailyForecast dailyForecast) {
        DataPoint s0 = dailyForecast.dataPoints.get(30);
        int morningValue = s0 != null ? (int) Double.parseDouble(s0.value) : 0;
        SparseArray<DataPoint> dataPoints = dailyForecast.dataPoints;
        DataPoint s1 = dataPoints.get(28);
        int afternoonValue = s1 != null ? (int) Double.parseDouble(s1.value) : 0;
        DataPoint s2 = dataPoints.get(26);
        int nightValue = s2 != null ? (int) Double.parseDouble(s2.value) : 0;
        return new float[]{morningValue, afternoonValue, nightValue};
    }

    /**
     * Mirror of buildValues for the same keys. The int cast binds before the multiplication, so
     * "42.7" becomes 42 and then -42, and a missing key still gives 0.
     */
    public static float[] buildNegatedValues(DailyForecast dailyForecast) {
        DataPoint s0 = dailyForecast.getDataPoint(30);
        int morningValue = s0 != null ? (int) Double.parseDouble(s0.value) * -1 : 0;
        DataPoint s1 = dailyForecast.getDataPoint(28);
        int afternoonValue = s1 != null ? (int) Double.parseDouble(s1.value) * -1 : 0;
        DataPoint s2 = dailyForecast.getDataPoint(26);
        int nightValue = s2 != null ? (int) Double.parseDouble(s2.value) * -1 : 0;
        return new float[]{morningValue, afternoonValue, nightValue};
    }
}
