/*
 * Settings screen for three reminder toggles: sunscreen, coat and umbrella, each with its own
 * slider. The umbrella reminder also has rain and snow sub-options. initViews loads stored flags
 * and values into the checkboxes, sliders and labels, and updateSliderState recolours a slider and
 * syncs its checkbox. bindListeners attaches click and check handlers, and sets the sliders to
 * update their labels while dragging and persist when a drag ends. Values are written through
 * PrefsHelper and AppSettings.
 */
package com.fenvaro.weather.ui.activity;

import seekbar.ConfigBuilder;

import scroll.ScrollChangeListener;

import clicks.BackClickListener;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.clicks.WeatherActionClickListener;

import app.weather.ui4.ActivityLauncher;

import app.weather.listeners.AlwaysReadyCoatListener;
import app.weather.listeners.AlwaysReadySunscreenListener;
import app.weather.listeners.AlwaysReadyUmbrellaListener;
import app.weather.listeners.RainToggleListener;

import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;
import app.weather.ui.ResourceHelpers;
import app.weather.ui.TemperatureFormat;

import app.ui.dispatch.ClickDispatcher;

import app.ui.listener.ActionClickListener;
import app.ui.listener.SwitchClickListener;

import app.callbacks2.SwitchChangeListener;

import events.ListenerRegistry;

import prefs.PrefsHelper;

import app.dates.DateUtils;

import weather.main.BackgroundBinder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

import java.util.Locale;

public class ActivityAlwaysReady extends BaseActivity<ActivityAlwaysReadyBaseBinding> {
    public static final int ALWAYS_READY;

    static {
        ALWAYS_READY = -1;
    }

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityAlwaysReady.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The registry is notified only after super.onBackPressed() has begun finishing the
        // activity.
        ListenerRegistry.notifyChanged(-1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate, because a theme applied after views are inflated
        // does not restyle those views.
        setTheme(2131951922);
        super.onCreate(bundle);
        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initViews() {
        binding.titleView.tvTitle.setText(getString(2131886419));
        binding.ivSunscreenIcon.setColorFilter(-1);
        binding.ivCoatIcon.setColorFilter(-1);
        binding.ivUmbrellaIcon.setColorFilter(-1);
        binding.tvCoatLower.setText(TemperatureFormat.formatTemperature(-1.0));
        binding.tvCoatHigher.setText(TemperatureFormat.formatTemperature(20.0));
        ConfigBuilder seekBarCoatConfigBuilder = binding.seekBarCoat.getConfigBuilder();
        seekBarCoatConfigBuilder.textColor = themeColor;
        // The chained assignment sets both the minimum and the starting progress to the converted
        // -1. Both bounds of the -1 to 20 range go through TemperatureFormat.convert, which keeps
        // them in the unit the bar reports back.
        seekBarCoatConfigBuilder.progress = seekBarCoatConfigBuilder.min = TemperatureFormat.convert(-1.0);
        seekBarCoatConfigBuilder.max = TemperatureFormat.convert(20.0);
        seekBarCoatConfigBuilder.build();
        ConfigBuilder seekBarUmbrellaConfigBuilder = binding.seekBarUmbrella.getConfigBuilder();
        seekBarUmbrellaConfigBuilder.textColor = themeColor;
        seekBarUmbrellaConfigBuilder.build();
        ConfigBuilder seekBarSunscreenConfigBuilder = binding.seekBarSunscreen.getConfigBuilder();
        seekBarSunscreenConfigBuilder.textColor = themeColor;
        seekBarSunscreenConfigBuilder.build();
        // Each call enables or disables a slider, ticks its checkbox to match, and recolours it.
        // If change listeners are already attached, setChecked fires them.
        updateSliderState(binding.seekBarSunscreen, binding.sunscreenCheckBox, AppSettings.isBringSunscreen());
        updateSliderState(binding.seekBarUmbrella, binding.umbrellaCheckBox, AppSettings.isBringUmbrella());
        updateSliderState(binding.seekBarCoat, binding.coatCheckBox, AppSettings.isBringCoast());
        binding.rainCheckBox.setChecked(PrefsHelper.getBoolean(AppSettings.app, "setting_umbrella_with_rain", true));
        binding.snowCheckBox.setChecked(PrefsHelper.getBoolean(AppSettings.app, "setting_umbrella_with_snow", true));
        // The stored coat temperature is clamped to the slider's -1 to 20 range so the progress
        // set below stays inside it. For example, a stored 25 becomes 20 and a stored -4 becomes
        // -1.
        if ((double) AppSettings.getCoatTemperature() > 20.0) {
            AppSettings.setCoatTemperature(20.0f);
        } else if ((double) AppSettings.getCoatTemperature() < -1.0) {
            AppSettings.setCoatTemperature(-1.0f);
        }
        // With unit 0 the progress comes straight from the float pref and is truncated toward
        // zero, so 15.7 gives 15. With any other unit the stored coat temperature is passed
        // through convert.
        int onActivate = AppSettings.getTemperatureUnit() == 0 ?
                (int) PrefsHelper.getFloat(AppSettings.app, "setting_coast_prob", 15.0f)
                : TemperatureFormat.convert(AppSettings.getCoatTemperature());
        String temperature = TemperatureFormat.formatTemperature(AppSettings.getCoatTemperature());
        binding.seekBarCoat.setProgress(onActivate);
        binding.tvCoatCurrentProgress.setText(temperature);
        // The level is read through PrefsCache with 6 passed alongside the key. The label uses the
        // same "Lv " prefix formatting as the drag label in bindListeners.
        int sunscreenProb = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 6, "setting_sunscreen_prob");
        String sunscreenProbText = DateUtils.withPrefix(sunscreenProb, "Lv ");
        binding.tvSunscreenCurrentProgress.setText(sunscreenProbText);
        binding.seekBarSunscreen.setProgress(sunscreenProb);
        // The umbrella value is read through PrefsCache with 50 passed alongside the key, and its
        // label gets a "%" suffix.
        int umbrellaProb = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 50, "setting_umbrella_prob");
        String umbrellaProbText = ResourceHelpers.concatIntString(umbrellaProb, "%");
        binding.tvUmbrellaCurrentProgress.setText(umbrellaProbText);
        binding.seekBarUmbrella.setProgress(umbrellaProb);
    }

    @Override
    public final void bindListeners() {
        // Each row is wired twice: once with a click listener on the surrounding view and once
        // with a change listener on the checkbox itself.
        binding.titleView.btnBack.setOnClickListener(new BackClickListener(12, this));
        binding.uvIndexInfo.setOnClickListener(new ClickDispatcher(8, this));
        binding.sunscreenCheckView.setOnClickListener(new ActionClickListener(12, this));
        binding.sunscreenCheckBox.setOnCheckedChangeListener(new AlwaysReadySunscreenListener(this));
        binding.coatCheckView.setOnClickListener(new DispatchClickListener(10, this));
        binding.coatCheckBox.setOnCheckedChangeListener(new AlwaysReadyCoatListener(this));
        binding.umbrellaCheckView.setOnClickListener(new ClickHandler(8, this));
        binding.umbrellaCheckBox.setOnCheckedChangeListener(new AlwaysReadyUmbrellaListener(this));
        binding.rainCheckView.setOnClickListener(new WeatherActionClickListener(14, this));
        binding.rainCheckBox.setOnCheckedChangeListener(new RainToggleListener(this, 0));
        binding.snowCheckView.setOnClickListener(new SwitchClickListener(9, this));
        binding.snowCheckBox.setOnCheckedChangeListener(new SwitchChangeListener(this, 1));
        binding.seekBarSunscreen.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public final void onProgressChanged(int i, float f2) {
                // The value is persisted only when the drag finishes; onProgressUpdated only
                // updates the label.
                PrefsHelper.putInt(AppSettings.app, "setting_sunscreen_prob", i);
            }

            @Override
            public final void onProgressUpdated(int i, float f2) {
                String sunscreenProb = DateUtils.withPrefix(i, "Lv ");
                int readyState = ActivityAlwaysReady.ALWAYS_READY;
                binding.tvSunscreenCurrentProgress.setText(sunscreenProb);
            }
        });

        binding.seekBarCoat.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public final void onProgressChanged(int i, float f2) {
                // In units other than 0, the float value is read as Fahrenheit and stored as
                // Celsius, so 68.0 is stored as 20.0. In unit 0 the integer progress is stored as
                // it is.
                AppSettings.setCoatTemperature(AppSettings.getTemperatureUnit() != 0 ?
                        (float) ((f2 - 32.0) / 1.8d) : (float) i);
            }

            @Override
            public final void onProgressUpdated(int i, float f2) {
                // Uses the same conversion as onProgressChanged so the live label matches the
                // value that will be stored.
                float coat = AppSettings.getTemperatureUnit() != 0 ?
                        (float) ((f2 - 32.0) / 1.8d) : (float) i;
                int readyState = ActivityAlwaysReady.ALWAYS_READY;
                String temperature = TemperatureFormat.formatTemperature(coat);
                binding.tvCoatCurrentProgress.setText(temperature);
            }
        });

        binding.seekBarUmbrella.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public final void onProgressChanged(int i, float f2) {
                PrefsHelper.putInt(AppSettings.app, "setting_umbrella_prob", i);
            }

            @Override
            public final void onProgressUpdated(int i, float f2) {
                int readyState = ActivityAlwaysReady.ALWAYS_READY;
                // The label is formatted with the default locale, so 50 shows as "50%".
                String umbrella = String.format(Locale.getDefault(), "%d%%", i);
                binding.tvUmbrellaCurrentProgress.setText(umbrella);
            }
        });
        // Scroll changes on the main content go to ScrollChangeListener with this activity.
        binding.viewMainContent.setOnScrollChangeListener(new ScrollChangeListener(2, this));
    }

    /**
     * The enable flag drives four things: the slider's enabled state, its checkbox, and a pair of
     * colours. The first colour goes to the track and section text. The second goes to the
     * secondary track, thumb, thumb text and bubble. build() applies them.
     */
    public final void updateSliderState(BubbleSeekBar bubbleSeekBar, AppCompatCheckBox checkbox, boolean enable) {
        bubbleSeekBar.setEnabled(enable);
        checkbox.setChecked(enable);
        int radius;
        int panelBgDisable;
        if (!enable) {
            radius = getResources().getColor(2131100694);
            panelBgDisable = getResources().getColor(2131100695);
        } else {
            radius = getResources().getColor(2131100679);
            panelBgDisable = getResources().getColor(2131100680);
        }
        ConfigBuilder configBuilder = bubbleSeekBar.getConfigBuilder();
        configBuilder.trackColor = radius;
        configBuilder.sectionTextColor = radius;
        configBuilder.secondTrackColor = panelBgDisable;
        configBuilder.thumbColor = panelBgDisable;
        configBuilder.thumbTextColor = panelBgDisable;
        configBuilder.bubbleColor = panelBgDisable;
        configBuilder.build();
        // Sliders are matched by view id, so only the umbrella slider gets the rain and snow
        // handling below.
        if (bubbleSeekBar.getId() == binding.seekBarUmbrella.getId()) {
            // Disabling the umbrella slider clears the umbrella, rain and snow boxes and persists
            // setting_bring_umbrella as false.
            if (!enable) {
                binding.umbrellaCheckBox.setChecked(false);
                binding.rainCheckBox.setChecked(false);
                binding.snowCheckBox.setChecked(false);
                PrefsHelper.putBoolean(AppSettings.app, "setting_bring_umbrella", false);
            } else {
                boolean rainChecked = binding.rainCheckBox.isChecked();
                boolean snowChecked = binding.snowCheckBox.isChecked();
                // An enabled umbrella reminder keeps at least one trigger. If both rain and snow
                // are off, both are turned back on.
                if (!rainChecked && !snowChecked) {
                    binding.rainCheckBox.setChecked(true);
                    binding.snowCheckBox.setChecked(true);
                }
            }
        }
    }
}
