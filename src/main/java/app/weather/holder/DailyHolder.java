/*
 * Fills the deprecated daily-forecast card, which has three horizontal lists for temperature, wind
 * and rain that share one row of tab buttons. initViews gives each list its own
 * DailyForecastAdapter and wires the buttons. bindData trims the city's daily list to at most 24
 * entries, hands both date formats to all three adapters, and passes the list to a task on the
 * fixed thread pool. It then shows the tab stored in selectedTab, and the three select methods
 * keep exactly one list visible.
 */
package app.weather.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DailyForecastAdapter;
import app.clicks.WeatherActionClickListener;
import app.ui.listener.SwitchClickListener;
import app.weather.ui.AppExecutors;
import app.weather.util.ListUtils;
import citydata.CityWeatherBuilder;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderDailyBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import formatting.DateFormats;
import forecast.DailyForecast;

import java.text.SimpleDateFormat;
import java.util.List;

@Deprecated
public final class DailyHolder extends BaseMainHolder<LayoutMainHolderDailyBinding> {

    /**
     * Set to the city's time zone on each bind and shared by reference with all three adapters.
     */
    public SimpleDateFormat hourFormat;
    public SimpleDateFormat dateFormat;

    public DailyForecastAdapter tempAdapter;
    public DailyForecastAdapter windAdapter;
    public DailyForecastAdapter rainAdapter;

    /**
     * Tab shown after each bind: 0 temperature, 1 wind, 2 rain; any other value leaves the lists
     * as they were.
     */
    public int selectedTab;

    protected DailyHolder() {
        super(null);

    }

    @Override
    public void initViews() {
        binding.holderTitle.itemTitle.setText(itemView.getResources().getString(R.string.daily_forecast));
        binding.holderTitle.itemTitle.setAlpha(0.8f);
        binding.holderTitle.itemSubTitle.setText(itemView.getContext().getString(R.string.more_info));
        binding.holderTitle.itemSubTitle.setAllCaps(true);

        binding.dailyViewTempRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.dailyViewWindRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.dailyViewRainRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The three adapters differ only in the second argument: 0 for temperature, 1 for wind, 2
        // for rain.
        tempAdapter = new DailyForecastAdapter(itemView.getContext(), 0);
        binding.dailyViewTempRv.setAdapter(tempAdapter);
        windAdapter = new DailyForecastAdapter(itemView.getContext(), 1);
        binding.dailyViewWindRv.setAdapter(windAdapter);
        rainAdapter = new DailyForecastAdapter(itemView.getContext(), 2);
        binding.dailyViewRainRv.setAdapter(rainAdapter);

        binding.holderTitle.itemSubTitle.setOnClickListener(new app.weather.ui2.ActionClickListener(17, this));
        binding.dailyTempTabBtn.setOnClickListener(new WeatherActionClickListener(18, this));
        binding.dailyWindTabBtn.setOnClickListener(new app.clicks.ActionClickListener(14, this));
        binding.dailyPrevTabBtn.setOnClickListener(new SwitchClickListener(12, this));

        // Keeps dailyView as tall as the temperature list whenever that list lays out. Heights of
        // 100 px or less are ignored, so a list that is empty or not yet measured does not shrink
        // the container.
        binding.dailyViewTempRv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                int h = binding.dailyViewTempRv.getHeight();
                if (h > 100) {
                    binding.dailyView.getLayoutParams().height = binding.dailyViewTempRv.getHeight();
                }
            }
        });
    }

    @Override
    public void bindData(CityWeatherBuilder item) {
        // A null item or report leaves the card and the stored item unchanged.
        if (item == null) {
            return;
        }
        WeatherReport report = item.getWeatherReport();
        if (report == null) {
            return;
        }
        this.item = item;

        WeatherDataManager.getDataSource();
        List<DailyForecast> allForecasts = this.item.getDailyList();
        // When ListUtils reports the list empty, the content is hidden but keeps its space, and
        // nothing else changes.
        if (ListUtils.isEmpty(allForecasts)) {
            binding.itemDailyContent.setVisibility(View.INVISIBLE);
            return;
        }

        // Fresh formats are fetched on each bind and set to the city's time zone, so hours and
        // dates show that city's local time.
        this.hourFormat = DateFormats.getHourFormat();
        this.dateFormat = DateFormats.getDateFormat();
        hourFormat.setTimeZone(report.location.timeZone);
        dateFormat.setTimeZone(report.location.timeZone);

        // subList is a view backed by the item's own list, so that list must not change
        // structurally while the trimmed view is in use.
        if (allForecasts.size() > 24) allForecasts = allForecasts.subList(0, 24);

        List<DailyForecast> forecasts = allForecasts;

        tempAdapter.hourFormat = hourFormat;
        tempAdapter.dateFormat = dateFormat;
        windAdapter.hourFormat = hourFormat;
        windAdapter.dateFormat = dateFormat;
        rainAdapter.hourFormat = hourFormat;
        rainAdapter.dateFormat = dateFormat;
        // The task runs on the shared fixed thread pool, so the tab choice and visibility below do
        // not wait for it.
        AppExecutors.getInstance().fixedThreadPool.execute(new com.google.android.material.datepicker.c_2(this, 1, forecasts));

        if (selectedTab == 0) {
            selectTempTab();
        } else if (selectedTab == 1) {
            selectWindTab();
        } else if (selectedTab == 2) {
            selectRainTab();
        }

        binding.itemDailyContent.setVisibility(View.VISIBLE);

    }

    /**
     * Gives the rain button the rounded background and shows only the rain list; the other two
     * select methods do the same for their own tab.
     */
    public void selectRainTab() {
        binding.dailyTempTabBtn.setBackgroundResource(R.drawable.shape_item_background_transparent);
        binding.dailyWindTabBtn.setBackgroundResource(R.drawable.shape_item_background_transparent);
        binding.dailyPrevTabBtn.setBackgroundResource(R.drawable.shape_item_background_radius);
        binding.dailyViewTempRv.setVisibility(View.GONE);
        binding.dailyViewWindRv.setVisibility(View.GONE);
        binding.dailyViewRainRv.setVisibility(View.VISIBLE);
    }

    public void selectTempTab() {
        binding.dailyTempTabBtn.setBackgroundResource(R.drawable.shape_item_background_radius);
        binding.dailyWindTabBtn.setBackgroundResource(R.drawable.shape_item_background_transparent);
        binding.dailyPrevTabBtn.setBackgroundResource(R.drawable.shape_item_background_transparent);
        binding.dailyViewTempRv.setVisibility(View.VISIBLE);
        binding.dailyViewWindRv.setVisibility(View.GONE);
        binding.dailyViewRainRv.setVisibility(View.GONE);
    }

    public void selectWindTab() {
        binding.dailyTempTabBtn.setBackgroundResource(R.drawable.shape_item_background_transparent);
        binding.dailyWindTabBtn.setBackgroundResource(R.drawable.shape_item_background_radius);
        binding.dailyPrevTabBtn.setBackgroundResource(R.drawable.shape_item_background_transparent);
        binding.dailyViewTempRv.setVisibility(View.GONE);
        binding.dailyViewWindRv.setVisibility(View.VISIBLE);
        binding.dailyViewRainRv.setVisibility(View.GONE);
    }
}
