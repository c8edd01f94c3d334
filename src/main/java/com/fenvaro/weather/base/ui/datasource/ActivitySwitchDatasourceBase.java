/*
 * Screen comparing the current conditions from three weather data sources, keyed 2, 3 and 4 in the
 * data manager's reports, with one row each for temperature, description and animated icon.
 * initView fills every row with placeholders. updateUi copies any available forecasts into the
 * rows, checks the active source's radio button and installs the card, radio and confirm
 * listeners. requestUpdate registers the UpdateListener and asks dataManager to refresh outdated
 * data; its callbacks call updateUi on success or mark rows without a report as failed, and
 * handleCardClick reads those flags to choose between a retry and forwarding the click.
 */
package com.fenvaro.weather.base.ui.datasource;

import app.weather.ui.AppSettings;

import app.weather.ui.TemperatureFormat;

import app.ui.dispatch.ClickDispatcher;

import app.ui.dispatch.ViewClickDispatcher;


import app.ui.listener.SwitchClickListener;

import app.clicks.ActionClickListener;

import app.clicks.ToggleClickListener;

import app.clicks.WeatherSettingsClickListener;

import app.clicks.DispatchClickListener;


import clicks.RadioClickListener;


import app.weather.util.LottieAnimations;

import app.callbacks2.ActivityStateObserver;

import app.callbacks2.WeatherDataObserver2;

import app.state.WeatherState;
import theme.BackgroundState;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.fenvaro.promotion.ads.helper.AdActivityHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import forecast.HourlyForecast;

/**
 * 切换数据源页面
 */
public abstract class ActivitySwitchDatasourceBase<T extends ActivityDatasourceSwitchBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Not assigned in this class, so it must be set before updateUi or requestUpdate runs, since
     * both dereference it without a null check.
     */
    public WeatherReport dataManager;
    /**
     * Created lazily by requestUpdate and reused, so every request registers the same instance and
     * onDestroy can remove it.
     */
    public ActivitySwitchDatasourceBase<T>.UpdateListener updateListener;

    /**
     * 缓存当前选中类型
     */
    public final int datasourceType;
    /**
     * -1 means nothing chosen; updateRadioButtons leaves the radio buttons unchanged for it and
     * for any value other than 2, 3 or 4.
     */
    public int selectedType = -1;
    /**
     * Applied to all three row layouts in initView; as an ARGB int its alpha byte 0x22 makes the
     * light grey mostly transparent.
     */
    public final int selectedColor;

    /**
     * Set by onUpdateFailed when a source has no report, cleared once its forecast arrives, by
     * updateUi or by onUpdateFailed; handleCardClick retries while any of the three is set.
     */
    public boolean wwoFailed;
    public boolean wbFailed;
    public boolean owFailed;

    public ActivitySwitchDatasourceBase() {
        // Read once, at construction, so it keeps the source that was active when the screen
        // opened; updateUi instead reads the source again on each call.
        this.datasourceType = WeatherDataManager.getDataSource();
        this.selectedColor = 0x22EEEEEE;

        this.wwoFailed = false;
        this.wbFailed = false;
        this.owFailed = false;
    }

    @Override
    public void initView() {
        ApplicationWeatherBase application = ApplicationWeatherBase.getInstance();
        AdActivityHelper adHelper = AdActivityHelper.Companion.getInstance(application);
        adHelper.registerActivity(this);

        binding.titleView.tvTitle.setText(getString(R.string.cs_360));

        // Observing with this activity as lifecycle owner stops the observer once the activity is
        // destroyed.
        BackgroundState.backgroundRes.observe(this, new ActivityStateObserver(this, 2));

        String wwoTitle = getString(R.string.provided_by) + " World Weather Online";
        binding.worldWeatherOnline.setText(wwoTitle);
        String wbTitle = getString(R.string.provided_by) + " Weather Bit";
        binding.weatherBit.setText(wbTitle);
        String owTitle = getString(R.string.provided_by) + " Open Weather";
        binding.openWeather.setText(owTitle);

        // A unit setting of 0 selects Celsius; any other value selects Fahrenheit.
        String tempUnit = AppSettings.getTemperatureUnit() == 0 ? "℃" : "℉";
        // For example "-- ℃", shown until updateUi or onUpdateFailed writes a real temperature
        // into the row.
        String tempDes = "-- " + tempUnit;
        binding.wwoTempTv.setText(tempDes);
        binding.wbTempTv.setText(tempDes);
        binding.owTempTv.setText(tempDes);

        String emptyStr = getString(R.string.no_data);
        binding.wwoDescTv.setText(emptyStr);
        binding.wbDescTv.setText(emptyStr);
        binding.owDescTv.setText(emptyStr);

        binding.wwoLayout.setBackgroundColor(selectedColor);
        binding.wbLayout.setBackgroundColor(selectedColor);
        binding.owLayout.setBackgroundColor(selectedColor);

        WeatherState.liveData.observe(this, new WeatherDataObserver2(this, 3));

        if (isRtl) {
            binding.titleView.btnBack.setRotation(180.0F);
        }
    }

    @Override
    public final void initListener() {
        binding.titleView.btnBack.setOnClickListener(new ActionClickListener(8, this));

        binding.wwoDescTv.setOnClickListener(new SwitchClickListener(5, this));
        binding.wbDescTv.setOnClickListener(new WeatherSettingsClickListener(7, this));
        binding.owDescTv.setOnClickListener(new app.clicks.ActionClickListener2(9, this));
    }

    @Override
    public final void onDestroy() {
        // Removing the listener keeps a late update callback from writing to this destroyed
        // activity's views. updateListener is non-null only after requestUpdate has already used
        // dataManager.
        super.onDestroy();
        if (updateListener != null) {
            dataManager.removeUpdateListener(updateListener);
        }
    }

    /**
     * Each failed row's error text goes back to the no-data text. If any row failed, an update is
     * requested and the click is not forwarded; otherwise callOnClick runs the card's own
     * listener. Example: with only wbFailed set, the Weather Bit row shows no_data, requestUpdate
     * runs and the card click is dropped.
     */
    public final void handleCardClick(CardView cardView) {
        if (wwoFailed) {
            String emptyStr = getString(R.string.no_data);
            binding.wwoDescTv.setText(emptyStr);
        }
        if (wbFailed) {
            String emptyStr = getString(R.string.no_data);
            binding.wbDescTv.setText(emptyStr);
        }
        if (owFailed) {
            String emptyStr = getString(R.string.no_data);
            binding.owDescTv.setText(emptyStr);
        }

        // When getOutdatedFlags returns 0, requestUpdate does nothing, so the flags stay set and
        // later clicks keep being dropped until a callback or updateUi clears them.
        if (wwoFailed || wbFailed || owFailed) {
            requestUpdate();
            return;
        }
        cardView.callOnClick();
    }

    /**
     * Checks the radio button of the source active right now; a source other than 2, 3 or 4 leaves
     * all three unchanged. A row is filled only when its report and that report's current forecast
     * both exist, so rows without them keep their previous text and failed flag. Card visibility
     * is not changed here.
     */
    @SuppressLint("WrongConstant")
    public final void updateUi() {
        // data source keys: 2 = World Weather Online, 3 = Weather Bit, 4 = Open Weather
        if (WeatherDataManager.getDataSource() == 2) {
            binding.wwoRb.setChecked(true);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(false);
        } else if (WeatherDataManager.getDataSource() == 3) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(true);
            binding.owRb.setChecked(false);
        } else if (WeatherDataManager.getDataSource() == 4) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(true);
        }

        // The sparse array is keyed by source id: 2 World Weather Online, 3 Weather Bit, 4 Open
        // Weather.
        SparseArray<WeatherReport> reports = dataManager.getReports();
        WeatherReport wwoReportFilter = reports.get(2);
        if (wwoReportFilter != null) {
            HourlyForecast hourlyForecast = wwoReportFilter.current;
            if (hourlyForecast != null) {
                // A forecast has arrived, so handleCardClick stops treating this row as failed.
                wwoFailed = false;
                binding.wwoTempTv.setText(TemperatureFormat.formatTemperature(hourlyForecast.temperature));
                binding.wwoDescTv.setText(hourlyForecast.description);
                // Clears the underline that onUpdateFailed puts on the error text.
                binding.wwoDescTv.getPaint().setUnderlineText(false);
                Object animationName = getIconName(hourlyForecast.iconCode);
                if (animationName instanceof String[]) {
                    LottieAnimations.loadAnimation(binding.wwoIcon, ((String[]) animationName)[0], ((String[]) animationName)[1]);
                } else {
                    LottieAnimations.loadAnimation(binding.wwoIcon, (String) animationName);
                }
            }
        }
        WeatherReport wbReportFilter = reports.get(3);
        if (wbReportFilter != null) {
            HourlyForecast hourlyForecast = wbReportFilter.current;
            if (hourlyForecast != null) {
                wbFailed = false;
                binding.wbTempTv.setText(TemperatureFormat.formatTemperature(hourlyForecast.temperature));
                binding.wbDescTv.setText(hourlyForecast.description);
                binding.wbDescTv.getPaint().setUnderlineText(false);
                Object animationName = getIconName(hourlyForecast.iconCode);
                if (animationName instanceof String[]) {
                    LottieAnimations.loadAnimation(binding.wbIcon, ((String[]) animationName)[0], ((String[]) animationName)[1]);
                } else {
                    LottieAnimations.loadAnimation(binding.wbIcon, (String) animationName);
                }
            }
        }
        WeatherReport owReportFilter = reports.get(4);
        if (owReportFilter != null) {
            HourlyForecast hourlyForecast = owReportFilter.current;
            if (hourlyForecast != null) {
                owFailed = false;
                binding.owTempTv.setText(TemperatureFormat.formatTemperature(hourlyForecast.temperature));
                binding.owDescTv.setText(hourlyForecast.description);
                binding.owDescTv.getPaint().setUnderlineText(false);
                Object animationName = getIconName(hourlyForecast.iconCode);
                if (animationName instanceof String[]) {
                    LottieAnimations.loadAnimation(binding.owIcon, ((String[]) animationName)[0], ((String[]) animationName)[1]);
                } else {
                    LottieAnimations.loadAnimation(binding.owIcon, (String) animationName);
                }
            }
        }

        // The card, radio and confirm listeners are installed here rather than in initListener, so
        // these views do not respond to clicks until updateUi has run once; each later call
        // replaces them.
        binding.wwoCard.setOnClickListener(new ClickDispatcher(5, this));
        binding.wbCard.setOnClickListener(new app.ui.listener.ActionClickListener(7, this));
        binding.owCard.setOnClickListener(new ToggleClickListener(7, this));
        binding.wwoRb.setOnClickListener(new DispatchClickListener(6, this));
        binding.wbRb.setOnClickListener(new ViewClickDispatcher(9, this));
        binding.owRb.setOnClickListener(new RadioClickListener(10, this));
        binding.btnConfirm.setOnClickListener(new app.weather.ui2.ActionClickListener(10, this));
    }

    /**
     * Asks for the outdated parts within mask 512 (0x200, the same bit onUpdateSucceed checks). A
     * result of 0 means nothing needs refreshing, so neither the listener nor an update request is
     * registered.
     */
    public final void requestUpdate() {
        int requestFlag = dataManager.getOutdatedFlags(512);
        if (requestFlag != 0) {
            if (updateListener == null) {
                updateListener = new UpdateListener();
            }
            dataManager.addUpdateListener(updateListener);
            dataManager.update(requestFlag, true);
        }
    }

    /**
     * Mirrors selectedType onto the radio buttons so at most one of them is checked.
     */
    public final void updateRadioButtons() {
        if (selectedType == 2) {
            binding.wwoRb.setChecked(true);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(false);
        } else if (selectedType == 3) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(true);
            binding.owRb.setChecked(false);
        } else if (selectedType == 4) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(true);
        }
    }

    /**
     * Subclasses map a forecast icon code to the animation name that
     * LottieAnimations.loadAnimation loads into a row's icon view.
     */
    public abstract String getIconName(int iconCode);

    /**
     * Inner class, so its callbacks reach the activity's binding, dataManager and failed flags
     * directly.
     */
    public final class UpdateListener implements WeatherReport.UpdateCallback {

        @Override
        public final void onUpdateSucceed(int flag) {
            // Refreshes only when the 0x200 bit requested by requestUpdate is in the flag: 0x201
            // refreshes, 0x001 is ignored.
            if ((flag & 0x200) != 0) {
                updateUi();
            }
        }

        @Override
        public final void onUpdateFailed(int flag, boolean isSucceedInPart) {
            // Built once and shared by every row that has no report.
            String updateFailed = getString(R.string.get_data_faulty) + ", " + getString(R.string.check_params_and_try_again);
            SparseArray<WeatherReport> reports = dataManager.getReports();

            WeatherReport wwoReportFilter = reports.get(2);
            if (wwoReportFilter != null) {
                HourlyForecast hourlyForecast = wwoReportFilter.current;
                // A report without an hourly forecast just skips this row; the Weather Bit and
                // Open Weather rows are still handled below.
                if (hourlyForecast != null) {
                    wwoFailed = false;
                    // Cards are made visible only here; updateUi never changes their visibility.
                    binding.wwoCard.setVisibility(View.VISIBLE);
                    binding.wwoTempTv.setText(TemperatureFormat.formatTemperature(hourlyForecast.temperature));
                    binding.wwoDescTv.setText(hourlyForecast.description);
                    binding.wwoDescTv.getPaint().setUnderlineText(false);
                    Object animationName = getIconName(hourlyForecast.iconCode);
                    if (animationName instanceof String[]) {
                        LottieAnimations.loadAnimation(binding.wwoIcon, ((String[]) animationName)[0], ((String[]) animationName)[1]);
                    } else {
                        LottieAnimations.loadAnimation(binding.wwoIcon, (String) animationName);
                    }
                }
            } else {
                // The flag makes handleCardClick request an update instead of forwarding the
                // click.
                wwoFailed = true;
                binding.wwoDescTv.setText(updateFailed);
                // The underline sets the error text apart; updateUi or a later successful row
                // clears it.
                binding.wwoDescTv.getPaint().setUnderlineText(true);
            }

            WeatherReport wbReportFilter = reports.get(3);
            if (wbReportFilter != null) {
                HourlyForecast hourlyForecast = wbReportFilter.current;
                if (hourlyForecast != null) {
                    wbFailed = false;
                    binding.wbCard.setVisibility(View.VISIBLE);
                    binding.wbTempTv.setText(TemperatureFormat.formatTemperature(hourlyForecast.temperature));
                    binding.wbDescTv.setText(hourlyForecast.description);
                    binding.wbDescTv.getPaint().setUnderlineText(false);
                    Object animationName = getIconName(hourlyForecast.iconCode);
                    if (animationName instanceof String[]) {
                        LottieAnimations.loadAnimation(binding.wbIcon, ((String[]) animationName)[0], ((String[]) animationName)[1]);
                    } else {
                        LottieAnimations.loadAnimation(binding.wbIcon, (String) animationName);
                    }
                }
            } else {
                wbFailed = true;
                binding.wbDescTv.setText(updateFailed);
                binding.wbDescTv.getPaint().setUnderlineText(true);
            }

            WeatherReport owReportFilter = reports.get(4);
            if (owReportFilter != null) {
                HourlyForecast hourlyForecast = owReportFilter.current;
                if (hourlyForecast != null) {
                    owFailed = false;
                    binding.owCard.setVisibility(View.VISIBLE);
                    binding.owTempTv.setText(TemperatureFormat.formatTemperature(hourlyForecast.temperature));
                    binding.owDescTv.setText(hourlyForecast.description);
                    binding.owDescTv.getPaint().setUnderlineText(false);
                    Object animationName = getIconName(hourlyForecast.iconCode);
                    if (animationName instanceof String[]) {
                        LottieAnimations.loadAnimation(binding.owIcon, ((String[]) animationName)[0], ((String[]) animationName)[1]);
                    } else {
                        LottieAnimations.loadAnimation(binding.owIcon, (String) animationName);
                    }
                }
            } else {
                owFailed = true;
                binding.owDescTv.setText(updateFailed);
                binding.owDescTv.getPaint().setUnderlineText(true);
            }
        }
    }
}
