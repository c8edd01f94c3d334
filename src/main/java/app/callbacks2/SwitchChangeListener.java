/*
 * Handles a check change in one of three ways, chosen by the kind given at construction, and casts
 * target to the type that branch needs. Kind 0 switches a weather-trend screen's precipitation
 * chart between amounts and probabilities and replays its animation. Kind 1 saves the
 * snow-umbrella preference and updates the umbrella slider. Any other kind forwards the change to
 * the Chip target's own checked listener, which is read by reflection. A target that does not
 * match its kind throws ClassCastException.
 */
package app.callbacks2;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;
import com.google.android.material.chip.Chip;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. Every value other than 0 and 1 takes the Chip path.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback, which both activities and views implement, so the same field can
     * hold either an activity or a Chip.
     */
    public final KeyEvent.Callback target;

    public SwitchChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                // Switches the precipitation chart between amounts and probabilities
                int i = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
                ActivityWeatherTrendBase activityWeatherTrendBase = (ActivityWeatherTrendBase) callback;
                ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).swRain.setEnabled(false);
                // The stored flag is flipped instead of reading z, so the chart mode follows the
                // number of changes rather than the switch position.
                activityWeatherTrendBase.precipitationInMm = !activityWeatherTrendBase.precipitationInMm;
                ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationScroll.scrollTo(0, 0);
                // Shrinks the marker to zero scale over 200 ms.
                activityWeatherTrendBase.precipitationMarker.animate().scaleX(0.0f).scaleY(0.0f).setDuration(200).start();
                if (activityWeatherTrendBase.precipitationInMm) {
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).swRain.setThumbResource(R.drawable.sw_precipitation_mm_thumb);
                    // The axis range is read after the flag has been flipped.
                    int[] precipitationAxisRange = activityWeatherTrendBase.getPrecipitationAxisRange();
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.setValueRange(precipitationAxisRange[0], precipitationAxisRange[1]);
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.setValues(0, activityWeatherTrendBase.precipitationValues);
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.setSize(activityWeatherTrendBase.precipitationValues.length);
                } else if (activityWeatherTrendBase.precipitationPercents != null) {
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).swRain.setThumbResource(R.drawable.sw_precipitation_probability_thumb);
                    int[] precipitationAxisRange2 = activityWeatherTrendBase.getPrecipitationAxisRange();
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.setValueRange(precipitationAxisRange2[0], precipitationAxisRange2[1]);
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.setValues(0, activityWeatherTrendBase.precipitationPercents);
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.setSize(activityWeatherTrendBase.precipitationPercents.length);
                }
                try {
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.getChartAnimation().endAction = activityWeatherTrendBase.precipitationUpdater;
                    ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).precipitationChart.playAnimation();
                } catch (Exception e) {
                    // A failure while starting the chart animation is printed, and the title is
                    // still updated below.
                    e.printStackTrace();
                }
                activityWeatherTrendBase.updatePrecipitationTitle();
                break;
            case 1:
                int i2 = ActivityAlwaysReady.ALWAYS_READY;
                ActivityAlwaysReady activityAlwaysReady = (ActivityAlwaysReady) callback;
                activityAlwaysReady.getClass();
                // Writes the same preference key as UmbrellaSnowCheckListener, but updates the
                // view through updateSliderState.
                PrefsHelper.putBoolean(AppSettings.app, "setting_umbrella_with_snow", z);
                ActivityAlwaysReadyBaseBinding activityAlwaysReadyBinding = activityAlwaysReady.binding;
                // The umbrella slider stays on while either snow or rain is checked. For example,
                // unchecking snow while rain is checked still passes true.
                activityAlwaysReady.updateSliderState(activityAlwaysReadyBinding.seekBarUmbrella, activityAlwaysReadyBinding.umbrellaCheckBox, z || activityAlwaysReadyBinding.rainCheckBox.isChecked());
                break;
            default:
                // Any target other than a Chip throws ClassCastException here.
                Chip chip = (Chip) callback;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = checkedListenerOf(chip);
                // The listener is null when reflection fails or the chip has none set. In that
                // case the change is dropped.
                if (onCheckedChangeListener != null) {
                    // Passes on the original button and state unchanged.
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                break;
        }
    }

    /** The chip's own listener: the served Chip keeps onCheckedChangeListener private. */
    private static CompoundButton.OnCheckedChangeListener checkedListenerOf(Chip chip) {
        try {
            // getDeclaredField searches only Chip's own fields, not its superclasses. If the name
            // is absent, NoSuchFieldException leads to a null result.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            // This step is required to read a private field.
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            // Only checked reflective exceptions are caught here. Runtime failures such as
            // SecurityException propagate.
            return null;
        }
    }
}
