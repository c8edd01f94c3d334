/*
 * Builds a weather-trend screen of five hourly line charts: feels-like temperature, wind speed,
 * precipitation, visibility and UV index. setupViews runs the subclass hooks initViews and
 * changeUi first, then creates the date formats and one pop-up CardMarkerView per chart, each with
 * matching show and hide animations and click handlers. setFeelLikeData and setVisibilityData each
 * fill the value arrays and min/max fields, build a LineDataSet, set the Y range and start a
 * bounce animation. That animation's end action is the chart's updater Runnable, which pins the
 * marker to the first entry and fills the min/max catalog. The public fields carry state from
 * setter to updater, so a setter must run after setupViews and before its updater.
 */
package com.fenvaro.weather.base.ui.activity;

import formatting.DateFormats;

import app.dates.DateUtils;

import app.clicks.ClickHandler;

import app.callbacks2.ToolbarActionListener;
import app.callbacks2.SwitchChangeListener;
import app.callbacks2.ActivityDataObserver2;
import app.callbacks2.DelayedTaskRunnable;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import forecast.DailyForecast;
import forecast.HourlyForecast;
import forecast.DataPoint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.weather.ui3.InfoDialog;

import app.weather.ui.AppSettings;
import dimen.DimenUtils;
import app.weather.ui.TemperatureFormat;
import theme.BackgroundState;
import chartdata.LineDataSet;
import animation.ChartAnimator;
import axis.ChartAxis;
import marker.CardMarkerView;

public abstract class ActivityWeatherTrendBase<T extends ActivityWeatherTrendBaseBinding> extends BaseActivity<T> {
    /**
     * Falls back to a fixed two-colour fill when the subclass returns null or an empty array, so
     * the chart always gets at least two gradient stops.
     */
    public int[] getGradientFill() {
        int[] gradientColors = getGradientColors();
        return (gradientColors == null || gradientColors.length == 0) ? new int[]{Color.parseColor("#50B8C3D1"), Color.parseColor("#20B8C3D1")} : gradientColors;
    }

    public abstract int[] getGradientColors();

    public abstract void changeUi();

    public abstract void initViews();

    public abstract int getLayoutResId();

    public abstract int getCardBackgroundColor();

    public static final int POSITION_FEEL_LIKE = 0;
    public static final int POSITION_WIND = 1;
    public static final int POSITION_PRECIPITATION = 2;
    public static final int POSITION_VISIBILITY = 3;
    public static final int POSITION_UV_INDEX = 4;

    /** The block the screen was opened at (one of the POSITION_* values), from the start intent's "position". */
    public int getCurrentPosition() {
        return getIntent().getIntExtra("position", POSITION_FEEL_LIKE);
    }

    /**
     * Shared by both setters; each call assigns a new array, so the field holds the labels of the
     * most recent setter call.
     */
    public String[] xAxisLabels;

    // 体感温度
    public LineDataSet lineDataSet;
    /**
     * After setFeelLikeData these may be shifted upward by -feelLikeMin (see there), so they are
     * not always the displayed temperatures.
     */
    public double[] feelLikeValues;
    /**
     * Integer extremes act as sentinels so the first value replaces them; setFeelLikeData resets
     * them on every call and keeps them unshifted.
     */
    public double feelLikeMin = Integer.MAX_VALUE;
    public double feelLikeMax = Integer.MIN_VALUE;
    public CardMarkerView feelLikeMarker;
    public int[] feelLikeIcons;
    /**
     * Stays true unless some value is above zero, so an empty list also leaves it true; it gates
     * both the shift in setFeelLikeData and the shift back in feelLikeUpdater.
     */
    public boolean allFeelLikeNonPositive = true;

    //风速
    public float[] windSpeeds;
    public double[] windAngles;
    public CardMarkerView windSpeedMarker;

    //降水量
    public float[] precipitationValues;
    public float[] precipitationPercents;
    /**
     * Selects which series, millimetres or percent, drives the precipitation title, axis range,
     * marker value and catalog labels; starts true, matching the initial title set in setupViews.
     */
    public boolean precipitationInMm = true;
    public CardMarkerView precipitationMarker;

    /**
     * Sentinel extremes, read by getPrecipitationAxisRange and precipitationUpdater.
     */
    public int precipitationMinMm = Integer.MAX_VALUE;
    public int precipitationMaxMm = Integer.MIN_VALUE;
    public int precipitationMinPercent = Integer.MAX_VALUE;
    public int precipitationMaxPercent = Integer.MIN_VALUE;

    public float windSpeedMax = Float.MAX_VALUE;
    public float windSpeedMin = Float.MIN_VALUE;

    //能见度
    public float[] visibilityValues;
    public CardMarkerView visibilityMarker;
    /**
     * Stored as ints, so setVisibilityData keeps truncated values here; setVisibilityData may also
     * overwrite visibilityMin with 0.
     */
    public int visibilityMin = Integer.MAX_VALUE;
    public int visibilityMax = Integer.MIN_VALUE;

    //紫外线指数
    public CardMarkerView uvIndexMarker;
    public float[] uvIndexValues;
    public String[] uvIndexLabels;
    public String[] uvLevelLabels;
    /**
     * Sentinel extremes shown as text in the UV catalog by uvIndexUpdater.
     */
    public int uvIndexMin = Integer.MAX_VALUE;
    public int uvIndexMax = Integer.MIN_VALUE;
    /** The value labels of the wind speed, precipitation and UV index charts (their valueFormat). */
    public final java.text.NumberFormat windSpeedFormat = new java.text.DecimalFormat("0.#");
    public final java.text.NumberFormat precipitationFormat = new java.text.DecimalFormat("0.#");
    public final java.text.NumberFormat uvIndexFormat = new java.text.DecimalFormat("0");
    /** The UV index chart's line, kept while the chart shows it. */
    public LineDataSet uvIndexDataSet;


    public List<DailyForecast> dailyForecasts;

    /**
     * Created in setupViews; the setters format axis labels with them, so calling a setter before
     * setupViews fails on a null format.
     */
    public SimpleDateFormat midnightTimeFormat;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;

    /**
     * Final so every subclass gets the same order: its own initViews and changeUi run before the
     * formats and markers below exist, so those hooks must not use them.
     */
    @Override
    public final void setupViews() {
        initViews();
        changeUi();

        // A static field, so this alpha applies to every TrendLineChartView, not only this
        // screen's charts.
        TrendLineChartView.lineAlpha = 0.2f;
        binding.titleView.tvTitle.setText(getString(R.string.weather_trend));
        midnightTimeFormat = DateFormats.getWeekdayFormat();
        dateFormat = DateFormats.getDateFormat();
        timeFormat = DateFormats.getTimeFormat();

        // Mirrors the back arrow for right-to-left layouts.
        if (isRtl) {
            findViewById(R.id.ivBack).setRotation(180);
        }

        //region feel like
        binding.feelLikeScroll.setLineChartView(binding.feelLikeChart);
        binding.feelLikeTitle.setOnClickListener(v -> showInfoFragment());
        // Each marker below repeats one pattern: 58x25 dp card anchored BOTTOM_TOP, a 200 ms
        // grow-in and shrink-out on alpha and scale, and a pivot at 32.5 dp across and 25 dp down
        // (the card's bottom edge), so the scaling starts from the bottom.
        feelLikeMarker = new CardMarkerView(this, R.layout.view_chart_feel_like_marker, 0);
        feelLikeMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        feelLikeMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        feelLikeMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        feelLikeMarker.createShowAnimator(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f))
                .setDuration(200);

        (feelLikeMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(feelLikeMarker,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f)))
                .setDuration(200);

        feelLikeMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        feelLikeMarker.setPivotY(DimenUtils.dpToPx(25f));
        feelLikeMarker.setCardBackgroundColor(getCardBackgroundColor());
        // endregion

        //region wind speed
        binding.windSpeedScroll.setLineChartView(binding.windSpeedChart);
        binding.windSpeedTitle.setOnClickListener(v -> showInfoFragment());
        windSpeedMarker = new CardMarkerView(this, R.layout.view_chart_wind_speed_marker2, 0);
        windSpeedMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        windSpeedMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        windSpeedMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        windSpeedMarker.createShowAnimator(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f))
                .setDuration(200);

        (windSpeedMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(windSpeedMarker,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f)))
                .setDuration(200);

        windSpeedMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        windSpeedMarker.setPivotY(DimenUtils.dpToPx(25f));
        windSpeedMarker.setCardBackgroundColor(getCardBackgroundColor());

        windSpeedMarker.setOnClickListener(v -> {
            showInfoFragment();
        });

        binding.btnInf.setOnClickListener(new ToolbarActionListener(this, 1));
        // endregion

        //region precipitation
        binding.precipitationScroll.setLineChartView(binding.precipitationChart);
        // Same text updatePrecipitationTitle builds for the millimetre mode, matching
        // precipitationInMm's initial true.
        String prefix = getString(R.string.precipitation) + " ( " + TemperatureFormat.getPrecipitationUnit() + " )";
        binding.precipitationTitle.setText(prefix);

        // Tapping the title flips between millimetres and percent; the handler itself only
        // rebuilds the title text.
        binding.precipitationTitle.setOnClickListener(v -> {
            precipitationInMm = !precipitationInMm;
            updatePrecipitationTitle();
        });

        precipitationMarker = new CardMarkerView(this, R.layout.view_chart_precipitation_marker);
        precipitationMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        precipitationMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        precipitationMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        precipitationMarker.createShowAnimator(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f))
                .setDuration(200);

        (precipitationMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(precipitationMarker,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f)))
                .setDuration(200);

        precipitationMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        precipitationMarker.setPivotY(DimenUtils.dpToPx(25f));
        precipitationMarker.setCardBackgroundColor(getCardBackgroundColor());

        binding.swRain.setOnCheckedChangeListener(new SwitchChangeListener(this, 0));
        //endregion

        //region visibility
        binding.visibilityScroll.setMinDataType(false);
        binding.visibilityScroll.setLineChartView(binding.visibilityChart);
        binding.visibilityTitle.setOnClickListener(v -> {
            showInfoFragment();
        });
        visibilityMarker = new CardMarkerView(this, R.layout.view_chart_visibility_marker);
        visibilityMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        visibilityMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        visibilityMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        visibilityMarker.createShowAnimator(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f))
                .setDuration(200);

        (visibilityMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(visibilityMarker,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f)))
                .setDuration(200);
        visibilityMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        visibilityMarker.setPivotY(DimenUtils.dpToPx(25f));
        visibilityMarker.setCardBackgroundColor(getCardBackgroundColor());
        //endregion

        //region uv index
        binding.uvIndexScroll.setLineChartView(binding.uvIndexChart);
        binding.uvIndexTitle.setText(getString(R.string.uv_index));
        binding.uvIndexTitle.setOnClickListener(new ClickHandler(4, this));
        uvIndexMarker = new CardMarkerView(this, R.layout.view_chart_visibility_marker);
        uvIndexMarker.anchor = CardMarkerView.MarkerAnchor.BOTTOM_TOP;
        uvIndexMarker.markerWidth = (int) DimenUtils.dpToPx(58f);
        uvIndexMarker.markerHeight = (int) DimenUtils.dpToPx(25f);
        uvIndexMarker.createShowAnimator(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f))
                .setDuration(200);

        (uvIndexMarker.hideAnimator = ObjectAnimator.ofPropertyValuesHolder(uvIndexMarker,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f)))
                .setDuration(200);
        uvIndexMarker.setPivotX(DimenUtils.dpToPx(65f) / 2);
        uvIndexMarker.setPivotY(DimenUtils.dpToPx(25f));
        uvIndexMarker.setCardBackgroundColor(getCardBackgroundColor());

        binding.uvIndexInfo.setOnClickListener(v -> showInfoFragment());
        uvIndexMarker.setOnClickListener(v -> showInfoFragment());
        binding.uvIndexValueNow.setOnClickListener(v -> showInfoFragment());
        //endregion

        BackgroundState.backgroundRes.observe(this, new ActivityDataObserver2(this, 2));
    }

    @Override
    public final void setupListeners() {
        findViewById(R.id.ivBack).setOnClickListener(new ToolbarActionListener(this, 0));
    }

    /**
     * Displays the InfoDialog dialog with a fade transition.
     */
    public final void showInfoFragment() {
        // Each call creates and shows a new InfoDialog under the tag "m" with a fade transition;
        // many titles, markers and the current-UV text route here.
        InfoDialog fragmentInf = new InfoDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentInf.show(transaction, "m");
    }


    /**
     * Shows the first UV reading as "<prefix>: Lv <n>  <label>", with the value cast to int, e.g.
     * 3.7 gives "Lv 3". The view is hidden when either the values or the level labels are null or
     * empty.
     */
    public final void updateUvIndexNow() {
        if (uvIndexValues == null || uvIndexValues.length <= 0 || uvLevelLabels == null || uvLevelLabels.length <= 0) {
            binding.uvIndexValueNow.setVisibility(View.GONE);
            return;
        }

        String prefix = getString(R.string.current_uv_index);
        String level = "Lv " + (int) uvIndexValues[0] + "  " + uvLevelLabels[0];
        String content = prefix + ": " + level;
        binding.uvIndexValueNow.setText(content);
        binding.uvIndexValueNow.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the feels-like arrays from the hourly list, shifts the values when the range crosses
     * zero, builds the data set and Y range, and animates the chart; feelLikeUpdater runs when the
     * animation ends. The catalog is hidden first and only feelLikeUpdater shows it again.
     */
    public final void setFeelLikeData(String dayName, List<HourlyForecast> hourly) {
        binding.feelLikeCatalog.setVisibility(View.GONE);
        binding.feelLikeTitle.setText(dayName);
        binding.feelLikeChart.reset();
        int size = hourly.size();
        feelLikeValues = new double[size];
        xAxisLabels = new String[size];
        feelLikeIcons = new int[size];
        feelLikeMin = Integer.MAX_VALUE;
        feelLikeMax = Integer.MIN_VALUE;
        allFeelLikeNonPositive = true;

        for (int j = 0; j < hourly.size(); j++) {
            HourlyForecast item = hourly.get(j);
            //add time
            if (j == 0) {
                // The first column is labelled with the "now" string in upper case instead of its
                // time.
                xAxisLabels[j] = getString(R.string.now).toUpperCase();
            } else {
                xAxisLabels[j] = timeFormat.format(new Date(item.time));
                // A midnight label, "00:00" or "0:00", is replaced by the weekday format so the
                // day change is visible on the axis.
                if (xAxisLabels[j].equals("00:00") || xAxisLabels[j].equals("0:00")) {
                    xAxisLabels[j] = midnightTimeFormat.format(new Date(item.time));
                }
            }

            //add icon
            feelLikeIcons[j] = item.iconCode;
            // Reads the value from data point 10 when it exists, otherwise item.temperature, and
            // converts either through TemperatureFormat.convert; a non-numeric data.value makes
            // Double.parseDouble throw NumberFormatException.
            DataPoint data = item.getDataPoint(10);
            double value;
            if (data != null) {
                String dataValue = data.value;

                value = TemperatureFormat.convert(Double.parseDouble(dataValue));
            } else {
                value = TemperatureFormat.convert(item.temperature);
            }
            if (feelLikeMin > value) {
                feelLikeMin = value;
            }
            if (feelLikeMax < value) {
                feelLikeMax = value;
            }
            feelLikeValues[j] = value;
            if (value > 0) {
                allFeelLikeNonPositive = false;
            }
        }


        // Clears the old series so a repeated call does not stack a second line on the first.
        if (binding.feelLikeChart.getData() != null) {
            binding.feelLikeChart.getData().clear();
        }

        // DataSets
        if (feelLikeMin < 0 && !allFeelLikeNonPositive) {
            // Applies only when the minimum is negative and some value is positive: every value is
            // lifted by -min so the lowest becomes 0. For -3, 2, 5 the min is -3 and the stored
            // values become 0, 5, 8; feelLikeUpdater adds the min back for its label.
            for (int i = 0; i < feelLikeValues.length; i++) {
                feelLikeValues[i] = feelLikeValues[i] - feelLikeMin;
            }
        }
        LineDataSet dataSet = new LineDataSet(xAxisLabels, feelLikeValues, feelLikeMin, feelLikeIcons, allFeelLikeNonPositive);

        // Sets the line colour and records it in lineColor in one expression.
        dataSet.setColor(dataSet.lineColor = getResources().getColor(R.color.text_ex_light));

        dataSet.enableFill();
        dataSet.setGradientColors(getGradientFill());
        dataSet.setLineWidth(4);
        dataSet.disableSmooth();
        dataSet.showDots = true;
        dataSet.showLabels = true;

        binding.feelLikeChart.addData(dataSet);

        // Set Y Axis
        double tempMinValueRound = feelLikeMin > 0 ? feelLikeMin - 1 : feelLikeMin;
        // A positive minimum is lowered by one before truncation, then both ends are cast to int,
        // which truncates toward zero. With min 12.4 and max 18.7 the range is 11..18; with min
        // 0.3 and max 0.8 both become 0 and the next step widens it to 0..1.
        int minStep = (int) tempMinValueRound;
        int maxStep = (int) feelLikeMax;

        getResources().getColor(R.color.colorAccent);
        // Prevent zero range
        if (minStep == maxStep) {
            // Keeps the axis span non-zero.
            maxStep = maxStep + 1;
        }
        // Fix incorrect range
        if (minStep >= maxStep) {
            // Swaps the ends so setAxisRange always receives min below max.
            int temp = minStep;
            minStep = maxStep;
            maxStep = temp;
        }

        binding.feelLikeChart.markerEnabled = true;
        binding.feelLikeChart.chartType = 0;
        binding.feelLikeChart.axisStyle.labelColor = getResources().getColor(R.color.colorAccent);
        binding.feelLikeChart.marker = feelLikeMarker;
        binding.feelLikeChart.setAxisRange(minStep, maxStep);

        binding.feelLikeChart.axisStyle.labelPosition = ChartAxis.LabelPosition.NONE;
        binding.feelLikeChart.axisStyle.yAxisVisible = true;//y轴
        binding.feelLikeChart.axisStyle.xAxisVisible = false;//x轴
        binding.feelLikeChart.gridEnabled = false;
        binding.feelLikeChart.axisStyle.gridColor = Color.parseColor("#00E5E5E5");
        binding.feelLikeChart.axisStyle.lineThickness = 2;


        // feelLikeUpdater is the end action, so the marker and catalog appear only after the
        // bounce animation finishes.
        ChartAnimator anim = new ChartAnimator();
        anim.interpolator = new BounceInterpolator();
        anim.startDelay = 0;
        anim.endAction = feelLikeUpdater;
        binding.feelLikeChart.show(anim);
        binding.feelLikeChart.setSize(hourly.size());
    }

    /**
     * The percent title removes the "{rain}" placeholder from its string, trims it and appends " (
     * % )".
     */
    public final void updatePrecipitationTitle() {
        if (precipitationInMm) {
            String prefix = getString(R.string.precipitation) + " ( " + TemperatureFormat.getPrecipitationUnit() + " )";
            binding.precipitationTitle.setText(prefix);
        } else {
            String percentTitle = getString(R.string.precipitation_percent)
                    .replace("{rain}", "")
                    .trim() + " ( % )";
            binding.precipitationTitle.setText(percentTitle);
        }
    }

    /**
     * Returns {min, max} for the active unit: the minimum is lowered by one (or clamped to 0 when
     * not positive) and the maximum raised by one. In percent mode a span of 15 or less is widened
     * downward by 5 when that stays at or above 0; for 40..50 this gives 39..51, then 34..51.
     */
    public final int[] getPrecipitationAxisRange() {
        int minForAxis;
        int maxForAxis;
        if (precipitationInMm) {
            minForAxis = precipitationMinMm > 0 ? precipitationMinMm - 1 : 0;
            maxForAxis = precipitationMaxMm + 1;
        } else {
            minForAxis = precipitationMinPercent > 0 ? precipitationMinPercent - 1 : 0;
            maxForAxis = precipitationMaxPercent + 1;
            // Fixed widening step for narrow percent ranges.
            int halfStep = 5;
            if (maxForAxis - minForAxis <= (halfStep * 3) && minForAxis - halfStep >= 0) {
                minForAxis -= halfStep;
            }
        }
        // Spans of 2 or less gain one more unit on top, e.g. mm min 0 and max 0 give 0..1 and then
        // 0..2.
        if (maxForAxis - minForAxis <= 2) {
            maxForAxis = maxForAxis + 1;
        }
        // Prevent zero range
        if (minForAxis == maxForAxis) {
            maxForAxis = maxForAxis + 1;
        }
        // Fix incorrect range
        if (minForAxis >= maxForAxis) {
            int temp = minForAxis;
            minForAxis = maxForAxis;
            maxForAxis = temp;
        }
        return new int[]{minForAxis, maxForAxis};
    }

    public final Runnable feelLikeUpdater = new Runnable() {
        @Override
        public void run() {
            // Set Marker View
            if (feelLikeValues.length > 0) {
                // Undoes the shift done in setFeelLikeData when it applied, so a stored 0 with min
                // -3 shows "-3°"; the cast to int truncates, so 4.8 shows "4°".
                double markerValue = feelLikeValues[0];
                double min = feelLikeMin;
                if (min < 0 && !allFeelLikeNonPositive) {
                    markerValue += min;
                }
                getResources().getColor(R.color.colorAccent);
                // The marker is placed only when the chart has produced entry rectangles; the
                // catalog is filled either way.
                if (binding.feelLikeChart.getEntryRects().size() > 0) {
                    feelLikeMarker.showWithIcon(binding.feelLikeChart.getEntryRects().get(0), (int) markerValue + "°", feelLikeIcons[0]);
                }

                binding.feelLikeChart.showMarker(feelLikeMarker);

                // Max and min labels come from the unshifted feelLikeMax and feelLikeMin,
                // truncated to int, e.g. 18.7 gives "18°".
                binding.feelLikeCatalog.setLabels((int) feelLikeMax + "°", (int) feelLikeMin + "°", binding.feelLikeChart.getMaxY(), binding.feelLikeChart.getMinY());
                binding.feelLikeCatalog.setVisibility(View.VISIBLE);
            }
        }

    };

    /**
     * Maps an integer level to a colour: 0–2 low, 3–5 moderate, 6–7 high, 8–10 very high; any
     * other value, negative ones included, falls to extreme.
     */
    public final int getLevelColor(int percent) {
        switch (percent) {
            case 0:
            case 1:
            case 2:
                return getResources().getColor(R.color.uv_level_low);
            case 3:
            case 4:
            case 5:
                return getResources().getColor(R.color.uv_level_moderate);
            case 6:
            case 7:
                return getResources().getColor(R.color.uv_level_high);
            case 8:
            case 9:
            case 10:
                return getResources().getColor(R.color.uv_level_very_high);
            default:
                return getResources().getColor(R.color.uv_level_extreme);
        }
    }

    /**
     * Marks the first hour with its speed at one decimal in Locale.US (3.46 gives "3.5") and its
     * angle, then shows the catalog and btnInf. Any exception, such as a null speed array, is
     * printed, and the remaining steps are skipped.
     */
    public final Runnable windSpeedUpdater = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            try {
                // Set Marker View
                if (binding.windSpeedChart.getEntryRects().size() > 0) {
                    windSpeedMarker.showWithValue(binding.windSpeedChart.getEntryRects().get(0),
                            String.format(Locale.US, "%.1f", windSpeeds[0]),
                            windAngles[0]);
                }

                binding.windSpeedChart.showMarker(windSpeedMarker);

                binding.windSpeedCatalog.setLabels(windSpeedMin + "", windSpeedMax + "",
                        binding.windSpeedChart.getMaxY(), binding.windSpeedChart.getMinY());
                binding.windSpeedCatalog.setVisibility(View.VISIBLE);
                binding.btnInf.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    };

    /**
     * Shows the first value of the active series on the marker and the matching min/max pair in
     * the catalog, posts a DelayedTaskRunnable on swRain after 500 ms, and scales the marker to
     * full size over 200 ms. Exceptions are printed and end the run early.
     */
    public final Runnable precipitationUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                // Set Marker View
                if (binding.precipitationChart.getEntryRects().size() > 0) {
                    if (precipitationInMm) {
                        precipitationMarker.showValue(binding.precipitationChart.getEntryRects().get(0), precipitationValues[0]);
                    } else {
                        precipitationMarker.showValue(binding.precipitationChart.getEntryRects().get(0), precipitationPercents[0]);
                    }
                }

                binding.precipitationChart.showMarker(precipitationMarker);
                if (precipitationInMm) {
                    binding.precipitationCatalog.setLabels(precipitationMaxMm + "", precipitationMinMm + "", binding.precipitationChart.getMaxY(), binding.precipitationChart.getMinY());
                } else {
                    binding.precipitationCatalog.setLabels(precipitationMaxPercent + "", precipitationMinPercent + "", binding.precipitationChart.getMaxY(), binding.precipitationChart.getMinY());
                }
                binding.precipitationCatalog.setVisibility(View.VISIBLE);

                binding.swRain.postDelayed(new DelayedTaskRunnable(1, ActivityWeatherTrendBase.this), 500);

                precipitationMarker.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Unlike the wind and precipitation updaters there is no try/catch, so a null or empty
     * visibilityValues with entry rectangles present throws out of the animation end action.
     */
    public final Runnable visibilityUpdater = new Runnable() {
        @Override
        public void run() {
            // Set Marker View
            if (binding.visibilityChart.getEntryRects().size() > 0) {
                // The value is cast to int before multiplying by 1f, so 9.8 is shown as 9.0.
                visibilityMarker.showValue(binding.visibilityChart.getEntryRects().get(0), (int) visibilityValues[0] * 1f);
            }

            binding.visibilityChart.showMarker(visibilityMarker);
            binding.visibilityCatalog.setLabels(
                    visibilityMax + "",
                    visibilityMin + "",
                    binding.visibilityChart.getMaxY(),
                    binding.visibilityChart.getMinY()
            );
            binding.visibilityCatalog.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Delegates to ActivityWeatherTrend's static getUvColor, passing this activity as context.
     */
    public final int getUvColor(int lv) {
        return com.fenvaro.weather.ui.activity.ActivityWeatherTrend.getUvColor(this, lv);
    }

    public final Runnable uvIndexUpdater = new Runnable() {
        @Override
        public void run() {
            if (binding.uvIndexChart.getEntryRects().size() > 0) {
                // The label uses the integer part of the first UV value, while the raw float is
                // passed as the marker's second argument.
                uvIndexMarker.showWithValue(binding.uvIndexChart.getEntryRects().get(0),
                        "" + (int) uvIndexValues[0],
                        uvIndexValues[0]);
            }

            binding.uvIndexChart.showMarker(uvIndexMarker);
            binding.uvIndexCatalog.setLabels(String.valueOf(uvIndexMax), String.valueOf(uvIndexMin), binding.uvIndexChart.getMaxY(), binding.uvIndexChart.getMinY());
            binding.uvIndexCatalog.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Fills visibility values and labels from the hourly list, builds the data set and Y range,
     * and animates the chart with visibilityUpdater as the end action; the catalog stays hidden
     * until that action runs.
     */
    public final void setVisibilityData(String dayName, List<HourlyForecast> hourly) {
        binding.visibilityCatalog.setVisibility(View.GONE);
        binding.visibilityTitle.setText(dayName);
        binding.visibilityChart.reset();
        visibilityValues = new float[hourly.size()];
        xAxisLabels = new String[hourly.size()];
        visibilityMin = Integer.MAX_VALUE;
        visibilityMax = Integer.MIN_VALUE;

        for (int j = 0; j < hourly.size(); j++) {
            HourlyForecast item = hourly.get(j);
            //add time
            if (j == 0) {
                xAxisLabels[j] = getString(R.string.now).toUpperCase();
            } else {
                String format = timeFormat.format(new Date(item.time));
                // Unlike setFeelLikeData, this midnight check matches "00:00" and "12 AM", and
                // labels go through DateUtils.formatDate.
                if ("00:00".equals(format)
                        || "12 AM".equals(format)) {
                    xAxisLabels[j] = DateUtils.formatDate(item.time, midnightTimeFormat);
                } else {
                    xAxisLabels[j] = DateUtils.formatDate(item.time, timeFormat);
                }
            }

            float visibilityValue = 0;
            // A missing data point 22 leaves the value at 0; a non-numeric data.value makes
            // parseDouble throw.
            DataPoint data = item.getDataPoint(22);
            if (data != null) {
                double distance = Double.parseDouble(data.value);
                // kilometres to miles
                if (AppSettings.getVisibilityUnit() == 1) {
                    distance *= 0.621371192237;
                }
                visibilityValue = (float) distance;
            }

            // The extremes are stored truncated, so later floats are compared against int values.
            // For 9.6 then 10.4, min becomes 9 and max 10.
            if (visibilityMin > visibilityValue) {
                visibilityMin = (int) visibilityValue;
            }
            if (visibilityMax < visibilityValue) {
                visibilityMax = (int) visibilityValue;
            }
            visibilityValues[j] = visibilityValue;

        }


        if (binding.visibilityChart.getData() != null) {
            binding.visibilityChart.getData().clear();
        }
        // The size is set again to hourly.size() after show, which replaces this value.
        binding.visibilityChart.setSize(72);
        // DataSets
        LineDataSet lineDataSet = new LineDataSet(xAxisLabels, visibilityValues);
        lineDataSet.setColor(lineDataSet.lineColor = getResources().getColor(R.color.text_ex_light));

        lineDataSet.enableFill();
        lineDataSet.setGradientColors(getGradientFill());
        lineDataSet.setLineWidth(5);
        lineDataSet.disableSmooth();
        lineDataSet.showDots = true;
        lineDataSet.showLabels = true;

        binding.visibilityChart.addData(lineDataSet);
        // Set Y Axis
        int maxStep = visibilityMax;
        if (visibilityMin == maxStep) {
            // A flat series starts its axis at 0: all values 10 give 0..10. Because the field
            // itself is changed, visibilityUpdater also shows 0 as the minimum in the catalog.
            visibilityMin = 0;
        }
        int minStep = visibilityMin == 0 ? 0 : visibilityMin - 1;


        // Prevent zero range
        if (minStep == maxStep) {
            // All-zero data gives 0..0, which becomes 0..1 here.
            maxStep = maxStep + 1;
        }
        // Fix incorrect range
        if (minStep >= maxStep) {
            int temp = minStep;
            minStep = maxStep;
            maxStep = temp;
        }

        getResources().getColor(R.color.colorAccent);
        binding.visibilityChart.markerEnabled = true;
        // Feels-like uses chartType 0 and this chart uses 2; both charts share the other axis and
        // grid settings.
        binding.visibilityChart.chartType = 2;
        binding.visibilityChart.axisStyle.labelColor = getResources().getColor(R.color.colorAccent);
        binding.visibilityChart.marker = visibilityMarker;
        binding.visibilityChart.setAxisRange(minStep, maxStep);

        binding.visibilityChart.axisStyle.labelPosition = ChartAxis.LabelPosition.NONE;
        binding.visibilityChart.axisStyle.yAxisVisible = true;//y轴
        binding.visibilityChart.axisStyle.xAxisVisible = false;//x轴
        binding.visibilityChart.gridEnabled = false;
        binding.visibilityChart.axisStyle.gridColor = Color.parseColor("#00E5E5E5");
        binding.visibilityChart.axisStyle.lineThickness = 2;


        // visibilityUpdater runs when the bounce animation ends, placing the marker and showing
        // the catalog.
        ChartAnimator anim = new ChartAnimator();
        anim.interpolator = new BounceInterpolator();
        anim.startDelay = 0;
        anim.endAction = visibilityUpdater;
        binding.visibilityChart.show(anim);
        binding.visibilityChart.setSize(hourly.size());
    }

}
