/*
 * Routes one androidx Observer callback to one of six activity screens, chosen by the observerType
 * given at construction, and pushes each new value straight into that screen's views. Four
 * branches take an Integer: a location step for the location screen, or a window background
 * resource for three other screens. Two branches take a WeatherReport, rebuild the city's data
 * through a CityWeatherBuilder, and redraw the visibility, feels-like, wind speed, precipitation
 * and UV index charts. They do this by writing arrays, labels, mins and maxes into public fields
 * of the activity and then handing those fields to each chart. The private updateTrendCharts
 * serves the trend base screen; the default branch repeats its steps for the trend screen under
 * other field names, and adds a city title and a scroll to an intent position.
 */
package app.callbacks2;

import android.graphics.Color;
import android.os.Handler;
import android.view.animation.BounceInterpolator;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAqiBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase2;
import com.fenvaro.weather.ui.activity.ActivitySmartInfoSetting;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;
import com.fenvaro.weather.view.chart.view.ChartStyles;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import animation.ChartAnimator;
import axis.ChartAxis;
import chartdata.LineDataSet;
import app.clicks.DeferredAction;
import app.telemetry.EventCallbacks;
import app.ui.dispatch2.DispatchRunnable;
import citydata.CityWeatherBuilder;
import app.weather.listeners.TrendScrollTask;
import forecast.DailyForecast;
import forecast.DataPoint;
import forecast.HourlyForecast;
import events.ActivityPlugin;
import events.ListenerRegistry;
import app.weather.ui.AppSettings;
import app.weather.util.ListUtils;
import app.weather.ui.TemperatureFormat;
import app.weather.ui.ToastUtils;
import app.weather.util.WeatherUtils;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import java.util.Date;
import java.util.List;

/**
 * Holds no state beyond its two final fields, so one instance serves one activity and one
 * behaviour for its lifetime. The value passed to onChanged must match the type its branch casts
 * to, or the cast throws ClassCastException.
 */
public final class ActivityDataObserver2 implements Observer {

    // 0 = ActivityLocationBase, 1 = ActivityWeatherAqiBase, 2 = ActivityWeatherTrendBase,
    // 3 = ActivityWeatherWindyRadarBase2, 4 = ActivitySmartInfoSetting, any other = ActivityWeatherTrend
    public final int observerType;

    /**
     * Read only through casts to the concrete screen that observerType selects, so pairing an
     * activity with the wrong type is not caught here but fails at the first onChanged call.
     */
    public final BaseActivity activity;

    /**
     * Stores both arguments without checks; a type outside 0 to 4 silently selects the default
     * trend branch.
     */
    public ActivityDataObserver2( BaseActivity activity, int i ) {
        this.observerType = i;
        this.activity = activity;
    }

    /**
     * Redraws every chart of the trend base screen from one WeatherReport. The report only
     * supplies a city id; the charted days and hours come from a fresh CityWeatherBuilder. Each
     * chart section runs in the same order: reset scroll and view, fill arrays and running min and
     * max on the activity, build a LineDataSet, derive an integer axis range, style, animate, then
     * size. A null report, or a builder that yields no report for that id, leaves every view
     * unchanged.
     */
    private void updateTrendCharts( Object input ) {
        // The cast lets a null input through to the null check below, while any other type throws
        // here.
        WeatherReport data = ( WeatherReport ) input;
        ActivityWeatherTrendBase trendActivity = ( ActivityWeatherTrendBase ) activity;
        WeatherReport filledData;
        if ( data != null ) {
            CityWeatherBuilder cityBuilder = new CityWeatherBuilder();
            // The builder is keyed only by the city id; nothing else from the received report is
            // read.
            cityBuilder.setCityId(data.city.id);
            // The builder's own report, not the received one, gates all work below and supplies
            // the time zone used for every label.
            filledData = cityBuilder.getWeatherReport();
            if ( filledData != null ) {
                // Time zones must be set before any label is formatted below, so day labels follow
                // the city's local date rather than the device's.
                trendActivity.dateFormat.setTimeZone( filledData.city.timeZone );
                trendActivity.timeFormat.setTimeZone( filledData.city.timeZone );
                trendActivity.dateFormat.setTimeZone( filledData.city.timeZone );
                // Stored on the activity because the wind, precipitation and UV sections each read
                // it back as their day list, so every array those sections build shares its
                // length.
                trendActivity.dailyForecasts = cityBuilder.getDailyList();
                StringBuilder sb = new StringBuilder( trendActivity.getString( 2131888610 ) );
                sb.append( " ( " );
                // Visibility unit 1 gives the suffix mi; every other value, including unknown
                // ones, gives km.
                String visibilityTitle = sb.append(AppSettings.getVisibilityUnit() != 1 ? "km" : "mi").append(" )").toString();
                StringBuilder sb2 = new StringBuilder( trendActivity.getString( 2131888263 ) );
                sb2.append( " ( " );
                // Temperature unit 0 gives the Celsius sign; every other value gives the
                // Fahrenheit sign.
                String temperatureTitle = sb2.append(AppSettings.getTemperatureUnit() == 0 ? "\u2103" : "\u2109").append(" )").toString();
                // The two hourly charts get at most the first 72 entries: 120 hourly entries pass
                // indices 0 to 71, while 48 pass through whole. getHourlyList is called again for
                // each use rather than held in a local.
                if ( cityBuilder.getHourlyList().size() > 72 ) {
                    List<HourlyForecast> hourlyList = cityBuilder.getHourlyList().subList( 0, 72 );
                    trendActivity.setVisibilityData( visibilityTitle, hourlyList );
                    trendActivity.setFeelLikeData( temperatureTitle, hourlyList );
                } else {
                    trendActivity.setVisibilityData( visibilityTitle, cityBuilder.getHourlyList() );
                    trendActivity.setFeelLikeData( temperatureTitle, cityBuilder.getHourlyList() );
                }
                // The unit suffix comes from TemperatureFormat, the same class that converts each
                // speed in the loop below, so title and values share one unit.
                String windSpeedTitle = trendActivity.getString( 2131888809 ) + " (" + TemperatureFormat.getWindSpeedUnit() + " )";
                List windDays = trendActivity.dailyForecasts;
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedScroll.smoothScrollTo( 0, 0 );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedCatalog.setVisibility( 8 );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedTitle.setText( windSpeedTitle );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedChart.reset();
                // All three wind arrays are sized to the day count; windAngles keeps its default 0
                // for any day that has no direction point.
                trendActivity.windSpeeds = new float [ windDays.size() ];
                trendActivity.xAxisLabels = new String [ windDays.size() ];
                trendActivity.windAngles = new double [ windDays.size() ];
                // Float.MIN_VALUE is the smallest positive float, not the most negative, so max
                // keeps it only when no day has a speed above it, as when every speed point is
                // missing.
                trendActivity.windSpeedMin = Float.MAX_VALUE;
                trendActivity.windSpeedMax = Float.MIN_VALUE;
                for ( int index = 0 ; index < windDays.size() ; index = index + 1 ) {
                    DailyForecast day = ( DailyForecast ) windDays.get( index );
                    // The first day is labelled with a fixed uppercased string instead of a date;
                    // later days format day.time, which Date reads as epoch milliseconds.
                    if ( index == 0 ) {
                        trendActivity.xAxisLabels[ index ] = trendActivity.getString( 2131888590 ).toUpperCase();
                    } else {
                        trendActivity.xAxisLabels[ index ] = trendActivity.dateFormat.format( new Date( day.time ) );
                    }
                    DataPoint directionPoint = day.getDataPoint(14);
                    if ( directionPoint != null ) {
                        // The stored angle is the direction value plus 225 degrees, with no wrap
                        // back into 0 to 360: 90 becomes 315 and 200 becomes 425. A value
                        // Float.parseFloat cannot read throws NumberFormatException out of
                        // onChanged.
                        trendActivity.windAngles[ index ] = ( float ) ( ( Float.parseFloat( directionPoint.value ) + 45.0f ) + ( float ) 180 );
                    }
                    DataPoint speedPoint = day.getDataPoint(13);
                    if ( speedPoint != null ) {
                        // Speeds are converted to the display unit before they enter min and max,
                        // so the axis range below is in the unit shown in the title.
                        float windSpeed = (float) TemperatureFormat.convertWindSpeed( Double.parseDouble( speedPoint.value ) );
                        if ( trendActivity.windSpeedMin > windSpeed ) {
                            trendActivity.windSpeedMin = windSpeed;
                        }
                        if ( trendActivity.windSpeedMax < windSpeed ) {
                            trendActivity.windSpeedMax = windSpeed;
                        }
                        trendActivity.windSpeeds[ index ] = windSpeed;
                    } else {
                        // A missing speed plots as 0 and pulls min down to 0.
                        if ( trendActivity.windSpeedMin > 0.0f ) {
                            trendActivity.windSpeedMin = 0.0f;
                        }
                        trendActivity.windSpeeds[ index ] = 0.0f;
                    }
                }
                // Guards a chart that has never held data; otherwise any data it holds from an
                // earlier update is cleared before this update's set is added.
                if ( ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedChart.getData() != null ) {
                    ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedChart.getData().clear();
                }
                // The three-argument form pairs each speed with its label and its angle, all three
                // arrays having the day count as length.
                LineDataSet windSpeedSet = new LineDataSet( trendActivity.xAxisLabels, trendActivity.windSpeeds, trendActivity.windAngles );
                windSpeedSet.color = trendActivity.getResources().getColor( 2131099791 );
                windSpeedSet.setColor( windSpeedSet.color );
                windSpeedSet.applySmoothStyle();
                windSpeedSet.setGradientFill( trendActivity.getGradientFill() );
                windSpeedSet.setThickness( 4.0f );
                windSpeedSet.applyDotsStyle();
                windSpeedSet.showLabels = true;
                windSpeedSet.showPoints = true;
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedChart.addData( windSpeedSet );
                // Bounds are whole numbers with one unit of headroom each side, except that a min
                // at or below 0 keeps no lower headroom. The cast truncates toward zero: speeds
                // 10.4 to 14.9 give 9.4 and 15.9, so 9 and 15. Speeds 3.2 to 3.8 give 2 and 4, a
                // span of 2 that the next step widens to 2 and 8.
                int windMin = ( int ) ( trendActivity.windSpeedMin <= 0.0f ? trendActivity.windSpeedMin : trendActivity.windSpeedMin - 1.0f );
                int windMax = ( int ) ( trendActivity.windSpeedMax + 1.0f );
                // Spans of 2 or less gain 4 at the top. With every speed point missing, min is 0
                // and max stays Float.MIN_VALUE, so the bounds start as 0 and 1 and are widened
                // here to 0 and 5.
                if ( windMax - windMin <= 2 ) {
                    windMax += 4;
                }
                if ( windMin == windMax ) {
                    windMax++;
                }
                // Keeps the lower bound first. With no days at all, min stays Float.MAX_VALUE,
                // whose int cast saturates to Integer.MAX_VALUE, while max becomes 1 and then 5,
                // so this swap yields 5 and Integer.MAX_VALUE.
                if ( windMin >= windMax ) {
                    int swap = windMax;
                    windMax = windMin;
                    windMin = swap;
                }
                trendActivity.getResources().getColor( 2131099787 );
                // From here the chart is reached through a local; its style fields are all written
                // before show is called with the animator, and setSize follows show.
                TrendLineChartView windSpeedChart = ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedChart;
                windSpeedChart.trendStyle = true;
                // chartType is 1 for wind speed, 3 for precipitation and 4 for UV index, the only
                // style field that differs in value between the three charts.
                windSpeedChart.chartType = 1;
                windSpeedChart.style.labelColor = -1;
                windSpeedChart.valueFormat = trendActivity.windSpeedFormat;
                windSpeedChart.setAxisRange( windMin, windMax );
                // One NONE fill type is created here and shared by all three charts in this
                // method.
                ChartAxis.ChartFillType fillType = ChartAxis.ChartFillType.NONE;
                ChartStyles.ChartPaint windSpeedStyle = windSpeedChart.style;
                windSpeedStyle.fillType = fillType;
                windSpeedStyle.showGrid = true;
                windSpeedStyle.showAxis = false;
                windSpeedChart.showXAxis = false;
                windSpeedStyle.gridColor = Color.parseColor( "#00E5E5E5" );
                windSpeedStyle.gridThickness = 2.0f;
                // Each chart gets its own animator with a bounce interpolator and no start delay;
                // this one's endAction is the activity's windSpeedUpdater, tying that runnable to
                // the wind chart's animation.
                ChartAnimator windSpeedAnimator = new ChartAnimator();
                windSpeedAnimator.interpolator = new BounceInterpolator();
                windSpeedAnimator.startDelay = 0;
                windSpeedAnimator.endAction = trendActivity.windSpeedUpdater;
                windSpeedChart.show( windSpeedAnimator );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).windSpeedChart.setSize( windDays.size() );
                // xAxisLabels is reassigned to a new array, so the wind data set keeps the array
                // it was built from; the new array is filled from the same days and matches it in
                // content.
                List precipitationDays = trendActivity.dailyForecasts;
                trendActivity.xAxisLabels = new String [ precipitationDays.size() ];
                trendActivity.precipitationValues = new float [ precipitationDays.size() ];
                trendActivity.precipitationPercents = new float [ precipitationDays.size() ];
                // Min and max are ints starting at the int extremes, because the precipitation
                // axis is computed from truncated whole amounts.
                trendActivity.precipitationMinMm = Integer.MAX_VALUE;
                trendActivity.precipitationMaxMm = Integer.MIN_VALUE;
                trendActivity.precipitationMinPercent = Integer.MAX_VALUE;
                trendActivity.precipitationMaxPercent = Integer.MIN_VALUE;
                String todayLabel = trendActivity.getString( 2131888590 ).toUpperCase();
                for ( int index = 0 ; index < precipitationDays.size() ; index = index + 1 ) {
                    DailyForecast day = ( DailyForecast ) precipitationDays.get( index );
                    if ( index == 0 ) {
                        trendActivity.xAxisLabels[ index ] = todayLabel;
                    } else {
                        trendActivity.xAxisLabels[ index ] = trendActivity.dateFormat.format( new Date( day.time ) );
                    }
                    // Point 25 feeds the plotted amount arrays and point 26 the probability
                    // arrays; each is parsed from its text value.
                    DataPoint rainPoint = day.getDataPoint(25);
                    int precipitation;
                    double amount = 0;
                    if ( rainPoint == null ) {
                        precipitation = 0;
                    } else {
                        amount = Double.parseDouble( rainPoint.value );
                        // The parsed amount is scaled by rainfall unit: unit 1 takes a tenth, so
                        // 8.0 becomes 0.8; unit 2 multiplies by 0.0393701, so 25.4 becomes about
                        // 1.0; any other unit leaves it as parsed.
                        int rainfallUnit = AppSettings.getRainfallUnit();
                        if ( rainfallUnit == 1 ) {
                            amount *= 0.1;
                        } else if ( rainfallUnit == 2 ) {
                            amount *= 0.0393701;
                        }
                        // The axis range takes whole numbers: 4.7 counts as 4, and 12 mm under
                        // unit 2 is 0.47 and counts as 0. A missing point counts as 0 and does
                        // enter min and max. The chart plots the amount.
                        precipitation = ( int ) ( float ) amount;
                    }
                    if ( trendActivity.precipitationMinMm > precipitation ) {
                        trendActivity.precipitationMinMm = precipitation;
                    }
                    if ( trendActivity.precipitationMaxMm < precipitation ) {
                        trendActivity.precipitationMaxMm = precipitation;
                    }
                    trendActivity.precipitationValues[ index ] = ( float ) amount;
                    // Probability is parsed as a double and truncated, so 62.9 counts as 62; a
                    // missing point counts as 0 and enters min and max. getDataPoint(26) is looked
                    // up twice, once for the null test and once to read it.
                    int probability = (int) (day.getDataPoint(26) == null ? 0 : Double.parseDouble(day.getDataPoint(26).value));
                    if ( trendActivity.precipitationMinPercent > probability ) {
                        trendActivity.precipitationMinPercent = probability;
                    }
                    if ( trendActivity.precipitationMaxPercent < probability ) {
                        trendActivity.precipitationMaxPercent = probability;
                    }
                    trendActivity.precipitationPercents[ index ] = ( float ) probability;
                }
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationScroll.smoothScrollTo( 0, 0 );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationCatalog.setVisibility( 8 );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationChart.reset();
                if ( ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationChart.getData() != null ) {
                    ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationChart.getData().clear();
                }
                // Only the amounts go into the data set; precipitationPercents is filled on the
                // activity but not plotted here.
                LineDataSet precipitationSet = new LineDataSet( trendActivity.xAxisLabels, trendActivity.precipitationValues );
                precipitationSet.color = trendActivity.getResources().getColor( 2131099791 );
                precipitationSet.setColor( precipitationSet.color );
                precipitationSet.applySmoothStyle();
                precipitationSet.setGradientFill( trendActivity.getGradientFill() );
                precipitationSet.setThickness( 4.0f );
                precipitationSet.applyDotsStyle();
                precipitationSet.showLabels = true;
                precipitationSet.showPoints = true;
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationChart.addData( precipitationSet );
                // The lower bound drops by 1 unless min is 0 or below, where it stays 0. Amounts
                // truncating to 2 and 7 give 1 and 8. All-zero amounts give 0 and 1, a span of 1,
                // so the next step makes the top 2.
                int rainMin = ( trendActivity.precipitationMinMm <= 0 ? 0 : trendActivity.precipitationMinMm - 1 );
                int maxPrecipitation = trendActivity.precipitationMaxMm;
                int rainMax = maxPrecipitation + 1;
                if ( rainMax - rainMin <= 2 ) {
                    rainMax = maxPrecipitation + 2;
                }
                // Reached only for an inverted range, leaving a one-unit range that starts at
                // rainMin.
                if ( rainMin > rainMax ) {
                    rainMax = rainMin + 1;
                }
                trendActivity.getResources().getColor( 2131099787 );
                TrendLineChartView precipitationChart = ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationChart;
                precipitationChart.trendStyle = true;
                precipitationChart.chartType = 3;
                precipitationChart.style.labelColor = -1;
                precipitationChart.valueFormat = trendActivity.precipitationFormat;
                precipitationChart.setAxisRange( rainMin, rainMax );
                ChartStyles.ChartPaint precipitationStyle = precipitationChart.style;
                precipitationStyle.fillType = fillType;
                precipitationStyle.showGrid = true;
                precipitationStyle.showAxis = false;
                precipitationChart.showXAxis = false;
                precipitationStyle.gridColor = Color.parseColor( "#00E5E5E5" );
                precipitationStyle.gridThickness = 2.0f;
                ChartAnimator precipitationAnimator = new ChartAnimator();
                precipitationAnimator.interpolator = new BounceInterpolator();
                precipitationAnimator.startDelay = 0;
                precipitationAnimator.endAction = trendActivity.precipitationUpdater;
                precipitationChart.show( precipitationAnimator );
                // Both arrays were sized to the same day count, so either branch passes the same
                // size; the flag only decides which array's length is read.
                if ( trendActivity.precipitationInMm ) {
                    ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationChart.setSize( trendActivity.precipitationValues.length );
                } else {
                    ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).precipitationChart.setSize( trendActivity.precipitationPercents.length );
                }
                // Called only after both precipitation arrays and their mins and maxes have been
                // filled for this update.
                trendActivity.updatePrecipitationTitle();
                List uvDays = trendActivity.dailyForecasts;
                trendActivity.uvIndexValues = new float [ uvDays.size() ];
                trendActivity.uvIndexLabels = new String [ uvDays.size() ];
                trendActivity.uvLevelLabels = new String [ uvDays.size() ];
                // UV min and max are ints, like the precipitation ones, because each UV value is
                // truncated before use.
                trendActivity.uvIndexMin = Integer.MAX_VALUE;
                trendActivity.uvIndexMax = Integer.MIN_VALUE;
                String uvTodayLabel = trendActivity.getString( 2131888590 ).toUpperCase();
                for ( int index = 0 ; index < uvDays.size() ; index = index + 1 ) {
                    DailyForecast day = ( DailyForecast ) uvDays.get( index );
                    if ( index == 0 ) {
                        trendActivity.uvIndexLabels[ index ] = uvTodayLabel;
                    } else {
                        trendActivity.uvIndexLabels[ index ] = trendActivity.dateFormat.format( new Date( day.time ) );
                    }
                    // Point 32 gives the UV value, truncated to int before it enters min, max, the
                    // plotted value and the level string lookup: 6.8 counts as 6.
                    DataPoint uvPoint = day.getDataPoint(32);
                    if ( uvPoint != null ) {
                        int uvIndex = ( int ) Float.parseFloat( uvPoint.value );
                        if ( trendActivity.uvIndexMin > uvIndex ) {
                            trendActivity.uvIndexMin = uvIndex;
                        }
                        if ( trendActivity.uvIndexMax < uvIndex ) {
                            trendActivity.uvIndexMax = uvIndex;
                        }
                        trendActivity.uvIndexValues[ index ] = ( float ) uvIndex;
                        trendActivity.uvLevelLabels[ index ] = trendActivity.getString( WeatherUtils.getLevelStringRes( uvIndex ) );
                    } else {
                        // A missing point plots as 0 with the level string for 0, and pulls min
                        // down or max up to 0 where needed, so a week with every point missing
                        // ends with min and max both 0.
                        if ( trendActivity.uvIndexMin > 0 ) {
                            trendActivity.uvIndexMin = 0;
                        }
                        if ( trendActivity.uvIndexMax < 0 ) {
                            trendActivity.uvIndexMax = 0;
                        }
                        trendActivity.uvIndexValues[ index ] = 0.0f;
                        trendActivity.uvLevelLabels[ index ] = trendActivity.getString( WeatherUtils.getLevelStringRes( 0 ) );
                    }
                }
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexScroll.smoothScrollTo( 0, 0 );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexCatalog.setVisibility( 8 );
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexChart.reset();
                if ( ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexChart.getData() != null ) {
                    ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexChart.getData().clear();
                }
                float[] uvValues = trendActivity.uvIndexValues;
                // The array was just allocated, so this test only skips the chart when the day
                // list is empty; setSize and updateUvIndexNow below still run in that case.
                if ( uvValues != null && uvValues.length != 0 ) {
                    trendActivity.uvIndexDataSet = new LineDataSet( trendActivity.uvIndexLabels, uvValues );
                    int lineColor = trendActivity.getResources().getColor( 2131099791 );
                    LineDataSet uvIndexSet = trendActivity.uvIndexDataSet;
                    uvIndexSet.color = lineColor;
                    uvIndexSet.setColor( lineColor );
                    uvIndexSet.applySmoothStyle();
                    uvIndexSet.setGradientFill( trendActivity.getGradientFill() );
                    uvIndexSet.setThickness( 4.0f );
                    uvIndexSet.applyDotsStyle();
                    uvIndexSet.showLabels = true;
                    uvIndexSet.showPoints = true;
                    ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexChart.addData( trendActivity.uvIndexDataSet );
                    // uvAxisMax starts as the lower bound and uvAxisMin as the highest UV value;
                    // the swap below puts the smaller into uvAxisMin before setAxisRange. UV 3 to
                    // 8 gives 2 and 8. UV 4 to 5 has a span of 1, so the top becomes 7 and the
                    // range 3 to 7.
                    int minUv = trendActivity.uvIndexMin;
                    int uvAxisMax = ( minUv <= 0 ? 0 : minUv - 1 );
                    int uvAxisMin = trendActivity.uvIndexMax;
                    if ( uvAxisMin - minUv <= 2 ) {
                        uvAxisMin += 2;
                    }
                    // When the lowest UV exceeds 10 the lower bound drops by 2 instead of 1: a
                    // minimum of 11 gives 9.
                    if ( minUv > 10 ) {
                        uvAxisMax = minUv - 2;
                    }
                    // Orders the pair so the smaller value is passed first as the range start.
                    if ( uvAxisMax < uvAxisMin ) {
                        int swap = uvAxisMin;
                        uvAxisMin = uvAxisMax;
                        uvAxisMax = swap;
                    }
                    trendActivity.getResources().getColor( 2131099787 );
                    TrendLineChartView uvIndexChart = ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexChart;
                    uvIndexChart.trendStyle = true;
                    uvIndexChart.chartType = 4;
                    uvIndexChart.style.labelColor = -1;
                    uvIndexChart.valueFormat = trendActivity.uvIndexFormat;
                    uvIndexChart.setAxisRange( uvAxisMin, uvAxisMax );
                    ChartStyles.ChartPaint uvIndexStyle = uvIndexChart.style;
                    uvIndexStyle.fillType = fillType;
                    uvIndexStyle.showGrid = true;
                    uvIndexStyle.showAxis = false;
                    uvIndexChart.showXAxis = false;
                    uvIndexStyle.gridColor = Color.parseColor( "#00E5E5E5" );
                    uvIndexStyle.gridThickness = 2.0f;
                    ChartAnimator uvIndexAnimator = new ChartAnimator();
                    uvIndexAnimator.interpolator = new BounceInterpolator();
                    uvIndexAnimator.startDelay = 0;
                    uvIndexAnimator.endAction = trendActivity.uvIndexUpdater;
                    uvIndexChart.show( uvIndexAnimator );
                    float[] currentUvValues = trendActivity.uvIndexValues;
                    if ( currentUvValues != null && currentUvValues.length > 0 ) {
                        // The first day's truncated UV value picks the tint passed to the info
                        // icon's color filter.
                        int firstUvIndex = ( int ) currentUvValues[ 0 ];
                        ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexInfo.setColorFilter( trendActivity.getUvColor( firstUvIndex ) );
                    }
                    ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexScroll.setOnScrollStateChangedListener( new TrendChartListener( trendActivity ) );
                    trendActivity.updateUvIndexNow();
                }
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).uvIndexChart.setSize( uvDays.size() );
                // Runs whether or not the UV chart was built. After it, the scroll view posts a
                // DeferredAction of type 4, which View.postDelayed runs on the UI thread 500 ms
                // later.
                trendActivity.updateUvIndexNow();
                ( ( ActivityWeatherTrendBaseBinding ) trendActivity.binding ).scrollView.postDelayed( new DeferredAction( 4, trendActivity ), 500 );
            }
        }
    }

    /**
     * Dispatches on the type fixed at construction. Branches 0, 1, 3 and 4 unbox an Integer, so a
     * null input throws NullPointerException there; branch 2 and the default accept null and
     * change nothing.
     */
    @Override
    public final void onChanged(Object input) {
        switch(observerType) {
            case 0: {
                // Values 1 to 4 each select a UI step on the location screen; any other value
                // falls through every test and changes nothing.
                Integer it = (Integer) input;
                ActivityLocationBase locationActivity = (ActivityLocationBase) activity;
                int id = it.intValue();
                if (id == 1) {
                    // The visibility codes are the View constants: 8 is GONE, 4 is INVISIBLE and 0
                    // is VISIBLE.
                    locationActivity.binding.allowLocationBtn.setVisibility(8);
                    locationActivity.binding.requestLocationIv.setVisibility(4);
                    locationActivity.binding.locationTipsTv.setText(locationActivity.getString(2131888376));
                    locationActivity.binding.locatingAnimView.setVisibility(0);
                    locationActivity.binding.goSearchBtn.setVisibility(8);
                    locationActivity.binding.locatingAnimView.setImageAssetsFolder("");
                    locationActivity.binding.locatingAnimView.setAnimation("location/locating.json");
                    locationActivity.binding.locatingAnimView.playAnimation();
                } else if (id == 2) {
                    // Step 2 only swaps the tip text and leaves the animation and buttons as they
                    // were.
                    locationActivity.binding.locationTipsTv.setText(locationActivity.getString(2131886247));
                } else if (id == 4) {
                    // Shows a toast, starts another screen through actionStart(1) and then
                    // finishes this one, in that order.
                    ToastUtils.showToast(locationActivity, locationActivity.getResources().getString(2131888377));
                    locationActivity.actionStart(1);
                    locationActivity.finish();
                    if (!locationActivity.isTopActivity(locationActivity.getHomeActivityClass().getName())) {
                        for (ActivityPlugin plugin : ListenerRegistry.listeners) {
                            plugin.getClass();
                        }
                    }
                } else if (id == 3) {
                    // Step 3 shows the animation view and plays the success animation in place of
                    // the locating one set by step 1.
                    locationActivity.binding.locationTipsTv.setText(locationActivity.getString(2131886621));
                    locationActivity.binding.locatingAnimView.setVisibility(0);
                    locationActivity.binding.locatingAnimView.setImageAssetsFolder("");
                    locationActivity.binding.locatingAnimView.setAnimation("location/locating_success.json");
                    locationActivity.binding.locatingAnimView.playAnimation();
                    // Any failure from WeatherDataManager is printed and swallowed, so the delayed
                    // dispatch below is still posted. The flag is only ever set to true here,
                    // never cleared.
                    try {
                        if (!WeatherDataManager.getAllReports().isEmpty()) {
                            AppSettings.setCitiesExist(true);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // new Handler() with no argument binds to the calling thread's Looper; the
                    // DispatchRunnable of type 2 runs there 2500 ms later and holds the activity
                    // until then.
                    new Handler().postDelayed(new DispatchRunnable(2, locationActivity), 2500);
                    if (!locationActivity.isTopActivity(locationActivity.getHomeActivityClass().getName())) {
                        for (ActivityPlugin plugin : ListenerRegistry.listeners) {
                            plugin.getClass();
                        }
                    }
                }
                return;
            }

            case 1: {
                Integer backgroundRes = (Integer) input;
                ActivityWeatherAqiBase aqiBaseActivity = (ActivityWeatherAqiBase) activity;
                // -1 means no change; any other value is passed as a drawable resource id for the
                // window background.
                if (backgroundRes.intValue() != -1) {
                    aqiBaseActivity.getWindow().setBackgroundDrawableResource(backgroundRes.intValue());
                }
                return;
            }

            case 2:
                updateTrendCharts(input);
                return;

            case 3: {
                Integer backgroundRes = (Integer) input;
                ActivityWeatherWindyRadarBase2 radarActivity = (ActivityWeatherWindyRadarBase2) activity;
                // Applies whatever value arrives, with no -1 test as in cases 1 and 4.
                radarActivity.getWindow().setBackgroundDrawableResource(backgroundRes.intValue());
                return;
            }

            case 4: {
                ActivitySmartInfoSetting settingActivity = (ActivitySmartInfoSetting) activity;
                Integer backgroundRes = (Integer) input;
                // Same rule as case 1: -1 leaves the window background as it is.
                if (backgroundRes.intValue() != -1) {
                    settingActivity.getWindow().setBackgroundDrawableResource(backgroundRes.intValue());
                }
                return;
            }

            default: {
                // Mirrors updateTrendCharts for ActivityWeatherTrend, with these differences: the
                // title shows the city name, labels use dayDateFormat, the wind and precipitation
                // sets skip applyDotsStyle and the wind line is 5 thick, the UV section is skipped
                // for an empty list and clamps its range start at 0, and the final scroll goes to
                // an intent position.
                ActivityWeatherTrend trendActivity = (ActivityWeatherTrend) activity;
                WeatherReport data = (WeatherReport) input;
                WeatherReport filledData;
                if (data != null) {
                    CityWeatherBuilder cityBuilder = new CityWeatherBuilder();
                    cityBuilder.setCityId(data.city.id);
                    filledData = cityBuilder.getWeatherReport();
                    if (filledData != null) {
                        // All three formats get the city's time zone before any label below is
                        // formatted.
                        trendActivity.dayDateFormat.setTimeZone(filledData.city.timeZone);
                        trendActivity.hourFormat.setTimeZone(filledData.city.timeZone);
                        trendActivity.dateFormat.setTimeZone(filledData.city.timeZone);
                        // The title joins a string resource and the city name from the builder's
                        // report with a middle dot.
                        String title = trendActivity.getString(2131888597) + " · " + filledData.city.name;
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).titleView.tvTitle.setText(title);
                        trendActivity.dailyForecasts = cityBuilder.getDailyList();
                        StringBuilder sb = new StringBuilder(trendActivity.getString(2131888610));
                        sb.append(" ( ");
                        String visibilityTitle = sb.append(AppSettings.getVisibilityUnit() != 1 ? "km" : "mi").append(" )").toString();
                        StringBuilder sb2 = new StringBuilder(trendActivity.getString(2131888263));
                        sb2.append(" ( ");
                        String temperatureTitle = sb2.append(AppSettings.getTemperatureUnit() == 0 ? "\u2103" : "\u2109").append(" )").toString();
                        // Same 72-entry cap as the base screen: longer hourly lists are cut to
                        // indices 0 to 71.
                        if (cityBuilder.getHourlyList().size() > 72) {
                            List<HourlyForecast> hourlyList = cityBuilder.getHourlyList().subList(0, 72);
                            trendActivity.setupVisibilityChart(visibilityTitle, hourlyList);
                            trendActivity.setupFeelLikeChart(temperatureTitle, hourlyList);
                        } else {
                            trendActivity.setupVisibilityChart(visibilityTitle, cityBuilder.getHourlyList());
                            trendActivity.setupFeelLikeChart(temperatureTitle, cityBuilder.getHourlyList());
                        }
                        String windSpeedTitle = trendActivity.getString(2131888809) + " (" + TemperatureFormat.getWindSpeedUnit() + " )";
                        List<DailyForecast> windDays = trendActivity.dailyForecasts;
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedScroll.smoothScrollTo(0, 0);
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedCatalog.setVisibility(8);
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedTitle.setText(windSpeedTitle);
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedChart.reset();
                        trendActivity.windSpeedValues = new float[windDays.size()];
                        trendActivity.xLabels = new String[windDays.size()];
                        trendActivity.windSpeedPositions = new double[windDays.size()];
                        // Same starting values as the base screen, so with every speed point
                        // missing max stays Float.MIN_VALUE and the range comes out 0 to 5.
                        trendActivity.windSpeedMin = Float.MAX_VALUE;
                        trendActivity.windSpeedMax = Float.MIN_VALUE;
                        for (int index = 0; index < windDays.size(); index++) {
                            DailyForecast day = windDays.get(index);
                            if (index == 0) {
                                trendActivity.xLabels[index] = trendActivity.getString(2131888590).toUpperCase();
                            } else {
                                trendActivity.xLabels[index] = trendActivity.dayDateFormat.format(new Date(day.time));
                            }
                            DataPoint directionPoint = day.getDataPoint(14);
                            if (directionPoint != null) {
                                // The same 225-degree offset as the base screen: 90 becomes 315,
                                // stored straight into the double array.
                                trendActivity.windSpeedPositions[index] = (Float.parseFloat(directionPoint.value) + 45.0f) + ((float) 180);
                            }
                            DataPoint speedPoint = day.getDataPoint(13);
                            if (speedPoint != null) {
                                float windSpeed = (float) TemperatureFormat.convertWindSpeed(Double.parseDouble(speedPoint.value));
                                if (trendActivity.windSpeedMin > windSpeed) {
                                    trendActivity.windSpeedMin = windSpeed;
                                }
                                if (trendActivity.windSpeedMax < windSpeed) {
                                    trendActivity.windSpeedMax = windSpeed;
                                }
                                trendActivity.windSpeedValues[index] = windSpeed;
                            } else {
                                // A missing speed plots as 0 and pulls min down to 0.
                                if (trendActivity.windSpeedMin > 0.0f) {
                                    trendActivity.windSpeedMin = 0.0f;
                                }
                                trendActivity.windSpeedValues[index] = 0.0f;
                            }
                        }
                        if (((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedChart.getData() != null) {
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedChart.getData().clear();
                        }
                        LineDataSet windSpeedSet = new LineDataSet(trendActivity.xLabels, trendActivity.windSpeedValues, trendActivity.windSpeedPositions);
                        windSpeedSet.color = trendActivity.getResources().getColor(2131099791);
                        windSpeedSet.setColor(windSpeedSet.color);
                        windSpeedSet.applySmoothStyle();
                        windSpeedSet.setGradientFill(trendActivity.getGradientFill());
                        windSpeedSet.setThickness(5.0f);
                        windSpeedSet.showLabels = true;
                        windSpeedSet.showPoints = true;
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedChart.addData(windSpeedSet);
                        // Same integer range rules as updateTrendCharts: speeds 0 to 6.5 give 0
                        // and 7, a span of 7 that needs no widening.
                        int windMin = (int) (trendActivity.windSpeedMin <= 0.0f ? trendActivity.windSpeedMin : trendActivity.windSpeedMin - 1.0f);
                        int windMax = (int) (trendActivity.windSpeedMax + 1.0f);
                        if (windMax - windMin <= 2) {
                            windMax += 4;
                        }
                        if (windMin == windMax) {
                            windMax++;
                        }
                        if (windMin >= windMax) {
                            int swap = windMax;
                            windMax = windMin;
                            windMin = swap;
                        }
                        TrendLineChartView windSpeedChart = ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedChart;
                        windSpeedChart.trendStyle = true;
                        windSpeedChart.chartType = 1;
                        windSpeedChart.style.labelColor = -1;
                        windSpeedChart.valueFormat = trendActivity.windSpeedFormat;
                        windSpeedChart.setAxisRange(windMin, windMax);
                        ChartAxis.ChartFillType fillType = ChartAxis.ChartFillType.NONE;
                        ChartStyles.ChartPaint windSpeedStyle = windSpeedChart.style;
                        windSpeedStyle.fillType = fillType;
                        windSpeedStyle.showGrid = true;
                        windSpeedStyle.showAxis = false;
                        windSpeedChart.showXAxis = false;
                        windSpeedStyle.gridColor = Color.parseColor("#00E5E5E5");
                        windSpeedStyle.gridThickness = 2.0f;
                        ChartAnimator windSpeedAnimator = new ChartAnimator();
                        windSpeedAnimator.interpolator = new BounceInterpolator();
                        windSpeedAnimator.startDelay = 0;
                        // This screen hands its windRunnable to the animator as the wind chart's
                        // endAction.
                        windSpeedAnimator.endAction = trendActivity.windRunnable;
                        windSpeedChart.show(windSpeedAnimator);
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).windSpeedChart.setSize(windDays.size());
                        // xLabels is reassigned to a new array, so the wind data set keeps the
                        // array it was built from.
                        List<DailyForecast> precipitationDays = trendActivity.dailyForecasts;
                        trendActivity.xLabels = new String[precipitationDays.size()];
                        trendActivity.precipitationAmount = new float[precipitationDays.size()];
                        trendActivity.precipitationProbability = new float[precipitationDays.size()];
                        trendActivity.amountMin = Integer.MAX_VALUE;
                        trendActivity.amountMax = Integer.MIN_VALUE;
                        trendActivity.probabilityMin = Integer.MAX_VALUE;
                        trendActivity.probabilityMax = Integer.MIN_VALUE;
                        String todayLabel = trendActivity.getString(2131888590).toUpperCase();
                        for (int index = 0; index < precipitationDays.size(); index++) {
                            DailyForecast day = precipitationDays.get(index);
                            if (index == 0) {
                                trendActivity.xLabels[index] = todayLabel;
                            } else {
                                trendActivity.xLabels[index] = trendActivity.dayDateFormat.format(new Date(day.time));
                            }
                            DataPoint rainPoint = day.getDataPoint(25);
                            int precipitation;
                            double amount = 0;
                            if (rainPoint == null) {
                                precipitation = 0;
                            } else {
                                // A value Double.parseDouble cannot read throws
                                // NumberFormatException out of onChanged and stops the redraw
                                // midway.
                                amount = Double.parseDouble(rainPoint.value);
                                int rainfallUnit = AppSettings.getRainfallUnit();
                                if (rainfallUnit == 1) {
                                    amount *= 0.1;
                                } else if (rainfallUnit == 2) {
                                    amount *= 0.0393701;
                                }
                                // The axis range takes whole numbers, truncated as in updateTrendCharts:
                                // 4.7 counts as 4, and a missing point as 0. The chart plots the amount.
                                precipitation = (int) (float) amount;
                            }
                            if (trendActivity.amountMin > precipitation) {
                                trendActivity.amountMin = precipitation;
                            }
                            if (trendActivity.amountMax < precipitation) {
                                trendActivity.amountMax = precipitation;
                            }
                            trendActivity.precipitationAmount[index] = (float) amount;
                            // Truncated like the base screen: 62.9 counts as 62, and a missing
                            // point counts as 0.
                            int probability = (int) (day.getDataPoint(26) == null ? 0 : Double.parseDouble(day.getDataPoint(26).value));
                            if (trendActivity.probabilityMin > probability) {
                                trendActivity.probabilityMin = probability;
                            }
                            if (trendActivity.probabilityMax < probability) {
                                trendActivity.probabilityMax = probability;
                            }
                            trendActivity.precipitationProbability[index] = (float) probability;
                        }
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationScroll.smoothScrollTo(0, 0);
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationCatalog.setVisibility(8);
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationChart.reset();
                        if (((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationChart.getData() != null) {
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationChart.getData().clear();
                        }
                        LineDataSet precipitationSet = new LineDataSet(trendActivity.xLabels, trendActivity.precipitationAmount);
                        precipitationSet.color = trendActivity.getResources().getColor(2131099791);
                        precipitationSet.setColor(precipitationSet.color);
                        precipitationSet.applySmoothStyle();
                        precipitationSet.setGradientFill(trendActivity.getGradientFill());
                        precipitationSet.setThickness(4.0f);
                        precipitationSet.showLabels = true;
                        precipitationSet.showPoints = true;
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationChart.addData(precipitationSet);
                        // Amounts truncating to 1 and 3 give 0 and 4, a span of 4 that is kept;
                        // all-zero amounts give 0 and 2.
                        int rainMin = (trendActivity.amountMin <= 0 ? 0 : trendActivity.amountMin - 1);
                        int maxPrecipitation = trendActivity.amountMax;
                        int rainMax = maxPrecipitation + 1;
                        if (rainMax - rainMin <= 2) {
                            rainMax = maxPrecipitation + 2;
                        }
                        if (rainMin > rainMax) {
                            rainMax = rainMin + 1;
                        }
                        TrendLineChartView precipitationChart = ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationChart;
                        precipitationChart.trendStyle = true;
                        precipitationChart.chartType = 3;
                        precipitationChart.style.labelColor = -1;
                        precipitationChart.valueFormat = trendActivity.precipitationFormat;
                        precipitationChart.setAxisRange(rainMin, rainMax);
                        ChartStyles.ChartPaint precipitationStyle = precipitationChart.style;
                        precipitationStyle.fillType = fillType;
                        precipitationStyle.showGrid = true;
                        precipitationStyle.showAxis = false;
                        precipitationChart.showXAxis = false;
                        precipitationStyle.gridColor = Color.parseColor("#00E5E5E5");
                        precipitationStyle.gridThickness = 2.0f;
                        ChartAnimator precipitationAnimator = new ChartAnimator();
                        precipitationAnimator.interpolator = new BounceInterpolator();
                        precipitationAnimator.startDelay = 0;
                        precipitationAnimator.endAction = trendActivity.precipitationRunnable;
                        precipitationChart.show(precipitationAnimator);
                        // Both arrays share the day count as length, so the mode flag does not
                        // change the size passed.
                        if (!trendActivity.isProbabilityMode) {
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationChart.setSize(trendActivity.precipitationAmount.length);
                        } else {
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).precipitationChart.setSize(trendActivity.precipitationProbability.length);
                        }
                        trendActivity.updatePrecipitationTitle();
                        List<DailyForecast> uvDays = trendActivity.dailyForecasts;
                        // ListUtils.isEmpty guards the whole UV section here, so an empty list
                        // leaves the UV chart, its arrays and its scroll listener untouched;
                        // updateUvIndexNow below still runs.
                        if (!ListUtils.isEmpty(uvDays)) {
                            trendActivity.uvIndexValues = new float[uvDays.size()];
                            trendActivity.uvLabels = new String[uvDays.size()];
                            trendActivity.uvLevelNames = new String[uvDays.size()];
                            trendActivity.uvIndexMin = Integer.MAX_VALUE;
                            trendActivity.uvIndexMax = Integer.MIN_VALUE;
                            String uvTodayLabel = trendActivity.getString(2131888590).toUpperCase();
                            for (int index = 0; index < uvDays.size(); index++) {
                                DailyForecast day = uvDays.get(index);
                                if (index == 0) {
                                    trendActivity.uvLabels[index] = uvTodayLabel;
                                } else {
                                    trendActivity.uvLabels[index] = trendActivity.dayDateFormat.format(new Date(day.time));
                                }
                                DataPoint uvPoint = day.getDataPoint(32);
                                if (uvPoint != null) {
                                    String uvText = uvPoint.value;
                                    // The text is parsed twice, once for the value and once for
                                    // the level string; both truncate the same way, so they agree.
                                    int uvIndex = (int) Float.parseFloat(uvText);
                                    if (trendActivity.uvIndexMin > uvIndex) {
                                        trendActivity.uvIndexMin = uvIndex;
                                    }
                                    if (trendActivity.uvIndexMax < uvIndex) {
                                        trendActivity.uvIndexMax = uvIndex;
                                    }
                                    trendActivity.uvIndexValues[index] = uvIndex;
                                    trendActivity.uvLevelNames[index] = trendActivity.getString(WeatherUtils.getLevelStringRes((int) Float.parseFloat(uvText)));
                                } else {
                                    if (trendActivity.uvIndexMin > 0) {
                                        trendActivity.uvIndexMin = 0;
                                    }
                                    if (trendActivity.uvIndexMax < 0) {
                                        trendActivity.uvIndexMax = 0;
                                    }
                                    trendActivity.uvIndexValues[index] = 0;
                                    trendActivity.uvLevelNames[index] = trendActivity.getString(WeatherUtils.getLevelStringRes(0));
                                }
                            }
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexScroll.smoothScrollTo(0, 0);
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexCatalog.setVisibility(8);
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexChart.reset();
                            if (((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexChart.getData() != null) {
                                ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexChart.getData().clear();
                            }
                            trendActivity.uvIndexDataSet = new LineDataSet(trendActivity.uvLabels, trendActivity.uvIndexValues);
                            int lineColor = trendActivity.getResources().getColor(2131099791);
                            LineDataSet uvIndexSet = trendActivity.uvIndexDataSet;
                            uvIndexSet.color = lineColor;
                            uvIndexSet.setColor(lineColor);
                            uvIndexSet.applySmoothStyle();
                            uvIndexSet.setGradientFill(trendActivity.getGradientFill());
                            uvIndexSet.setThickness(4.0f);
                            uvIndexSet.showLabels = true;
                            uvIndexSet.showPoints = true;
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexChart.addData(trendActivity.uvIndexDataSet);
                            int minUv = trendActivity.uvIndexMin;
                            // Same naming as the base screen: uvAxisMax starts as the lower bound
                            // and uvAxisMin as the highest UV value until the swap orders them.
                            int uvAxisMax = (minUv <= 0 ? 0 : minUv - 1);
                            int uvAxisMin = trendActivity.uvIndexMax;
                            if (uvAxisMin - minUv <= 2) {
                                uvAxisMin += 2;
                            }
                            if (minUv > 10) {
                                uvAxisMax = minUv - 2;
                            }
                            if (uvAxisMax < uvAxisMin) {
                                int swap = uvAxisMin;
                                uvAxisMin = uvAxisMax;
                                uvAxisMax = swap;
                            }
                            // Keeps the range start at 0 or above: min and max UV of -3 give -1
                            // and 0 after the swap, sent as 0 and 0.
                            int uvAxisStart = uvAxisMin < 0 ? 0 : uvAxisMin;
                            TrendLineChartView uvIndexChart = ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexChart;
                            uvIndexChart.trendStyle = true;
                            uvIndexChart.chartType = 4;
                            uvIndexChart.style.labelColor = -1;
                            uvIndexChart.valueFormat = trendActivity.uvIndexFormat;
                            uvIndexChart.setAxisRange(uvAxisStart, uvAxisMax);
                            ChartStyles.ChartPaint uvIndexStyle = uvIndexChart.style;
                            uvIndexStyle.fillType = fillType;
                            uvIndexStyle.showGrid = true;
                            uvIndexStyle.showAxis = false;
                            uvIndexChart.showXAxis = false;
                            uvIndexStyle.gridColor = Color.parseColor("#00E5E5E5");
                            uvIndexStyle.gridThickness = 2.0f;
                            ChartAnimator uvIndexAnimator = new ChartAnimator();
                            uvIndexAnimator.interpolator = new BounceInterpolator();
                            uvIndexAnimator.startDelay = 0;
                            uvIndexAnimator.endAction = trendActivity.uvIndexRunnable;
                            uvIndexChart.show(uvIndexAnimator);
                            // Index 0 exists here because the day list was checked non-empty
                            // above.
                            int firstUvIndex = ((int) trendActivity.uvIndexValues[0]);
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexInfo.setColorFilter(trendActivity.getUvColor(firstUvIndex));
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexScroll.setOnScrollStateChangedListener(new EventCallbacks(7, trendActivity));
                            // Called inside the guard after the listener is set, and again below
                            // the guard for every update.
                            trendActivity.updateUvIndexNow();
                            ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).uvIndexChart.setSize(uvDays.size());
                        }
                        trendActivity.updateUvIndexNow();
                        // The intent extra position, default 0, goes to TrendScrollTask, which the
                        // scroll view runs 500 ms later.
                        int position = trendActivity.getIntent().getIntExtra("position", 0);
                        ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) trendActivity.binding).scrollView.postDelayed(new TrendScrollTask(trendActivity, position), 500);
                    }
                }
                return;
            }
        }
    }


}
