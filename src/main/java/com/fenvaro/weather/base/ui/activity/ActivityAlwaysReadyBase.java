/*
 * Base for the "always ready" settings screen, where the user sets reminders for a coat, an
 * umbrella and sunscreen. setupViews configures the three BubbleSeekBars and restores their values
 * and check boxes from AppSettings, PrefsHelper and PrefsCache. setupListeners writes user changes
 * back to the same preference keys. updateToggleState enables or greys out one seekbar and check
 * box pair, and for the umbrella it also keeps the rain and snow boxes consistent. Leaving the
 * screen with back notifies ListenerRegistry with ALWAYS_READY.
 */
package com.fenvaro.weather.base.ui.activity;

import app.callbacks2.BringUmbrellaCheckListener;
import app.callbacks2.CoatCheckListener;
import app.callbacks2.SunscreenCheckListener;
import app.callbacks2.UmbrellaRainCheckListener;
import app.callbacks2.UmbrellaSnowCheckListener;
import app.clicks.DispatchClickListener2;
import app.clicks.ToggleClickListener;
import app.clicks.WeatherActionClickListener;
import app.clicks.WeatherSettingsClickListener;
import app.ui.dispatch.ClickDispatcher;
import app.ui.dispatch.ViewClickDispatcher;
import events.ListenerRegistry;
import prefs.PrefsHelper;
import scroll.ScrollChangeListener;
import seekbar.ConfigBuilder;
import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;
import app.weather.ui.ResourceHelpers;
import app.weather.ui.TemperatureFormat;
import app.dates.DateUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

import java.util.Locale;

public abstract class ActivityAlwaysReadyBase<T extends ActivityAlwaysReadyBaseBinding> extends BaseActivity<T> {

    public static final int ALWAYS_READY = -0x00000001;


    public abstract void changeUiStyle();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The notification is sent after super.onBackPressed, so it happens even though the
        // activity is already finishing.
        ListenerRegistry.notifyChanged(ALWAYS_READY);
    }

    /**
     * Sets up the title view text and the back button icon.
     * For RTL locales, the back button is rotated 180 degrees.
     */
    @Override
    public final void setupViews() {
        final ActivityAlwaysReadyBaseBinding b = this.binding;
        b.titleView.tvTitle.setText(getString(R.string.key_always_ready));
        // The end labels show the fixed coat range of -1 to 20 degrees in the current unit's
        // format.
        b.tvCoatLower.setText(TemperatureFormat.formatTemperature(-1.0));
        b.tvCoatHigher.setText(TemperatureFormat.formatTemperature(20.0));
        ConfigBuilder coatBuilder = b.seekBarCoat.getConfigBuilder();
        coatBuilder.rtl = isRtl;
        float coatMin = -1.0f;
        // progress and min both start at the mapped -1 value; the real progress is set further
        // down with setProgress, after the saved temperature has been clamped.
        coatBuilder.progress = coatBuilder.min = TemperatureFormat.toProgress(coatMin);
        coatBuilder.max = TemperatureFormat.toProgress(20.0f);
        coatBuilder.build();
        // The umbrella and sunscreen bars keep their configured ranges; only the RTL direction is
        // changed before build applies the config.
        ConfigBuilder builder2 = b.seekBarUmbrella.getConfigBuilder();
        builder2.rtl = isRtl;
        builder2.build();
        ConfigBuilder builder3 = b.seekBarSunscreen.getConfigBuilder();
        builder3.rtl = isRtl;
        builder3.build();
        updateToggleState(b.seekBarSunscreen, b.sunscreenCheckBox, AppSettings.isBringSunscreen());
        updateToggleState(b.seekBarUmbrella, b.umbrellaCheckBox, AppSettings.isBringUmbrella());
        updateToggleState(b.seekBarCoat, b.coatCheckBox, AppSettings.isBringCoast());
        // Both reason boxes default to checked when nothing has been saved yet.
        b.rainCheckBox.setChecked(PrefsHelper.getBoolean(AppSettings.app, "setting_umbrella_with_rain", true));
        b.snowCheckBox.setChecked(PrefsHelper.getBoolean(AppSettings.app, "setting_umbrella_with_snow", true));

        // Load the saved coat probability in the current unit system.
        // Values outside [-1, 20] °C are corrected.
        float coatMax = 20.0f;
        // Example: a stored 25 is written back as 20, and a stored -3 is written back as -1, so
        // the progress set below always lies within the bar's range.
        if (AppSettings.getCoatTemperature() > coatMax) {
            AppSettings.setCoatTemperature(coatMax);
        } else if (AppSettings.getCoatTemperature() < coatMin) {
            AppSettings.setCoatTemperature(coatMin);
        }
        // In unit 0 the progress comes from the separate "setting_coast_prob" float, default 15,
        // truncated to an int; in any other unit the clamped coat temperature is mapped through
        // toProgress.
        int coatProgress = AppSettings.getTemperatureUnit() == 0
                ? (int) PrefsHelper.getFloat(AppSettings.app, "setting_coast_prob", 15.0f)
                : TemperatureFormat.toProgress(AppSettings.getCoatTemperature());
        String clothes_and_temperature = TemperatureFormat.formatTemperature(AppSettings.getCoatTemperature());
        b.seekBarCoat.setProgress(coatProgress);
        b.tvCoatCurrentProgress.setText(clothes_and_temperature);

        // Restore and display sunscreen and umbrella probability levels.
        int sunscreen_prob = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 6, "setting_sunscreen_prob");
        String sunscreen_prob_str = DateUtils.withPrefix(sunscreen_prob, "Lv ");
        b.tvSunscreenCurrentProgress.setText(sunscreen_prob_str);
        b.seekBarSunscreen.setProgress(sunscreen_prob);
        // The umbrella level defaults to 50 and is shown as a percentage, for example "50%".
        int sunscreen_prob1 = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 50, "setting_umbrella_prob");
        String sunscreen_prob_full = ResourceHelpers.concatIntString(sunscreen_prob1, "%");
        b.tvUmbrellaCurrentProgress.setText(sunscreen_prob_full);
        b.seekBarUmbrella.setProgress(sunscreen_prob1);
        changeUiStyle();
    }

    /**
     * Binds the click, check and progress listeners of the screen.
     */
    @Override
    public final void setupListeners() {
        // Each view gets its own listener object, built with this activity and, for click
        // listeners, a numeric argument.
        binding.titleView.btnBack.setOnClickListener(new ToggleClickListener(3, this));
        binding.uvIndexInfo.setOnClickListener(new WeatherActionClickListener(3, this));
        binding.sunscreenCheckView.setOnClickListener(new app.clicks.ActionClickListener(3, this));
        binding.sunscreenCheckBox.setOnCheckedChangeListener(new SunscreenCheckListener(this));
        binding.coatCheckView.setOnClickListener(new WeatherSettingsClickListener(2, this));
        binding.coatCheckBox.setOnCheckedChangeListener(new CoatCheckListener(this));
        binding.umbrellaCheckView.setOnClickListener(new ClickDispatcher(3, this));
        binding.umbrellaCheckBox.setOnCheckedChangeListener(new BringUmbrellaCheckListener(this));
        binding.rainCheckView.setOnClickListener(new DispatchClickListener2(3, this));
        binding.rainCheckBox.setOnCheckedChangeListener(new UmbrellaRainCheckListener(this));
        binding.snowCheckView.setOnClickListener(new ViewClickDispatcher(3, this));
        binding.snowCheckBox.setOnCheckedChangeListener(new UmbrellaSnowCheckListener(this));
        // onProgressChanged persists the level, while onProgressUpdated only refreshes the "Lv "
        // label, so the label can change without a write.
        binding.seekBarSunscreen.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                PrefsHelper.putInt(AppSettings.app, "setting_sunscreen_prob", progress);
            }

            @Override
            public void onProgressUpdated(int progress, float progressFloat) {
                final String progressText = DateUtils.withPrefix(progress, "Lv ");
                binding.tvSunscreenCurrentProgress.setText(progressText);
            }
        });
        binding.seekBarCoat.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                // Unit 0 stores the integer progress as is; otherwise the float value is converted
                // with (F - 32) / 1.8, so 68 becomes 20.
                float prob = AppSettings.getTemperatureUnit() == 0 ? progress : (float) ((progressFloat - 32.0) / 1.8);
                AppSettings.setCoatTemperature(prob);
            }

            @Override
            public void onProgressUpdated(int progress, float progressFloat) {
                // The label uses the same conversion as the stored value, so both show the same
                // temperature.
                float coat_progress = AppSettings.getTemperatureUnit() == 0 ? progress : (float) ((progressFloat - 32.0) / 1.8);
                final String progressText = TemperatureFormat.formatTemperature(coat_progress);
                binding.tvCoatCurrentProgress.setText(progressText);
            }
        });
        binding.seekBarUmbrella.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                PrefsHelper.putInt(AppSettings.app, "setting_umbrella_prob", progress);
            }

            @Override
            public void onProgressUpdated(int progress, float progressFloat) {
                // The label is built with the default locale; a progress of 50 shows "50%", which
                // matches the concatIntString format used in setupViews.
                binding.tvUmbrellaCurrentProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
            }
        });
        binding.viewMainContent.setOnScrollChangeListener(new ScrollChangeListener(1, this));
    }

    /**
     * Enables or disables a toggle group and adjusts the seekbar and checkbox colours to reflect the new state.
     */
    public final void updateToggleState(BubbleSeekBar seekBar, AppCompatCheckBox checkBox, boolean isBring) {
        // The check box is set to match isBring, so calling this keeps each seekbar's enabled
        // state and its box in step.
        seekBar.setEnabled(isBring);
        checkBox.setChecked(isBring);
        final int enabledColor;
        final int disabledColor;
        if (!isBring) {
            enabledColor = this.getResources().getColor(R.color.texts_disable_weather);
            disabledColor = this.getResources().getColor(R.color.texts_third_weather);
        } else {
            enabledColor = this.getResources().getColor(R.color.texts_enable_weather);
            disabledColor = this.getResources().getColor(R.color.texts_secondary_weather);
        }
        // The first colour is used for the thumb and the second track, and the second colour for
        // the track, section marks, section text and bubble; build then applies the config.
        ConfigBuilder builder = seekBar.getConfigBuilder();
        builder.secondTrackColor = enabledColor;
        builder.thumbColor = enabledColor;
        builder.trackColor = disabledColor;
        builder.sectionMarkColor = disabledColor;
        builder.sectionTextColor = disabledColor;
        builder.bubbleColor = disabledColor;
        builder.build();
        int id = seekBar.getId();
        int id2 = binding.seekBarUmbrella.getId();
        // Only the umbrella group also controls the rain and snow boxes.
        if (id == id2) {
            // Switch umbrella rain/snow checkbox
            if (!isBring) {
                binding.umbrellaCheckBox.setChecked(false);
                binding.rainCheckBox.setChecked(false);
                binding.snowCheckBox.setChecked(false);
                // When the group is switched off, the stored umbrella flag is cleared as well as
                // all three boxes.
                PrefsHelper.putBoolean(AppSettings.app, "setting_bring_umbrella", false);
            } else {
                final boolean rain = binding.rainCheckBox.isChecked();
                final boolean snow = binding.snowCheckBox.isChecked();
                // With no reason selected, check both rain and snow
                if (!rain && !snow) {
                    binding.rainCheckBox.setChecked(true);
                    binding.snowCheckBox.setChecked(true);
                }
            }
        }
    }

}
