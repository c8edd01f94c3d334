/*
 * Shows the detail page for one day's forecast of one city. The page has a header with
 * temperature, icon, descriptions and a sun/moon view, and below it a grid of detail values in two
 * or three columns. onAttach reads the city id, day id and column count from the arguments.
 * loadData finds the matching DailyForecast in the city's WeatherReport, fills the sun/moon view,
 * and then calls updateHeader and updateHourlyList. The showAllHours flag selects the day side
 * (true) or the night side (false) for both of those methods, and item views are recycled through
 * the static cachedViews list, which onDestroyView fills and updateHourlyList drains.
 */
package app.weather.daily;

import app.clicks.WeatherSettingsClickListener;
import dimen.DimenUtils;
import formatting.DateFormats;
import app.ui.listener.SwitchClickListener;
import forecast.DailyForecast;
import forecast.DataPoint;
import app.weather.ui.DrawableUtils;
import app.weather.ui.TemperatureFormat;
import app.weather.util.ForecastUtils;
import app.weather.util.ListUtils;
import app.weather.util.LottieAnimations;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem1Binding;
import com.fenvaro.weather.base.databinding.FragmentWeatherDailyItemBaseBinding;
import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.WeatherReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyDetailFragment extends BaseFragment<FragmentWeatherDailyItemBaseBinding> {

    public String dailyId;
    public int cityId;
    /**
     * Column count used by updateHourlyList: 2 fills listOne and listTwo, 3 also fills and reveals
     * listThree, and 1 would put every item in listOne.
     */
    public int spanCount = 2;
    public SimpleDateFormat timeFormat;
    public DailyForecast daily;
    /**
     * Set in loadData from the day's hasHourly flag and used only to decide whether the day/night
     * switch is visible.
     */
    public boolean isNight;
    /**
     * Copied from the host activity; when true, the header loads a Lottie animation chosen by icon
     * code instead of setting a static drawable.
     */
    public boolean animIcon;
    /**
     * True selects the day values and dayDetails, false the night values and nightDetails; both
     * updateHeader and updateHourlyList read it, so both must run again after it changes.
     */
    public boolean showAllHours = true;

    /**
     * Static, so it is shared by every instance in the process: views pushed by one fragment's
     * onDestroyView are taken, oldest first, by a later fragment's updateHourlyList.
     */
    public static final ArrayList<View> cachedViews = new ArrayList<>();

    public DailyDetailFragment() {
        new Handler();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments cityId stays 0 and dailyId stays null, so the id lookup in loadData
        // cannot match; with arguments the defaults -1 and "" make loadData return early or match
        // nothing.
        if (getArguments() != null) {
            cityId = getArguments().getInt("city_id", -1);
            dailyId = getArguments().getString("dailyId", "");
            spanCount = getArguments().getInt("spanCount", 2);
        }
    }

    @Override
    public final void loadData() {
        // Each of these containers must have a LayoutTransition, or getLayoutTransition returns
        // null and the call throws; turning off parent-hierarchy animation keeps visibility
        // changes inside them from animating the enclosing layouts.
        LayoutTransition layoutTransition = viewBinding.layoutContent.getLayoutTransition();
        layoutTransition.setAnimateParentHierarchy(false);
        viewBinding.layoutHeader.viewDailyHeader.getLayoutTransition().setAnimateParentHierarchy(false);
        viewBinding.layoutHeader.switchDn.content.getLayoutTransition().setAnimateParentHierarchy(false);
        boolean hasHourly = false;
        // A daily assigned before loadData skips the lookup, and its own hasHourly is used.
        if (daily == null) {
            if (cityId == -1) {
                return;
            }
            // The report's daily and hourly lists are passed through ForecastUtils.merge and
            // prepare. The report cache is then cleared, and the daily list is read again before
            // searching it for the entry whose id equals dailyId.
            WeatherReport report = WeatherDataManager.getReport(cityId);
            List<DailyForecast> forecasts;
            if (report == null) {
                forecasts = null;
            } else {
                forecasts = ForecastUtils.toList(report.getDailyList());
                ForecastUtils.prepare(ForecastUtils.merge(forecasts, ForecastUtils.toHourlyList(report.getHourlyList())));
                report.clearCache();
            }
            if (report != null) {
                forecasts = ForecastUtils.toList(report.getDailyList());
            }
            // The first entry with a matching id wins; with no match daily stays null and the
            // method returns below without touching any view.
            if (!ListUtils.isEmpty(forecasts))
                for (DailyForecast d : forecasts) {
                    if (d.id.equals(dailyId)) {
                        daily = d;
                        hasHourly = d.hasHourly;
                        break;
                    }
                }
        } else {
            hasHourly = daily.hasHourly;
        }

        if (daily == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // The host must be an ActivityWeatherDailyBase, otherwise this cast throws
        // ClassCastException.
        animIcon = ((ActivityWeatherDailyBase) getActivity()).isAnimIcon();
        ((ActivityWeatherDailyBase) getActivity()).switchStyle();


        // The switch is shown only when the day has hourly data, the same condition under which
        // night mode lists nightDetails in updateHourlyList.
        isNight = hasHourly;

        // Times are formatted in the city's own time zone when its report exists; otherwise the
        // zone from DateFormats.getTimeFormat stays.
        timeFormat = DateFormats.getTimeFormat();
        WeatherReport report = WeatherDataManager.getReport(daily.cityId);
        if (report != null) {
            timeFormat.setTimeZone(report.info.timeZone);
        }

        viewBinding.layoutHeader.switchDn.content.setVisibility(isNight ? View.VISIBLE : View.GONE);

        viewBinding.layoutHeader.sunMoonView.showSun = true;
        viewBinding.layoutHeader.sunMoonView.showMoon = true;
        viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(2131689541);
        viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(2131689538);
        viewBinding.layoutHeader.sunMoonView.moonBitmap = BitmapFactory.decodeResource(viewBinding.layoutHeader.sunMoonView.getResources(), 2131689541);
        viewBinding.layoutHeader.sunMoonView.sunBitmap = BitmapFactory.decodeResource(viewBinding.layoutHeader.sunMoonView.getResources(), 2131689538);
        SimpleDateFormat dateF = DateFormats.getTimeFormat();
        report = WeatherDataManager.getReport(daily.cityId);
        if (report != null) {
            dateF.setTimeZone(report.info.timeZone);
        }
        // Sunrise and sunset are always formatted, but a zero moonrise or moonset becomes the dash
        // placeholder instead of the epoch instant; for example, moonrise 0 gives "- - : - -".
        String sunrise = dateF.format(new Date(daily.sunrise));
        String sunset = dateF.format(new Date(daily.sunset));
        String moonrise = daily.moonrise == 0 ? "- - : - -" : dateF.format(new Date(daily.moonrise));
        String moonset = daily.moonset == 0 ? "- - : - -" : dateF.format(new Date(daily.moonset));
        viewBinding.layoutHeader.sunMoonView.setDefLineColor(-1);
        viewBinding.layoutHeader.sunMoonView.sunriseIcon =
                DrawableUtils.toBitmap(viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(2131689716));
        viewBinding.layoutHeader.sunMoonView.sunsetIcon =
                DrawableUtils.toBitmap(viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(2131689719));
        viewBinding.layoutHeader.sunMoonView.moonriseIcon =
                DrawableUtils.toBitmap(viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(2131689678));
        viewBinding.layoutHeader.sunMoonView.moonsetIcon =
                DrawableUtils.toBitmap(viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(2131689679));
        viewBinding.layoutHeader.sunMoonView.sunriseText = sunrise;
        viewBinding.layoutHeader.sunMoonView.sunsetText = sunset;
        viewBinding.layoutHeader.sunMoonView.moonriseText = moonrise;
        viewBinding.layoutHeader.sunMoonView.moonsetText = moonset;
        viewBinding.layoutHeader.sunMoonView.highlightColor = 0xFFF4BC02;
        viewBinding.layoutHeader.sunMoonView.setMoonShadow(true);
        viewBinding.layoutHeader.sunMoonView.daily = daily;
        viewBinding.layoutHeader.sunMoonView.timeFormat = dateF;
        // refresh runs only after every field above is assigned, so the view draws with the new
        // day, icons, texts and format together.
        viewBinding.layoutHeader.sunMoonView.refresh();
        // Both start with showAllHours at its initial true, so the page first shows the day side.
        updateHeader();
        updateHourlyList();
    }

    /**
     * Does nothing when daily is null. Otherwise it fills the header from the side chosen by
     * showAllHours: the day side uses maxTemp, the day icon and the day descriptions, and the
     * night side uses minTemp and the night ones. Each side also gives the two switch buttons a
     * different pair of background resources.
     */
    public final void updateHeader() {
        if (daily == null) return;
        if (showAllHours) {
            // Chế độ đơn vị 3: hiển thị cao/thấp
            if (WeatherDataConfig.getTempDisplayMode() == 3) {
                // In display mode 3 the text is the formatted maximum, a slash and the formatted
                // minimum, and the text size is set to 9 dp converted to pixels.
                String desc = TemperatureFormat.formatTemperature(daily.maxTemp) + "/" + TemperatureFormat.formatTemperature(daily.minTemp);
                viewBinding.layoutHeader.tvDailyTemp.setText(desc);
                viewBinding.layoutHeader.tvDailyTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPx(9));
            } else {
                viewBinding.layoutHeader.tvDailyTemp.setText(TemperatureFormat.formatTemperature(daily.maxTemp));
            }
            if (animIcon) {
                String fileName = LottieAnimations.getAnimationFileName(daily.dayIconCode);
                LottieAnimations.loadAnimation(viewBinding.layoutHeader.ivDailyImage, fileName);
            } else {
                viewBinding.layoutHeader.ivDailyImage.setImageResource(daily.dayIconRes);
            }
            viewBinding.layoutHeader.tvDailyDesc.setText(daily.dayDesc);
            // The long description is hidden when it is empty or equals the short one, so the same
            // sentence is not shown twice; dayDesc must be non-null for equals.
            if (TextUtils.isEmpty(daily.dayLongDesc) || daily.dayDesc.equals(daily.dayLongDesc)) {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.GONE);
            } else {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.VISIBLE);
                viewBinding.layoutHeader.tvDailyLongDesc.setText(daily.dayLongDesc);
            }
            viewBinding.layoutHeader.switchDn.btnDay.setBackgroundResource(2131231064);
            viewBinding.layoutHeader.switchDn.btnNight.setBackgroundResource(2131231065);
        } else {
            viewBinding.layoutHeader.tvDailyTemp.setText(TemperatureFormat.formatTemperature(daily.minTemp));
            if (animIcon) {
                String fileName = LottieAnimations.getAnimationFileName(daily.nightIconCode);
                LottieAnimations.loadAnimation(viewBinding.layoutHeader.ivDailyImage, fileName);
            } else {
                viewBinding.layoutHeader.ivDailyImage.setImageResource(daily.nightIconRes);
            }
            viewBinding.layoutHeader.tvDailyDesc.setText(daily.nightDesc);
            if (TextUtils.isEmpty(daily.nightLongDesc) || daily.nightDesc.equals(daily.nightLongDesc)) {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.GONE);
            } else {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.VISIBLE);
                viewBinding.layoutHeader.tvDailyLongDesc.setText(daily.nightLongDesc);
            }
            viewBinding.layoutHeader.switchDn.btnDay.setBackgroundResource(2131231065);
            viewBinding.layoutHeader.switchDn.btnNight.setBackgroundResource(2131231063);
        }
    }

    /**
     * Rebuilds the detail grid for the current side, dealing items to columns by index modulo
     * spanCount. For example, with spanCount 2 and five points, listOne gets points 0, 2 and 4 and
     * listTwo gets 1 and 3. Any exception is printed and ends the build early, leaving the items
     * already added.
     */
    public final void updateHourlyList() {
        try {
            if (getActivity() != null) {
                // A nonzero page background from the activity is applied to the list container
                // together with 10 dp margins on every side; zero leaves the layout as inflated.
                int pageContentBg = ((ActivityWeatherDailyBase) getActivity()).getPageContentBg();
                if (pageContentBg != 0) {
                    viewBinding.itemListLayout.setBackgroundResource(pageContentBg);
                    int margin = (int) DimenUtils.dpToPx(10);
                    ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) viewBinding.itemListLayout.getLayoutParams();
                    para.setMargins(margin, margin, margin, margin);
                    viewBinding.itemListLayout.setLayoutParams(para);
                }
            }
            // Clearing every column first makes a repeated call rebuild the grid instead of
            // appending to it.
            viewBinding.listOne.removeAllViews();
            viewBinding.listTwo.removeAllViews();
            viewBinding.listThree.removeAllViews();
            if (spanCount == 3) {
                viewBinding.listThree.setVisibility(View.VISIBLE);
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Xác định danh sách dữ liệu
            List<DataPoint> dataList = showAllHours
                    ? new ArrayList<>(daily.dayDetails)
                    : (daily.hasHourly ? daily.nightDetails : new ArrayList<>());

            for (int i = 0; i < dataList.size(); i++) {
                View itemView;
                int columnIndex = i % spanCount;
                // Every column takes the oldest cached view if one exists and inflates a new one
                // otherwise, so a view can land in a different column than the one it left.
                if (columnIndex == 0) {
                    // Cột 1
                    if (!ListUtils.isEmpty(cachedViews)) {
                        // onDestroyView detaches the cached views from their columns; one that
                        // still has a parent is removed from it first, since adding a view that
                        // already has a parent throws.
                        itemView = cachedViews.remove(0);
                        if (itemView.getParent() != null) {
                            ((ViewGroup) itemView.getParent()).removeView(itemView);
                        }
                    } else {
                        itemView = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item1, null);
                    }
                    viewBinding.listOne.addView(itemView);
                } else if (i % spanCount == 1) {
                    // Cột 2
                    if (!ListUtils.isEmpty(cachedViews)) {
                        itemView = cachedViews.remove(0);
                        if (itemView.getParent() != null) {
                            ((ViewGroup) itemView.getParent()).removeView(itemView);
                        }
                    } else {
                        itemView = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item1, null);
                    }
                    viewBinding.listTwo.addView(itemView);
                } else {
                    // Cột 3
                    if (!ListUtils.isEmpty(cachedViews)) {
                        itemView = cachedViews.remove(0);
                        if (itemView.getParent() != null) {
                            ((ViewGroup) itemView.getParent()).removeView(itemView);
                        }
                    } else {
                        itemView = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item1, null);
                    }
                    viewBinding.listThree.addView(itemView);
                }
                if (spanCount == 3) {
                    // The params are read after addView because a view inflated with a null root
                    // has none until its LinearLayout column generates them on add; the horizontal
                    // margins are 10 raw pixels, while the vertical ones are converted from dp.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                    lp.setMargins(10, (int) DimenUtils.dpToPx(16), 10, (int) DimenUtils.dpToPx(12));
                    itemView.setLayoutParams(lp);
                }
                // Cached and freshly inflated views come from the same item layout, so bind works
                // on either.
                BaseLayoutDaliyHourlyDetailItem1Binding binding = BaseLayoutDaliyHourlyDetailItem1Binding.bind(itemView);
                DataPoint pt = dataList.get(i);
                binding.ivIcon.setImageResource(pt.iconRes);
                binding.tvTitle.setText(pt.nameRes);
                String value = TemperatureFormat.formatDataPoint(pt);
                // An empty formatted value is shown as "--"; the unit text is set either way.
                if (TextUtils.isEmpty(value)) {
                    binding.tvValue.setText("--");
                } else {
                    binding.tvValue.setText(value);
                }
                binding.tvValueUnit.setText(TemperatureFormat.formatUnit(pt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void bindListeners() {
        viewBinding.layoutHeader.switchDn.btnDay.setOnClickListener(new SwitchClickListener(7, this));
        viewBinding.layoutHeader.switchDn.btnNight.setOnClickListener(new WeatherSettingsClickListener(9, this));
    }

    /**
     * Moves every item view in the three columns into the shared cache before the superclass call.
     * The views are then detached from their columns, so the old view tree does not stay reachable.
     */
    @Override
    public final void onDestroyView() {
        // Children are queued column by column, listOne first, so the next updateHourlyList takes
        // former column-one views first.
        for (int i = 0; i < viewBinding.listOne.getChildCount(); i++) {
            cachedViews.add(viewBinding.listOne.getChildAt(i));
        }
        for (int i = 0; i < viewBinding.listTwo.getChildCount(); i++) {
            cachedViews.add(viewBinding.listTwo.getChildAt(i));
        }
        for (int i = 0; i < viewBinding.listThree.getChildCount(); i++) {
            cachedViews.add(viewBinding.listThree.getChildAt(i));
        }
        viewBinding.listOne.removeAllViews();
        viewBinding.listTwo.removeAllViews();
        viewBinding.listThree.removeAllViews();
        super.onDestroyView();
    }
}
