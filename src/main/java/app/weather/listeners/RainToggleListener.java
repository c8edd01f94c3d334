/*
 * Serves two screens, picked by what. With 0, it saves the umbrella-with-rain setting on the
 * always-ready screen and updates the umbrella slider. With any other value, it switches the trend
 * screen's precipitation chart between amount and probability data. The activity must match:
 * ActivityAlwaysReady for 0 and ActivityWeatherTrend otherwise, and both casts sit outside the
 * try, so a mismatch throws.
 */
package app.weather.listeners;

import android.widget.CompoundButton;

import prefs.PrefsHelper;
import app.weather.ui.AppSettings;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;

public final class RainToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int what;
    public final BaseActivity activity;

    public RainToggleListener(BaseActivity activity, int what) {
        this.what = what;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (what) {
            case 0:
                ActivityAlwaysReady alwaysReady = (ActivityAlwaysReady) activity;
                PrefsHelper.putBoolean(AppSettings.app, "setting_umbrella_with_rain", isChecked);
                // The slider stays enabled while either rain or snow is checked, so unchecking
                // rain while snow is checked keeps it on.
                boolean enable = isChecked || alwaysReady.binding.snowCheckBox.isChecked();
                alwaysReady.updateSliderState(alwaysReady.binding.seekBarUmbrella, alwaysReady.binding.umbrellaCheckBox, enable);
                break;
            default:
                ActivityWeatherTrend trend = (ActivityWeatherTrend) activity;
                try {
                    ActivityWeatherTrendBaseBinding binding = (ActivityWeatherTrendBaseBinding) trend.binding;
                    binding.swRain.setEnabled(false);

                    // Switch the precipitation chart between its two data sets
                    trend.isProbabilityMode = !trend.isProbabilityMode;
                    // Scrolls back to the start so the new data is shown from its first value.
                    binding.precipitationScroll.scrollTo(0, 0);

                    // Shrinks the marker to nothing over 200 ms before the new data is drawn.
                    trend.precipitationMarker.animate().scaleX(0).scaleY(0).setDuration(200).start();

                    // After the flip, false selects the amount data and true selects the
                    // probability data.
                    if (!trend.isProbabilityMode) {
                        binding.swRain.setThumbResource(2131689700);

                        // getPrecipitationRange() runs after isProbabilityMode has flipped, so any range
                        // it derives from that flag matches the data set chosen here.
                        int[] point = trend.getPrecipitationRange();
                        binding.precipitationChart.setValueRange(point[0], point[1]);
                        binding.precipitationChart.setValues(0, trend.precipitationAmount);
                        // The chart size follows the chosen array's length, so it changes when the
                        // two arrays differ in length.
                        binding.precipitationChart.setSize(trend.precipitationAmount.length);
                    } else {
                        binding.swRain.setThumbResource(2131689695);

                        int[] point = trend.getPrecipitationRange();
                        binding.precipitationChart.setValueRange(point[0], point[1]);
                        binding.precipitationChart.setValues(0, trend.precipitationProbability);
                        binding.precipitationChart.setSize(trend.precipitationProbability.length);
                    }

                    // precipitationRunnable runs when the chart's show animation ends.
                    binding.precipitationChart.getChartAnimation().endAction = trend.precipitationRunnable;
                    binding.precipitationChart.show();
                    trend.updatePrecipitationTitle();
                } catch (Exception e) {
                    // An error while redrawing is printed and swallowed, and the mode flag stays
                    // flipped.
                    e.printStackTrace();
                }
                break;
        }
    }
}
