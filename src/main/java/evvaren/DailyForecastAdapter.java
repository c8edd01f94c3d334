/*
 * Feeds a RecyclerView of daily weather detail with four row kinds: hourly detail rows, a day
 * header, a night header and dividers. Callers fill items with DailyItem objects and set
 * dateFormat. Each item's viewType picks the holder in onCreateViewHolder, and onBindViewHolder
 * reads the same item back by position to fill it. Headers draw a sun or moon arc whose progress
 * comes from the current clock measured against rise and set times. Hourly rows reuse views from
 * DailyRecyclerFragment.cachedViews while any are left.
 */
package evvaren;

import app.clicks.DispatchRunnable;

import app.weather.daily.DailyRecyclerFragment;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;

import app.weather.util.ListUtils;
import app.weather.util.LottieAnimations;

import forecast.DailyForecast;
import forecast.DataPoint;

import dimen.DimenUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.databinding.BaseLayoutDaliyHourlyDetailItem2Binding;
import com.fenvaro.weather.base.databinding.LayoutEvvaRenContentDividerBinding;
import com.fenvaro.weather.base.databinding.LayoutEvvaRenHeaderDayBaseBinding;
import com.fenvaro.weather.base.databinding.LayoutEvvaRenHeaderNightBaseBinding;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class DailyForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Formats rise and set times in both headers; it must be set before any header is bound, or
     * format throws NullPointerException.
     */
    public SimpleDateFormat dateFormat;
    public boolean expanded = false;
    public final LayoutInflater inflater;
    /**
     * Holds DailyItem objects in display order; getItemCount, getItemViewType and onBindViewHolder
     * all index into it, and a null element makes binding skip that row.
     */
    public final ArrayList items = new ArrayList();

    /**
     * One row of the list: viewType is 0 for an hourly row, 2 for a day header, 3 for a night
     * header and 4 for a divider. day feeds the headers, hours feeds the hourly row, and
     * useIconCode picks a Lottie animation over a drawable resource for the header icon.
     */
    public static final class DailyItem {
        public final int viewType;
        public DailyForecast day;
        public ArrayList hours;
        public boolean useIconCode;

        public DailyItem(int i) {
            this.viewType = i;
        }
    }

    /**
     * The binding is assigned by onCreateViewHolder right after construction, not by the
     * constructor.
     */
    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public BaseLayoutDaliyHourlyDetailItem2Binding binding;

        public HourlyViewHolder(View view) {
            super(view);
        }
    }

    public final class DayHeaderViewHolder extends RecyclerView.ViewHolder {
        public final LayoutEvvaRenHeaderDayBaseBinding binding;

        public DayHeaderViewHolder(View view) {
            super(view);
            LayoutEvvaRenHeaderDayBaseBinding layoutEvvaRenHeaderDayBaseBindingBind = LayoutEvvaRenHeaderDayBaseBinding.bind(view);
            this.binding = layoutEvvaRenHeaderDayBaseBindingBind;
            // getLayoutTransition returns null unless the layout declares one, so this layout must
            // animate layout changes; turning off parent-hierarchy animation keeps changes inside
            // viewRoot from animating the RecyclerView around it.
            layoutEvvaRenHeaderDayBaseBindingBind.viewRoot.getLayoutTransition().setAnimateParentHierarchy(false);
        }
    }

    public final class NightHeaderViewHolder extends RecyclerView.ViewHolder {
        public final LayoutEvvaRenHeaderNightBaseBinding binding;

        public NightHeaderViewHolder(View view) {
            super(view);
            LayoutEvvaRenHeaderNightBaseBinding layoutEvvaRenHeaderNightBaseBindingBind = LayoutEvvaRenHeaderNightBaseBinding.bind(view);
            this.binding = layoutEvvaRenHeaderNightBaseBindingBind;
            // Same setup as the day header: the night layout also needs a LayoutTransition on
            // viewRoot.
            layoutEvvaRenHeaderNightBaseBindingBind.viewRoot.getLayoutTransition().setAnimateParentHierarchy(false);
        }
    }

    public DailyForecastAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Each time an hourly row attaches, a DispatchRunnable built with 1 and this adapter is handed
     * to the shared scheduled executor; headers and dividers queue nothing.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HourlyViewHolder) {
            AppExecutors.getInstance().scheduledExecutor.execute(new DispatchRunnable(1, this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return ((DailyItem) this.items.get(i)).viewType;
    }

    /**
     * Maps the view type to a holder; any type other than 0, 2, 3 or 4 returns null, so items
     * should carry only these four.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate;
        LayoutInflater layoutInflater = this.inflater;
        if (i == 0) {
            // reuse a pre-inflated row view when one is cached
            ArrayList arrayList = DailyRecyclerFragment.cachedViews;
            if (!ListUtils.isEmpty(arrayList)) {
                // The cached view is removed from the list so it is used only once; a view can
                // have only one parent, so it is detached from any old parent before RecyclerView
                // adds it.
                viewInflate = (View) arrayList.remove(0);
                if (viewInflate.getParent() != null) {
                    ((ViewGroup) viewInflate.getParent()).removeView(viewInflate);
                }
            } else {
                viewInflate = layoutInflater.inflate(2131493051, viewGroup, false);
            }
            HourlyViewHolder hourlyViewHolder = new HourlyViewHolder(viewInflate);
            hourlyViewHolder.binding = BaseLayoutDaliyHourlyDetailItem2Binding.bind(viewInflate);
            // Padding of 16 dp left and right and 10 dp top and bottom is set here, so cached and
            // freshly inflated views end up alike.
            hourlyViewHolder.binding.getRoot().setPadding((int) DimenUtils.dpToPx(16.0f), (int) DimenUtils.dpToPx(10.0f), (int) DimenUtils.dpToPx(16.0f), (int) DimenUtils.dpToPx(10.0f));
            return hourlyViewHolder;
        }
        if (i == 2) {
            return new DayHeaderViewHolder(layoutInflater.inflate(R.layout.layout_evva_ren_header_day_base, viewGroup, false));
        }
        if (i == 3) {
            return new NightHeaderViewHolder(layoutInflater.inflate(R.layout.layout_evva_ren_header_night_base, viewGroup, false));
        }
        if (i != 4) {
            return null;
        }
        View viewInflate2 = layoutInflater.inflate(R.layout.layout_evva_ren_content_divider, viewGroup, false);
        DividerViewHolder dividerViewHolder = new DividerViewHolder(viewInflate2);
        // The divider binding is built but not kept; the divider row has nothing to bind later.
        LayoutEvvaRenContentDividerBinding.bind(viewInflate2);
        return dividerViewHolder;
    }

    /**
     * Dispatches on the holder's class rather than on the item's viewType. It returns without
     * touching the views when the item, its day or its hours are missing, so a recycled holder
     * keeps whatever it showed before.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (!(holder instanceof HourlyViewHolder)) {
            if (holder instanceof DayHeaderViewHolder) {
                DayHeaderViewHolder dayHeaderViewHolder = (DayHeaderViewHolder) holder;
                DailyItem dailyItem = (DailyItem) this.items.get(i);
                if (dailyItem == null) {
                    return;
                }
                DailyForecast dailyForecast = dailyItem.day;
                if (dailyForecast == null) {
                    return;
                }
                LayoutEvvaRenHeaderDayBaseBinding layoutEvvaRenHeaderDayBaseBinding = dayHeaderViewHolder.binding;
                // 0 is View.VISIBLE; the root is made visible on each bind.
                layoutEvvaRenHeaderDayBaseBinding.viewRoot.setVisibility(0);
                final Date sunrise = new Date(dailyForecast.sunrise);
                final Date sunset = new Date(dailyForecast.sunset);
                SingleSunMoonView singleSunMoonView = layoutEvvaRenHeaderDayBaseBinding.sunView;
                AppSettings.isLightTheme();
                SimpleDateFormat simpleDateFormat = this.dateFormat;
                singleSunMoonView.dataReady = true;
                long currentTimeMillis = System.currentTimeMillis();
                // Outside the sunrise to sunset window the arc is pinned: progress is 0 before
                // sunrise and 1 after sunset.
                if (currentTimeMillis <= sunrise.getTime() || currentTimeMillis >= sunset.getTime()) {
                    singleSunMoonView.startTimeText = simpleDateFormat.format(sunrise);
                    singleSunMoonView.endTimeText = simpleDateFormat.format(sunset);
                    singleSunMoonView.progress = currentTimeMillis < sunrise.getTime() ? 0.0f : 1.0f;
                    singleSunMoonView.icon = singleSunMoonView.loadIcon(2131689718);
                } else {
                    singleSunMoonView.startTimeText = simpleDateFormat.format(sunrise);
                    singleSunMoonView.endTimeText = simpleDateFormat.format(sunset);
                    // Inside the window, progress is the elapsed fraction of daylight: sunrise
                    // 06:00, sunset 18:00 and now 12:00 give 6 h / 12 h = 0.5.
                    singleSunMoonView.progress = (((float) (currentTimeMillis - sunrise.getTime())) + 0.0f) / ((float) (sunset.getTime() - sunrise.getTime()));
                    singleSunMoonView.icon = singleSunMoonView.loadIcon(2131689718);
                }
                // Alpha 200 of 255 draws the arc partly transparent; invalidate requests a redraw
                // with the new texts, progress and icon.
                singleSunMoonView.paint.setAlpha(200);
                singleSunMoonView.invalidate();
                layoutEvvaRenHeaderDayBaseBinding.sunView.prepareAnimation();
                SingleSunMoonView singleSunMoonView2 = layoutEvvaRenHeaderDayBaseBinding.sunView;
                ValueAnimator valueAnimator = singleSunMoonView2.animator;
                // The animator is started only when it exists and is not already running, so
                // repeated binds do not restart it.
                if (valueAnimator != null && !valueAnimator.isRunning()) {
                    singleSunMoonView2.animator.start();
                }
                if (dailyItem.useIconCode) {
                    LottieAnimations.loadAnimation(layoutEvvaRenHeaderDayBaseBinding.iconImage, LottieAnimations.getAnimationFileName(dailyForecast.dayIconCode));
                } else {
                    layoutEvvaRenHeaderDayBaseBinding.iconImage.setImageResource(dailyForecast.dayIconRes);
                }
                double maxTemp = dailyForecast.maxTemp;
                // Display mode 3 shows the max and min joined by a slash and lets the text shrink
                // uniformly between 8 and 22 in steps of 1 to fit; other modes show the max alone.
                if (WeatherDataConfig.getTempDisplayMode() == 3) {
                    layoutEvvaRenHeaderDayBaseBinding.tempTv.setText(TemperatureFormat.formatTemperature(maxTemp) + "/" + TemperatureFormat.formatTemperature(dailyForecast.minTemp));
                    layoutEvvaRenHeaderDayBaseBinding.tempTv.setAutoSizeTextTypeUniformWithConfiguration(8, 22, 1, 1);
                } else {
                    layoutEvvaRenHeaderDayBaseBinding.tempTv.setText(TemperatureFormat.formatTemperature(maxTemp));
                }
                String desc = dailyForecast.dayDesc;
                layoutEvvaRenHeaderDayBaseBinding.descTv.setText(desc);
                String longDesc = dailyForecast.dayLongDesc;
                // 8 is View.GONE: the long description is hidden when it is empty or identical to
                // the short one, so the same text never shows twice.
                if (TextUtils.isEmpty(longDesc) || desc.equals(longDesc)) {
                    layoutEvvaRenHeaderDayBaseBinding.longDescTv.setVisibility(8);
                    return;
                } else {
                    layoutEvvaRenHeaderDayBaseBinding.longDescTv.setVisibility(0);
                    layoutEvvaRenHeaderDayBaseBinding.longDescTv.setText(longDesc);
                    return;
                }
            }
            if (holder instanceof NightHeaderViewHolder) {
                NightHeaderViewHolder nightHeaderViewHolder = (NightHeaderViewHolder) holder;
                DailyItem dailyItem2 = (DailyItem) this.items.get(i);
                if (dailyItem2 == null) {
                    return;
                }
                DailyForecast nightForecast = dailyItem2.day;
                if (nightForecast == null) {
                    return;
                }
                LayoutEvvaRenHeaderNightBaseBinding layoutEvvaRenHeaderNightBaseBinding = nightHeaderViewHolder.binding;
                layoutEvvaRenHeaderNightBaseBinding.viewRoot.setVisibility(0);
                final Date moonrise = new Date(nightForecast.moonrise);
                final Date moonset = new Date(nightForecast.moonset);
                SingleSunMoonView moonView = layoutEvvaRenHeaderNightBaseBinding.moonView;
                AppSettings.isLightTheme();
                SimpleDateFormat simpleDateFormat = this.dateFormat;
                // Moon times count as missing when either is zero; then each missing time shows
                // "--:--", a known time is still formatted, and progress is 0.
                final boolean noMoonTimes = nightForecast.moonrise == 0 || nightForecast.moonset == 0;
                moonView.dataReady = true;
                long currentTimeMillis = System.currentTimeMillis();
                if (noMoonTimes) {
                    moonView.startTimeText = nightForecast.moonrise == 0 ? "--:--" : simpleDateFormat.format(moonrise);
                    moonView.endTimeText = nightForecast.moonset == 0 ? "--:--" : simpleDateFormat.format(moonset);
                    moonView.progress = 0.0f;
                    moonView.icon = moonView.loadIcon(2131689677);
                } else if (currentTimeMillis <= moonrise.getTime() || currentTimeMillis >= moonset.getTime()) {
                    moonView.startTimeText = simpleDateFormat.format(moonrise);
                    moonView.endTimeText = simpleDateFormat.format(moonset);
                    moonView.progress = currentTimeMillis < moonrise.getTime() ? 0.0f : 1.0f;
                    moonView.icon = moonView.loadIcon(2131689677);
                } else {
                    moonView.startTimeText = simpleDateFormat.format(moonrise);
                    moonView.endTimeText = simpleDateFormat.format(moonset);
                    // Example: moonrise 20:00, moonset 04:00 the next day and now 00:00 give 4 h /
                    // 8 h = 0.5.
                    moonView.progress = (((float) (currentTimeMillis - moonrise.getTime())) + 0.0f) / ((float) (moonset.getTime() - moonrise.getTime()));
                    moonView.icon = moonView.loadIcon(2131689677);
                }
                moonView.paint.setAlpha(200);
                moonView.invalidate();
                layoutEvvaRenHeaderNightBaseBinding.moonView.prepareAnimation();
                SingleSunMoonView singleSunMoonView4 = layoutEvvaRenHeaderNightBaseBinding.moonView;
                ValueAnimator valueAnimator2 = singleSunMoonView4.animator;
                if (valueAnimator2 != null && !valueAnimator2.isRunning()) {
                    singleSunMoonView4.animator.start();
                }
                if (dailyItem2.useIconCode) {
                    LottieAnimations.loadAnimation(layoutEvvaRenHeaderNightBaseBinding.iconImage, LottieAnimations.getAnimationFileName(nightForecast.nightIconCode));
                } else {
                    layoutEvvaRenHeaderNightBaseBinding.iconImage.setImageResource(nightForecast.nightIconRes);
                }
                double minTemp = nightForecast.minTemp;
                // The night header shows the min alone, but mode 3 keeps the same max/min order as
                // the day header.
                if (WeatherDataConfig.getTempDisplayMode() == 3) {
                    layoutEvvaRenHeaderNightBaseBinding.tempTv.setText(TemperatureFormat.formatTemperature(nightForecast.maxTemp) + "/" + TemperatureFormat.formatTemperature(minTemp));
                    layoutEvvaRenHeaderNightBaseBinding.tempTv.setAutoSizeTextTypeUniformWithConfiguration(8, 22, 1, 1);
                } else {
                    layoutEvvaRenHeaderNightBaseBinding.tempTv.setText(TemperatureFormat.formatTemperature(minTemp));
                }
                String moonDesc = nightForecast.nightDesc;
                layoutEvvaRenHeaderNightBaseBinding.descTv.setText(moonDesc);
                String moonLongDesc = nightForecast.nightLongDesc;
                // Same hide rule as the day header, applied to the night descriptions.
                if (TextUtils.isEmpty(moonLongDesc) || moonDesc.equals(moonLongDesc)) {
                    layoutEvvaRenHeaderNightBaseBinding.longDescTv.setVisibility(8);
                    return;
                } else {
                    layoutEvvaRenHeaderNightBaseBinding.longDescTv.setVisibility(0);
                    layoutEvvaRenHeaderNightBaseBinding.longDescTv.setText(moonLongDesc);
                    return;
                }
            }
            if (holder instanceof DividerViewHolder) {
                return;
            }
            return;
        }
        HourlyViewHolder hourlyViewHolder = (HourlyViewHolder) holder;
        DailyItem dailyItem3 = (DailyItem) this.items.get(i);
        if (dailyItem3 == null) {
            return;
        }
        ArrayList arrayList = dailyItem3.hours;
        if (ListUtils.isEmpty(arrayList)) {
            return;
        }
        // Only the first DataPoint of the hour list is shown in the row; any later entries are
        // ignored here.
        DataPoint dataPoint = (DataPoint) arrayList.get(0);
        BaseLayoutDaliyHourlyDetailItem2Binding baseLayoutDaliyHourlyDetailItem2Binding = hourlyViewHolder.binding;
        baseLayoutDaliyHourlyDetailItem2Binding.ivIcon.setImageResource(dataPoint.iconRes);
        baseLayoutDaliyHourlyDetailItem2Binding.tvTitle.setText(dataPoint.nameRes);
        String strFormatValue = TemperatureFormat.formatDataPoint(dataPoint);
        // An empty formatted value shows "--", so the value cell is never blank.
        if (TextUtils.isEmpty(strFormatValue)) {
            baseLayoutDaliyHourlyDetailItem2Binding.tvValue.setText("--");
        } else {
            baseLayoutDaliyHourlyDetailItem2Binding.tvValue.setText(strFormatValue);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: on every bind the row is set to fill the
        // list width and wrap its content height.
        baseLayoutDaliyHourlyDetailItem2Binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    }
}
