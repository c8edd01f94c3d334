/*
 * Draws the hourly card as a scrollable temperature curve for up to 24 hours. bindData builds a
 * single HourCurveData, which both the curve base view and its cursor overlay receive. It picks an
 * icon per hour and finds the highest and lowest converted temperatures. It then turns each hour
 * into a point and a CurveItem holding its label, icon and extra data values, and finally lays out
 * per-hour rectangles and marks where the icon changes. initViews links the scroll view to both
 * curve views.
 */
package app.weather.holder;

import app.callbacks2.ManageButtonClickListener;
import app.clicks.WeatherSettingsClickListener;
import app.ui.hourcurve.CurveItem;
import app.ui.hourcurve.HourCurveBase;
import app.ui.hourcurve.HourCurveData;
import dimen.DimenUtils;
import forecast.DataPoint;
import forecast.HourlyForecast;
import forecast.LocationInfo;
import citydata.CityWeatherBuilder;
import formatting.DateFormats;
import app.weather.ui.TemperatureFormat;
import app.weather.ui4.WeatherAnimations;
import app.weather.util.ListUtils;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderHourlyBinding;

import fenvaro.lib.weather.weather_data.WeatherReport;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class HourlyHolder extends BaseMainHolder<LayoutMainHolderHourlyBinding> {

    public static final int DEFAULT_POSITION = 0;

    public HourlyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void initViews() {
        binding.holderTitle.itemTitle.setText(itemView.getResources().getString(R.string.tab_hourly));
        binding.holderTitle.itemTitle.setAlpha(0.8F);
        binding.holderTitle.itemTitle.setOnClickListener(new ManageButtonClickListener(1));
        binding.holderTitle.itemSubView.setVisibility(View.VISIBLE);
        binding.holderTitle.itemSubTitle.setText(R.string.max30456);
        binding.holderTitle.itemSubView.setOnClickListener(new WeatherSettingsClickListener(12, this));
        // The scroll view drives both the base curve and the cursor overlay, and bindData later
        // gives these two views the same data object.
        binding.hourBezierScrollView.setHourCursorBg(binding.hourCurveBase);
        binding.hourBezierScrollView.setHourCursorView(binding.hourCurveCursor);
        // A tap anywhere on the scroll view replays the subtitle's click, so both go through the
        // one WeatherSettingsClickListener.
        binding.hourBezierScrollView.setOnClickListener(v ->
                binding.holderTitle.itemSubView.callOnClick());
    }

    @Override
    public final void bindData(CityWeatherBuilder item) {
        if (item == null) {
            return;
        }
        WeatherReport weatherReport = item.getWeatherReport();
        if (weatherReport == null) {
            return;
        }
        this.item = item;
        List<HourlyForecast> hourlyForecasts = item.getHourlyList();
        if (ListUtils.isEmpty(hourlyForecasts)) {
            // The content is hidden, not removed, and this.item already points at the new city by
            // this point.
            binding.itemHourlyContent.setVisibility(View.INVISIBLE);
            return;
        }
        DateFormat hourFormat = DateFormats.getHourFormat();
        DateFormat shortDateFormat = DateFormats.getShortDateFormat();
        TimeZone timeZone = weatherReport.locationInfo.timeZone;
        if (timeZone != null) {
            hourFormat.setTimeZone(timeZone);
            shortDateFormat.setTimeZone(weatherReport.locationInfo.timeZone);
        }

        List<HourlyForecast> hourly48HourForecasts;
        // Caps the chart at the first 24 hours: 48 entries give 24 points and 10 entries give 10.
        if (ListUtils.isEmpty(hourlyForecasts) || hourlyForecasts.size() <= 24) {
            hourly48HourForecasts = hourlyForecasts;
        } else {
            hourly48HourForecasts = hourlyForecasts.subList(0, 24);
        }
        List<Integer> drawables = new ArrayList<>();
        for (int i = 0; i < hourly48HourForecasts.size(); i++) {
            HourlyForecast hourlyForecast = hourly48HourForecasts.get(i);
            // Only index 0 goes through the switch below; every later hour uses
            // WeatherAnimations.getStaticIconRes, so exactly one icon is added per hour.
            if (i == 0) {
                // the current hour picks a day or night variant for some icons
                boolean isDay = this.item.getTheme() != 3;
                // Any theme other than 3 counts as day. Only codes 1 and 3 have two variants, and
                // codes outside 1 to 14 use the default resource.
                int drawableRes;
                switch (hourlyForecast.iconCode) {
                    case 1:
                        drawableRes = isDay ? 2131231531 : 2131231532;
                        break;
                    case 2:
                        drawableRes = 2131231532;
                        break;
                    case 3:
                        drawableRes = isDay ? 2131231533 : 2131231534;
                        break;
                    case 4:
                        drawableRes = 2131231534;
                        break;
                    case 5:
                        drawableRes = 2131231535;
                        break;
                    case 6:
                        drawableRes = 2131231536;
                        break;
                    case 7:
                        drawableRes = 2131231537;
                        break;
                    case 8:
                        drawableRes = 2131231538;
                        break;
                    case 9:
                        drawableRes = 2131231539;
                        break;
                    case 10:
                        drawableRes = 2131231540;
                        break;
                    case 11:
                        drawableRes = 2131231541;
                        break;
                    case 12:
                        drawableRes = 2131231542;
                        break;
                    case 13:
                        drawableRes = 2131231543;
                        break;
                    case 14:
                        drawableRes = 2131231544;
                        break;
                    default:
                        drawableRes = 2131231530;
                        break;
                }
                drawables.add(drawableRes);
            } else {
                drawables.add(WeatherAnimations.getStaticIconRes(hourlyForecast.iconCode));
            }
        }
        final HourCurveBase hourCurveBase = this.binding.hourCurveBase;
        final LocationInfo locationInfo = weatherReport.locationInfo;
        final List<HourlyForecast> hourlyList = hourly48HourForecasts;
        List<Integer> list = drawables;

        HourCurveData hourCurveData = new HourCurveData();

        if (!ListUtils.isEmpty(hourlyList)) {
            hourCurveData.hourCount = hourlyList.size();
            hourCurveData.innerPoints = new ArrayList<>();
            // startHour is seeded one above Integer.MIN_VALUE and endHour at Integer.MAX_VALUE, so
            // the first temperature replaces both. After the loop, startHour holds the highest
            // value and endHour the lowest; for example, 12, 15 and 9 give 15 and 9.
            hourCurveData.startHour = -0x7fffffff;
            hourCurveData.endHour = Integer.MAX_VALUE;

            for (int i = 0; i < hourCurveData.hourCount; i++) {
                HourlyForecast hourlyForecast = hourlyList.get(i);
                int temp = TemperatureFormat.convert(hourlyForecast.temperature);
                if (temp > hourCurveData.startHour) {
                    hourCurveData.startHour = temp;
                }
                if (temp < hourCurveData.endHour) {
                    hourCurveData.endHour = temp;
                }
            }

            final float centerY = DimenUtils.dpToPx(60f);
            // This is twice the temperature range, for example (15 - 9) * 2 = 12. When every hour
            // has the same temperature it would be 0, so it is raised to 1; otherwise the division
            // gives Infinity, and 0 times Infinity in the y formula is NaN.
            float space = (hourCurveData.startHour - hourCurveData.endHour) * 2F;
            if (space == 0F) {
                space = 1F;
            }
            // Pixels per degree: the gap between the chart height and the 60dp centre, spread over
            // the doubled range.
            final float temperatureRate = Math.abs(hourCurveBase.chartHeight - centerY) / space;

            List<CurveItem> outerPoints = hourCurveData.outerPoints = new ArrayList<>();
            DateFormat timeFormat = DateFormats.getTimeFormat();
            // Hour labels use the location's zone when one is known; otherwise the formatter keeps
            // its current zone.
            if (locationInfo != null) {
                TimeZone locationTimeZone = locationInfo.timeZone;
                if (locationTimeZone != null) {
                    timeFormat.setTimeZone(locationTimeZone);
                }
            }

            for (int i = 0; i < hourCurveData.hourCount; i++) {
                HourlyForecast hourlyForecast = hourlyList.get(i);
                int temp = TemperatureFormat.convert(hourlyForecast.temperature);
                int yRate = temp - hourCurveData.endHour;
                CurveItem hourCurveItem = new CurveItem();

                float x = hourCurveBase.marginLeftItem + hourCurveBase.itemWidth * i;
                // Warmer hours get smaller y values and so are drawn higher. Example with
                // chartHeight 300, 50dp as 50, centerY 60 and space 12: the rate is 240 / 12 = 20,
                // so the hottest hour (yRate 6) sits at 300 - 50 - (60 + 120) / 2 = 160 and the
                // coldest at 300 - 50 - 30 = 220. x advances one itemWidth per hour.
                float y = hourCurveBase.chartHeight - DimenUtils.dpToPx(50F) - (centerY + yRate * temperatureRate) / 2F;
                PointF pointF = new PointF(x, y);
                hourCurveData.innerPoints.add(pointF);
                hourCurveItem.position = pointF;

                // endAngle, color, textWidth and textHeight hold forecast values rather than
                // geometry; endAngle receives the converted temperature.
                hourCurveItem.endAngle = TemperatureFormat.convert(hourlyForecast.temperature);

                DataPoint uvData = hourlyForecast.getDataPoint(21);
                if (uvData != null) {
                    // Data point 21 is truncated to an int, or set to 0 when the hour lacks it.
                    // parseDouble throws on a non-numeric value, and that exception leaves
                    // bindData before any view is updated.
                    hourCurveItem.color = (int) (Double.parseDouble(uvData.value));
                } else {
                    hourCurveItem.color = 0;
                }

                DataPoint visibility = hourlyForecast.getDataPoint(32);
                if (visibility != null) {
                    double value = Double.parseDouble(visibility.value);
                }

                // Points 26 and 28 use -1 when absent, so a stored 0 still means a real zero
                // reading.
                DataPoint precipitation = hourlyForecast.getDataPoint(26);
                if (precipitation != null) {
                    hourCurveItem.textWidth = (int) Double.parseDouble(precipitation.value);
                } else {
                    hourCurveItem.textWidth = -1;
                }

                DataPoint cloudCover = hourlyForecast.getDataPoint(28);
                if (cloudCover != null) {
                    hourCurveItem.textHeight = (int) Double.parseDouble(cloudCover.value);
                } else {
                    hourCurveItem.textHeight = -1;
                }
                hourCurveItem.label = timeFormat.format(new Date(hourlyForecast.time));
                // startAngle carries the icon resource chosen above for the same index, and the
                // marker test below compares these values.
                hourCurveItem.startAngle = list.get(i);
                outerPoints.add(hourCurveItem);
            }

            hourCurveData.markers = new ArrayList<>();
            int step = 0;
            while (step < hourCurveData.hourCount) {
                // left equals the hour's own x because innerPoints.get(0).x is marginLeftItem. For
                // example, margin 20 and itemWidth 50 give step 2 the span 120 to 169 once right -
                // 1 is applied.
                int left = (int) (hourCurveData.innerPoints.get(0).x + hourCurveBase.itemWidth * step);
                int right = left + hourCurveBase.itemWidth;
                int top = (int) (hourCurveBase.chartHeight - hourCurveBase.textOffset - DimenUtils.dpToPx(15F));
                int bottom = hourCurveBase.chartHeight - hourCurveBase.textOffset;

                // bounds is a 15dp strip ending textOffset above the chart bottom; subtracting 1
                // from right keeps neighbouring cells from sharing a pixel column.
                hourCurveData.outerPoints.get(step).bounds = new Rect(left, top, right - 1, bottom);

                // textBounds is a second 15dp strip, 35dp to 20dp above that same line. Its bottom
                // is computed above its top, so the two are swapped in the Rect to keep top less
                // than bottom.
                top = (int) (hourCurveBase.chartHeight - hourCurveBase.textOffset - DimenUtils.dpToPx(20F));
                bottom = (int) (top - DimenUtils.dpToPx(15F));

                left = (int) (hourCurveData.innerPoints.get(0).x + hourCurveBase.itemWidth * step);
                right = (int) (hourCurveData.innerPoints.get(0).x + hourCurveBase.itemWidth * (step + 1));
                hourCurveData.outerPoints.get(step).textBounds = new Rect(left, bottom, right - 1, top);

                // mark the last hour of each run of equal icons
                if ((step <= hourCurveData.outerPoints.size() - 2 &&
                        hourCurveData.outerPoints.get(step).startAngle !=
                                hourCurveData.outerPoints.get(step + 1).startAngle) ||
                        step == hourCurveData.outerPoints.size() - 1) {
                    // Example: icons A, A, B, B, B give markers 1 and 4, and the final hour is
                    // always marked.
                    hourCurveData.markers.add(step);
                }

                step++;
            }
        }
        binding.hourCurveBase.setBoldOfTimeTxt(true);
        binding.hourCurveBase.setCurveSteps(5);
        binding.hourCurveCursor.setCurveSteps(5);
        // Both views get the same HourCurveData object without animation; the cursor's paint is
        // transparent while its text is white.
        binding.hourCurveBase.setHourCurveDataWithoutAnim(hourCurveData);
        binding.hourCurveCursor.setPaintColor(Color.TRANSPARENT);
        binding.hourCurveBase.setTextColor(Color.WHITE);
        binding.hourCurveCursor.setTextColor(Color.WHITE);
        binding.hourCurveCursor.setHourCurveDataWithoutAnim(hourCurveData);
        binding.itemHourlyContent.setVisibility(View.VISIBLE);
    }
}
