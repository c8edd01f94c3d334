/*
 * Shows five hourly trend line charts for feels-like temperature, wind speed, precipitation,
 * visibility and UV index. Each chart sits in a scroll container and has a pop-up marker card and
 * a catalog of its maximum and minimum. initView wires the views, builds the markers and
 * subscribes an observer to WeatherState.liveData. setupFeelLikeChart and setupVisibilityChart
 * refill the public arrays and bounds, add a LineDataSet and start a bounce animation. Each
 * animation ends by running a Runnable field, which reads those same arrays and bounds to fill the
 * marker and catalog. The arrays must therefore hold the chart's data before its animation ends.
 */
package com.fenvaro.weather.ui.activity;

import formatting.DateFormats;

import app.weather.ui.AppSettings;
import dimen.DimenUtils;
import app.weather.ui.TemperatureFormat;

import app.dates.DateUtils;

import app.clicks.ActionClickListener2;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.clicks.DispatchClickListener2;
import clicks.TitleClickListener;
import app.clicks.ToggleClickListener;
import app.clicks.WeatherActionClickListener;

import app.ui.dispatch.ClickDispatcher;
import app.ui.dispatch.ViewClickDispatcher;

import app.ui.dispatch2.DispatchRunnable;

import app.weather.listeners.RainToggleListener;

import app.callbacks2.ActivityDataObserver2;

import app.weather.util.ListUtils;

import app.state.WeatherState;

import app.weather.ui2.ActionClickListener;


import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.view.chart.view.ChartStyles;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import forecast.DailyForecast;
import forecast.DataPoint;
import forecast.HourlyForecast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import chartdata.LineDataSet;
import axis.ChartAxis;
import animation.ChartAnimator;
import marker.CardMarkerView;
import weather.main.BackgroundBinder;
import app.weather.ui3.InfoDialog;

/**
 * BaseActivity is typed on the generated binding, so binding reaches every chart, scroll, title,
 * switch and catalog view by id. initView and initListener override hooks declared by that base
 * class.
 */
public class ActivityWeatherTrend extends BaseActivity<ActivityWeatherTrendBaseBinding> {

    /**
     * The five values run from 0 to 4, one per chart in the order initView wires them.
     * actionStart(Context, int) puts such an int into the intent extras.
     */
    public static final int POSITION_FEEL_LIKE = 0;
    public static final int POSITION_WIND = 1;
    public static final int POSITION_PRECIPITATION = 2;
    public static final int POSITION_VISIBILITY = 3;
    public static final int POSITION_UV_INDEX = 4;

    /**
     * actionStart(Context, int) stores the position extra under this key.
     */
    private static final String KEY_POSITION = "position";
    /**
     * All three formats are assigned in initView. The setup methods call format on them, so
     * initView must run first or they throw NullPointerException.
     */
    public SimpleDateFormat dayDateFormat;
    public SimpleDateFormat hourFormat;
    public SimpleDateFormat dateFormat;
    public List<DailyForecast> dailyForecasts;
    /**
     * The feels-like and visibility setups both write to this one array. It holds the labels of
     * whichever chart was set up last.
     */
    public String[] xLabels;
    /**
     * windRunnable reads only index 0 of this array and of windSpeedPositions, so both must have
     * at least one entry before the wind chart's animation ends.
     */
    public float[] windSpeedValues;
    public double[] windSpeedPositions;
    public float[] visibilityValues;
    public float[] uvIndexValues;
    public String[] uvLevelNames;
    public String[] uvLabels;
    /**
     * These start at the opposite extremes so the first real value replaces both.
     * setupFeelLikeChart resets them before every pass. They keep the converted values without any
     * shift.
     */
    public double feelLikeMin = Integer.MAX_VALUE;
    public double feelLikeMax = Integer.MIN_VALUE;
    /**
     * Stays true until a value above zero is seen. Together with feelLikeMin < 0, it decides
     * whether the values are shifted. For -3, 2, 5 the flag turns false and the min is -3, so the
     * chart gets 0, 5, 8.
     */
    public boolean allNonPositive = true;
    public CardMarkerView feelLikeMarker;
    public CardMarkerView windSpeedMarker;
    public CardMarkerView visibilityMarker;
    public CardMarkerView uvIndexMarker;
    public CardMarkerView precipitationMarker;
    public double[] feelLikeValues;
    public int[] weatherCodes;
    /** The precipitation chart starts on the amounts, as the data observer first draws them. */
    public boolean isProbabilityMode = false;
    /**
     * These integer bounds feed both getPrecipitationRange and the precipitation catalog.
     * isProbabilityMode picks which pair is used.
     */
    public int probabilityMin = Integer.MAX_VALUE;
    public int probabilityMax = Integer.MIN_VALUE;
    public int amountMin = Integer.MAX_VALUE;
    public int amountMax = Integer.MIN_VALUE;
    /**
     * precipitationRunnable reads index 0 of whichever array matches the current mode.
     */
    public float[] precipitationAmount;
    public float[] precipitationProbability;
    public LineDataSet lineDataSet;
    /**
     * The wind catalog prints these with String.valueOf, so they show as float text such as 12.0.
     */
    public float windSpeedMin = Float.MAX_VALUE;
    public float windSpeedMax = Float.MIN_VALUE;
    /**
     * Both the visibility and UV catalogs print their integer bounds as plain decimal text.
     */
    public int visibilityMin = Integer.MAX_VALUE;
    public int visibilityMax = Integer.MIN_VALUE;
    public int uvIndexMin = Integer.MAX_VALUE;
    public int uvIndexMax = Integer.MIN_VALUE;
    /** The value labels of the wind speed, precipitation and UV index charts (their valueFormat). */
    public final java.text.NumberFormat windSpeedFormat = new java.text.DecimalFormat("0.#");
    /**
     * Keeps up to two decimals, so 1.256 formats as 1.26 and 2.0 as 2.
     */
    public final java.text.NumberFormat precipitationFormat = new java.text.DecimalFormat("0.##");
    /**
     * Rounds to a whole number, so 3.6 formats as 4.
     */
    public final java.text.NumberFormat uvIndexFormat = new java.text.DecimalFormat("0");
    /** The UV index chart's line, kept while the chart shows it. */
    public LineDataSet uvIndexDataSet;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity, such as the application,
     * start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityWeatherTrend.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but it also stores position under KEY_POSITION.
     */
    public static void actionStart(Context context, int position) {
        Intent intent = new Intent(context, ActivityWeatherTrend.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Runs as the feels-like animation's end action. With no values it returns before touching the
     * marker or catalog.
     */
    public final Runnable feelLikeRunnable = () -> {
        if (feelLikeValues == null || feelLikeValues.length == 0) return;
        double firstPoint = feelLikeValues[0];
        // This condition must match the shift test in setupFeelLikeChart. Adding feelLikeMin back
        // undoes the shift for the first label: with a min of -3, a stored 0 becomes -3 and shows
        // as "-3°". The int cast truncates toward zero, so -2.7 shows as -2.
        if (feelLikeMin < 0 && !allNonPositive) {
            firstPoint += feelLikeMin;
        }
        // Entry regions can be empty, for example before the chart has laid out its points. The
        // text update is then skipped, but the marker is still shown.
        if (!ListUtils.isEmpty(binding.feelLikeChart.getEntryRegions())) {
            feelLikeMarker.updateWithWeather(binding.feelLikeChart.getEntryRegions().get(0),
                    (int) firstPoint + "°", weatherCodes[0]);
        }
        binding.feelLikeChart.showMarker(feelLikeMarker);
        binding.feelLikeCatalog.setTextColor(Color.WHITE);
        // The catalog gets the unshifted max and min as truncated degree text, together with the
        // chart's Y bounds.
        binding.feelLikeCatalog.setValues(
                (int) feelLikeMax + "°",
                (int) feelLikeMin + "°",
                binding.feelLikeChart.getMaxY(),
                binding.feelLikeChart.getMinY()
        );
        binding.feelLikeCatalog.setVisibility(View.VISIBLE);
    };

    /**
     * Builds the four marker setups with the same recipe and differs only in layout, listener and
     * extra settings. It must run before any setup method or runnable, which use the formats and
     * markers created here.
     */
    @Override
    public final void initView() {
        // LINE_RATIO is a static field, so this value affects every TrendLineChartView in the
        // process, not only the charts on this screen.
        TrendLineChartView.LINE_RATIO = 0.25f;
        binding.titleView.tvTitle.setText(this.getString(R.string.weather_trend));
        dayDateFormat = DateFormats.getWeekdayFormat();
        dateFormat = DateFormats.getDateFormat();
        hourFormat = DateFormats.getHourFormat();
        // isRtl comes from the base class. In right-to-left layouts the fold icon is turned 180
        // degrees so it points the other way.
        if (isRtl) {
            findViewById(R.id.iv_fold2).setRotation(180);
        }

        // LineChart Feel Like
        binding.feelLikeScroll.setLineChartView(binding.feelLikeChart);
        binding.feelLikeTitle.setOnClickListener(new ActionClickListener(16,this));
        // Each marker is 58 by 25 dp. The pivot is set at 32.5 dp across and 25 dp down, so the
        // show and hide scale animations grow from and shrink toward that point.
        feelLikeMarker = new CardMarkerView(this, R.layout.custom_marker_view_temperature, 0);
        feelLikeMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        feelLikeMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        feelLikeMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        // The show and hide animators both run for 200 ms. Show brings alpha and both scales to 1,
        // and hide takes them to 0.
        feelLikeMarker.showAnimator(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
        ).setDuration(200);
        (feelLikeMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(feelLikeMarker,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f)
        )).setDuration(200);
        feelLikeMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        feelLikeMarker.setPivotY(DimenUtils.dpToPx(25f));
        // The card background is black at a low alpha, so it reads as a faint shade over the
        // chart.
        feelLikeMarker.setCardBackgroundColor(Color.parseColor("#20000000"));

        // WindSpeed
        binding.windSpeedScroll.setLineChartView(binding.windSpeedChart);
        binding.windSpeedTitle.setOnClickListener(new ActionClickListener2(14,this));
        windSpeedMarker = new CardMarkerView(this, R.layout.custom_marker_view_wind, 0);
        windSpeedMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        windSpeedMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        windSpeedMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        windSpeedMarker.showAnimator(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
        ).setDuration(200);
        (windSpeedMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(windSpeedMarker,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f)
        )).setDuration(200);
        windSpeedMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        windSpeedMarker.setPivotY(DimenUtils.dpToPx(25f));
        windSpeedMarker.setCardBackgroundColor(Color.parseColor("#20000000"));
        binding.btnInf.setOnClickListener(new app.ui.listener.ActionClickListener(14,this));
        // The wind marker card itself is clickable, and so is the separate info button above it.
        windSpeedMarker.setOnClickListener(new ClickDispatcher(10,this));

        // Precipitation
        binding.precipitationScroll.setLineChartView(binding.precipitationChart);
        // This matches the text updatePrecipitationTitle sets when isProbabilityMode is false, so
        // the title starts out consistent with the initial mode.
        String title = getString(R.string.probability_of_precipitation) + " ( " + TemperatureFormat.getUnitLabel() + " )";
        binding.precipitationTitle.setText(title);
        binding.precipitationTitle.setOnClickListener(new WeatherActionClickListener(17,this));
        precipitationMarker = new CardMarkerView(this, R.layout.custom_marker_view_precipitation);
        precipitationMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        precipitationMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        precipitationMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        precipitationMarker.showAnimator(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
        ).setDuration(200);
        (precipitationMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(precipitationMarker,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f)
        )).setDuration(200);
        precipitationMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        precipitationMarker.setPivotY(DimenUtils.dpToPx(25f));
        precipitationMarker.setCardBackgroundColor(Color.parseColor("#20000000"));
        // The rain switch's check changes go to RainToggleListener, which is given this activity.
        binding.swRain.setOnCheckedChangeListener(new RainToggleListener(this, 1));

        // Visibility
        binding.visibilityScroll.setMinDataType(false);
        binding.visibilityScroll.setLineChartView(binding.visibilityChart);
        binding.visibilityTitle.setOnClickListener(new TitleClickListener(15,this));
        visibilityMarker = new CardMarkerView(this, R.layout.custom_marker_view_visibility);
        visibilityMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        visibilityMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        visibilityMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        visibilityMarker.showAnimator(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
        ).setDuration(200);
        (visibilityMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(visibilityMarker,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f)
        )).setDuration(200);
        visibilityMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        visibilityMarker.setPivotY(DimenUtils.dpToPx(25f));
        visibilityMarker.setCardBackgroundColor(Color.parseColor("#20000000"));

        // UV Index
        binding.uvIndexScroll.setLineChartView(binding.uvIndexChart);
        binding.uvIndexTitle.setText(getString(R.string.uv_index));
        binding.uvIndexTitle.setOnClickListener(new DispatchClickListener(11,this));
        // The UV marker reuses the visibility marker's layout and is built with the same sizes and
        // animations.
        uvIndexMarker = new CardMarkerView(this, R.layout.custom_marker_view_visibility);
        uvIndexMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        uvIndexMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        uvIndexMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        uvIndexMarker.showAnimator(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
        ).setDuration(200);
        (uvIndexMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(uvIndexMarker,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f)
        )).setDuration(200);
        uvIndexMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        uvIndexMarker.setPivotY(DimenUtils.dpToPx(25f));
        uvIndexMarker.setCardBackgroundColor(Color.parseColor("#20000000"));
        binding.uvIndexInfo.setOnClickListener(new DispatchClickListener2(10,this));
        uvIndexMarker.setOnClickListener(new ClickHandler(9,this));

        binding.uvIndexValueNow.setOnClickListener(new ViewClickDispatcher(14,this));

        // LiveData observes with this activity as lifecycle owner, so it delivers only while the
        // activity is started and drops the observer on destroy. It is registered last, after the
        // views and markers it may touch exist.
        WeatherState.liveData.observe(this, new ActivityDataObserver2(this,5));
        // The window background color follows the light or dark theme setting.
        getWindow().setBackgroundDrawableResource(AppSettings.isLightTheme() ? R.color.color_area_select_bg : R.color.color_area_select_bg_dark);
    }

    /**
     * The theme is set before super.onCreate so it applies when the base class builds the views.
     * The background is applied after that.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.MainTheme);
        super.onCreate(savedInstanceState);
        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initListener() {
        // Clicking the fold icon goes to ToggleClickListener, which is given this activity.
        findViewById(R.id.iv_fold2).setOnClickListener(new ToggleClickListener(11,this));
    }

    /**
     * In amount mode the title shows the unit label. In probability mode the "{rain}"
     * placeholder is removed from the string, surrounding spaces are trimmed, and "( % )" is
     * appended.
     */
    public final void updatePrecipitationTitle() {
        if (!isProbabilityMode) {
            String title = getString(R.string.probability_of_precipitation)
                    + " ( " + TemperatureFormat.getUnitLabel() + " )";
            binding.precipitationTitle.setText(title);
            return;
        }

        String title = getString(R.string.show_rain_amount_in_weather_cell);
        title = title.replace("{rain}", "").trim() + " ( % )";
        binding.precipitationTitle.setText(title);
    }

    /**
     * Pads the active bounds by one on each side, with the lower end never going below 0. The
     * result always has min < max. For example, amounts 5 to 6 give [4, 7]. Amounts 0 to 0 first
     * give [0, 1]; the gap of 1 is at most 2, so max rises and the result is [0, 2].
     */
    public final int[] getPrecipitationRange() {
        int min, max;
        if (isProbabilityMode) {
            min = probabilityMin > 0 ? probabilityMin - 1 : 0;
            max = probabilityMax + 1;
        } else {
            min = amountMin > 0 ? amountMin - 1 : 0;
            max = amountMax + 1;
        }
        // A gap of two or less is widened by one, so the line never sits in a very narrow band.
        if (max - min <= 2) max++;
        if (min == max) max++;
        if (min >= max) {
            int t = min;
            min = max;
            max = t;
        }
        return new int[]{min, max};
    }

    /**
     * Runs as the precipitation chart's end action. The first marker value and the catalog bounds
     * both follow isProbabilityMode, so flipping the mode without reloading the arrays mixes data.
     */
    public final Runnable precipitationRunnable = new Runnable() {
        @Override
        public void run() {
            if (!ListUtils.isEmpty(binding.precipitationChart.getEntryRegions())) {
                if (isProbabilityMode) {
                    precipitationMarker.updateValue(binding.precipitationChart.getEntryRegions().get(0), precipitationProbability[0]);
                } else {
                    precipitationMarker.updateValue(binding.precipitationChart.getEntryRegions().get(0), precipitationAmount[0]);
                }
            }
            binding.precipitationChart.showMarker(precipitationMarker);
            binding.precipitationCatalog.setTextColor(Color.WHITE);
            if (isProbabilityMode) {
                binding.precipitationCatalog.setValues(
                        String.valueOf(probabilityMax),
                        String.valueOf(probabilityMin),
                        binding.precipitationChart.getMaxY(), binding.precipitationChart.getMinY()
                );
            } else {
                binding.precipitationCatalog.setValues(
                        String.valueOf(amountMax),
                        String.valueOf(amountMin),
                        binding.precipitationChart.getMaxY(), binding.precipitationChart.getMinY()
                );
            }
            binding.precipitationCatalog.setVisibility(View.VISIBLE);

            // Queues DispatchRunnable on the rain switch's handler half a second later, after the
            // marker and catalog are in place.
            binding.swRain.postDelayed(new DispatchRunnable(4, ActivityWeatherTrend.this),500);

            // Scales the marker card back to full size over 200 ms.
            precipitationMarker.animate()
                    .scaleX(1f).scaleY(1f)
                    .setDuration(200).start();
        }
    };

    /**
     * Runs as the visibility animation's end action.
     */
    public final Runnable visibilityRunnable = new Runnable() {
        @Override
        public void run() {
            if (!ListUtils.isEmpty(binding.visibilityChart.getEntryRegions())) {
                // The cast applies before the multiplication, so the marker value is truncated:
                // 9.8 becomes 9.0.
                visibilityMarker.updateValue(binding.visibilityChart.getEntryRegions().get(0), (int) visibilityValues[0] * 1.0f);
            }
            binding.visibilityChart.showMarker(visibilityMarker);
            binding.visibilityCatalog.setTextColor(Color.WHITE);
            binding.visibilityCatalog.setValues(
                    String.valueOf(visibilityMax),
                    String.valueOf(visibilityMin),
                    binding.visibilityChart.getMaxY(), binding.visibilityChart.getMinY()
            );
            binding.visibilityCatalog.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The marker text is the truncated whole UV level, such as "6" for 6.9. The raw float goes in
     * as the value.
     */
    public final Runnable uvIndexRunnable = new Runnable() {
        @Override
        public void run() {
            if (!ListUtils.isEmpty(binding.uvIndexChart.getEntryRegions())) {
                uvIndexMarker.updateText(binding.uvIndexChart.getEntryRegions().get(0), "" + (int) uvIndexValues[0], uvIndexValues[0]);
            }
            binding.uvIndexChart.showMarker(uvIndexMarker);
            binding.uvIndexCatalog.setTextColor(Color.WHITE);
            binding.uvIndexCatalog.setValues(
                    String.valueOf(uvIndexMax),
                    String.valueOf(uvIndexMin),
                    binding.uvIndexChart.getMaxY(), binding.uvIndexChart.getMinY()
            );
            binding.uvIndexCatalog.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Runs as the wind chart's end action. Besides the marker and catalog, it also shows the info
     * button.
     */
    public final Runnable windRunnable = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            if (!ListUtils.isEmpty(binding.windSpeedChart.getEntryRegions())) {
                // Locale.US keeps a point as the decimal separator whatever the device locale, so
                // 3.46 becomes "3.5".
                windSpeedMarker.updateText(binding.windSpeedChart.getEntryRegions().get(0),
                        String.format(Locale.US, "%.1f", windSpeedValues[0]), windSpeedPositions[0]);
            }
            binding.windSpeedChart.showMarker(windSpeedMarker);
            binding.windSpeedCatalog.setTextColor(Color.WHITE);
            binding.windSpeedCatalog.setValues(
                    String.valueOf(windSpeedMax),
                    String.valueOf(windSpeedMin),
                    binding.windSpeedChart.getMaxY(), binding.windSpeedChart.getMinY()
            );
            binding.windSpeedCatalog.setVisibility(View.VISIBLE);
            binding.btnInf.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Delegates to the static version with this activity as the Context.
     */
    public final int getUvColor(int lv) {
        return getUvColor(this, lv);
    }

    /** The same bands for any screen: the trend screens of both sets share them. */
    public static int getUvColor(Context context, int lv) {
        // The bands are 0–2, 3–5, 6–7 and 8–10. Anything else, including 11 and above and negative
        // levels, falls to the last color. For example, level 7 maps to g4uv3.
        switch (lv) {
            case 0:
            case 1:
            case 2:
                return context.getResources().getColor(R.color.g4uv1);
            case 3:
            case 4:
            case 5:
                return context.getResources().getColor(R.color.g4uv2);
            case 6:
            case 7:
                return context.getResources().getColor(R.color.g4uv3);
            case 8:
            case 9:
            case 10:
                return context.getResources().getColor(R.color.g4uv4);
            default:
                return context.getResources().getColor(R.color.g4uv5);
        }
    }

    /**
     * Hides the current-UV line when either array is null or empty. Otherwise it shows the label,
     * "Lv", the truncated level and the level name, all taken from index 0.
     */
    public final void updateUvIndexNow() {
        if (uvIndexValues == null || uvIndexValues.length <= 0 || uvLevelNames == null || uvLevelNames.length <= 0) {
            binding.uvIndexValueNow.setVisibility(View.GONE);
            return;
        }
        // The label text comes from a resource looked up by its numeric id.
        String nowText = getString(2131888590) + ": Lv " + (int) uvIndexValues[0] + "  " + uvLevelNames[0];
        binding.uvIndexValueNow.setText(nowText);
        binding.uvIndexValueNow.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new two-color array on each call. The light theme uses a darker first stop than
     * the dark theme.
     */
    public int[] getGradientFill() {
        boolean isLightTheme = AppSettings.isLightTheme();
        int[] colors = isLightTheme ?
                new int[]{Color.parseColor("#B0000000"), Color.parseColor("#06000000")} :
                new int[]{Color.parseColor("#40000000"), Color.parseColor("#20000000")};
        return colors.length == 0 ?
                new int[]{Color.parseColor("#B0B8C3D1"), Color.parseColor("#B0B8C3D1")} :
                colors;
    }

    /**
     * Builds the feels-like chart from hourly forecasts. The catalog stays hidden until
     * feelLikeRunnable shows it. An empty list gives empty arrays, and the runnable then returns
     * early.
     */
    public final void setupFeelLikeChart(String title, List<HourlyForecast> hourlyForecasts) {
        binding.feelLikeCatalog.setVisibility(View.GONE);
        binding.feelLikeTitle.setText(title);
        binding.feelLikeChart.reset();

        int size = hourlyForecasts.size();
        feelLikeValues = new double[size];
        xLabels = new String[size];
        weatherCodes = new int[size];

        feelLikeMin = Integer.MAX_VALUE;
        feelLikeMax = Integer.MIN_VALUE;
        allNonPositive = true;

        for (int i = 0; i < hourlyForecasts.size(); i++) {
            HourlyForecast hr = hourlyForecasts.get(i);
            // The first point is labeled "now" in upper case. Later hours use hourFormat, and
            // midnight is relabeled with the weekday. Only the two 24-hour spellings "00:00" and
            // "0:00" count as midnight here.
            if (i == 0) {
                xLabels[i] = getString(R.string.now).toUpperCase();
            } else {
                xLabels[i] = hourFormat.format(new Date(hr.time));
                if (xLabels[i].equals("00:00") || xLabels[i].equals("0:00")) {
                    xLabels[i] = dayDateFormat.format(new Date(hr.time));
                }
            }

            weatherCodes[i] = hr.weatherCode;

            // Uses data point 10 when the hour has one, otherwise the plain temperature. Both pass
            // through TemperatureFormat.convert. A non-numeric point value makes
            // Double.parseDouble throw NumberFormatException.
            DataPoint point = hr.getDataPoint(10);
            double value = point != null ? TemperatureFormat.convert(Double.parseDouble(point.value)) : TemperatureFormat.convert(hr.temperature);
            feelLikeMin = feelLikeMin > value ? value : feelLikeMin;
            feelLikeMax = feelLikeMax < value ? value : feelLikeMax;
            feelLikeValues[i] = value;
            if (value > 0) allNonPositive = false;
        }

        // Clears the data left from an earlier call before the new set is added.
        if (binding.feelLikeChart.getData() != null) {
            binding.feelLikeChart.getData().clear();
        }

        // Shift the values up so the lowest one sits at zero
        if (feelLikeMin < 0 && !allNonPositive) {
            for (int i = 0; i < feelLikeValues.length; i++) {
                feelLikeValues[i] -= feelLikeMin;
            }
        }

        // The data set gets the shifted values plus feelLikeMin and allNonPositive, which are what
        // it needs to undo the shift.
        LineDataSet lineDataSet = new LineDataSet(xLabels, feelLikeValues, feelLikeMin, weatherCodes, allNonPositive);
        lineDataSet.setColor(lineDataSet.color = getResources().getColor(R.color.color_trend_line_bg));
        lineDataSet.setSmooth();
        lineDataSet.setGradientFill(getGradientFill());
        lineDataSet.setThickness(4.0f);
        lineDataSet.drawPoints = true;
        lineDataSet.drawValues = true;

        binding.feelLikeChart.addData(lineDataSet);

        // Only a positive minimum is lowered by one. For a min of 3.6 and a max of 9.8 this gives
        // 2 and 9. Equal ends are widened, so 0 and 0 become 0 and 1.
        int min = (int) (feelLikeMin <= 0 ? feelLikeMin : feelLikeMin - 1);
        int max = (int) feelLikeMax;
        if (min == max) max = max + 1;
        if (min >= max) {
            int t = min;
            min = max;
            max = t;
        }

        TrendLineChartView feelLikeChart = binding.feelLikeChart;
        feelLikeChart.markerEnabled = true;
        feelLikeChart.chartType = 0;
        ChartStyles.Style style = feelLikeChart.style;
        // -1 is the int form of opaque white.
        style.labelColor = -1;
        feelLikeChart.marker = feelLikeMarker;
        feelLikeChart.setAxisRange(min, max);
        style.labelPosition = ChartAxis.LabelPosition.NONE;
        style.hasXAxis = true;
        style.hasYAxis = false;
        feelLikeChart.gridEnabled = false;
        // The axis color has alpha 00, so the axis line is invisible even though hasXAxis is on.
        style.axisColor = Color.parseColor("#00E5E5E5");
        style.axisThickness = 2.0f;

        ChartAnimator animator = new ChartAnimator();
        animator.interpolator = new BounceInterpolator();
        animator.startDelay = 0;
        // The marker and catalog are filled only after the bounce animation finishes, by
        // feelLikeRunnable.
        animator.endAction = feelLikeRunnable;
        feelLikeChart.show(animator);

        // The chart is sized to the number of hours after the animation has started.
        binding.feelLikeChart.setSize(hourlyForecasts.size());
    }

    /**
     * Builds the visibility chart the same way as the feels-like one. Every hour must carry data
     * point 22 with numeric text, otherwise a null point or a parse failure throws.
     */
    public final void setupVisibilityChart(String title, List<HourlyForecast> hourlyForecasts) {
        binding.visibilityCatalog.setVisibility(View.GONE);
        binding.visibilityTitle.setText(title);
        binding.visibilityChart.reset();

        int size = hourlyForecasts.size();
        visibilityValues = new float[size];
        xLabels = new String[size];
        visibilityMin = Integer.MAX_VALUE;
        visibilityMax = Integer.MIN_VALUE;

        for (int i = 0; i < hourlyForecasts.size(); i++) {
            HourlyForecast hr = hourlyForecasts.get(i);
            if (i == 0) {
                xLabels[i] = getString(R.string.now).toUpperCase();
            } else {
                xLabels[i] = hourFormat.format(new Date(hr.time));
                // Midnight, as "00:00" or "12 AM", is reformatted with the weekday format. Every
                // other hour is reformatted with hourFormat through DateUtils.formatDate.
                if (xLabels[i].equals("00:00") || xLabels[i].equals("12 AM")) {
                    xLabels[i] = DateUtils.formatDate(hr.time, dayDateFormat);
                } else {
                    xLabels[i] = DateUtils.formatDate(hr.time, hourFormat);
                }
            }

            String visibility = hr.getDataPoint(22).value;
            double value = Double.parseDouble(visibility);
            // Kilometres to miles
            if (AppSettings.getVisibilityUnit() == 1) {
                // For example, 10 km becomes about 6.21 miles.
                value *= 0.621371192237;
            }
            float rounded = (float) value;
            // The bounds keep the truncated value: 6.21 is stored as 6 while the array keeps 6.21.
            visibilityMin = visibilityMin > rounded ? (int) rounded : visibilityMin;
            visibilityMax = visibilityMax < rounded ? (int) rounded : visibilityMax;
            visibilityValues[i] = rounded;
        }

        if (binding.visibilityChart.getData() != null) {
            binding.visibilityChart.getData().clear();
        }

        // The chart is sized to 72 while the data set is added. After show, the last line resizes
        // it to the real hour count.
        binding.visibilityChart.setSize(72);
        LineDataSet lineDataSet = new LineDataSet(xLabels, visibilityValues);
        lineDataSet.setColor(lineDataSet.color = getResources().getColor(R.color.color_trend_line_bg));
        lineDataSet.setSmooth();
        lineDataSet.setGradientFill(getGradientFill());
        lineDataSet.setThickness(5.0f);
        lineDataSet.drawPoints = true;
        lineDataSet.drawValues = true;
        this.binding.visibilityChart.addData(lineDataSet);

        // When every hour has the same visibility, the lower bound drops to 0: all 10 gives a
        // range of 0 to 10. Varied values from 4 to 10 give 3 to 10, and all 0 gives 0 to 1.
        if (visibilityMin == visibilityMax) {
            visibilityMin = 0;
        }
        int min = visibilityMin == 0 ? 0 : visibilityMin - 1;
        int max = min == visibilityMax ? visibilityMax + 1 : visibilityMax;
        if (min >= max) {
            int t = min;
            min = max;
            max = t;
        }

        TrendLineChartView visibilityChart = binding.visibilityChart;
        visibilityChart.markerEnabled = true;
        // The visibility chart uses type 2, while the feels-like chart uses 0.
        visibilityChart.chartType = 2;
        ChartStyles.Style style = visibilityChart.style;
        style.labelColor = -1;
        visibilityChart.marker = visibilityMarker;
        visibilityChart.setAxisRange(min, max);
        style.labelPosition = ChartAxis.LabelPosition.NONE;
        style.hasXAxis = true;
        style.hasYAxis = false;
        visibilityChart.gridEnabled = false;
        style.axisColor = Color.parseColor("#00E5E5E5");
        style.axisThickness = 2.0f;

        ChartAnimator animator = new ChartAnimator();
        animator.interpolator = new BounceInterpolator();
        animator.startDelay = 0;
        animator.endAction = visibilityRunnable;
        visibilityChart.show(animator);

        binding.visibilityChart.setSize(hourlyForecasts.size());
    }


    /**
     * Opens InfoDialog with a fade transition. DialogFragment.show with a transaction adds the
     * dialog under the tag "m" and commits the transaction itself.
     */
    public final void showInfoFragment() {
        DialogFragment infoFragment = new InfoDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        infoFragment.show(transaction, "m");
    }
}
