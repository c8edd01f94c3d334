/*
 * Dispatches taps from three kinds of rows through one listener, casting target and data according
 * to kind. Kind 0 opens the wind direction dialog for a daily row. Kind 1 applies a constellation
 * picked in the type dialog, then closes it. Any other kind toggles a settings checkbox. The
 * constellation branch keeps the static ActivityConstellationBase.currentConstellationType in step
 * with the stored "constellation_type" preference and refreshes the host activity's header from
 * the chosen ConstellationDivine.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings2.SettingItem;
import app.settings2.SettingsRepository;
import app.ui.dispatch2.DispatchRunnable;
import app.weather.ui.AppSettings;
import app.weather.ui3.ConstellationTypeDialog;
import app.weather.ui3.WindDirectionDialog;

import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.bean.ConstellationDivine;
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.smart.databinding.SmartComprehensiveSettingListItemBinding;

import forecast.DailyForecast;
import lists.ConstellationListAdapter;
import prefs.PrefsHelper;

import java.lang.ref.WeakReference;

// Click listener shared by several views; kind selects the action.
public final class ConstellationClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ConstellationClickListener (Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick (android.view.View view) {
        Object target = this.target;
        Object data = this.data;

        switch (kind) {
            case 0 -> {
                DailyForecastAdapter.DailyViewHolder viewHolder = (DailyForecastAdapter.DailyViewHolder) target;
                DailyForecast day = (DailyForecast) data;

                // Passes the day's id and the flag true to WindDirectionDialog.show, holding the
                // adapter's context weakly.
                WindDirectionDialog.show(new WeakReference<>(viewHolder.adapter.context), day.id, true);
            }
            case 1 -> {
                ConstellationListAdapter.ConstellationViewHolder viewHolder = (ConstellationListAdapter.ConstellationViewHolder) target;
                ConstellationDivine divine = (ConstellationDivine) data;

                ConstellationTypeDialog fragment = (ConstellationTypeDialog) viewHolder.adapter.context.activity;
                ActivityConstellationBase.ConstellationCallback appServer = fragment.callback;
                // Without a callback nothing is updated, but the dialog is still dismissed below.
                if (appServer != null) {
                    int debug0 = ActivityConstellationBase.currentConstellationType;

                    // Picking the type that is already current skips every update. With current
                    // type 3, tapping 3 only dismisses the dialog; tapping 5 stores 5, rewrites
                    // the header and schedules the follow-up.
                    if (debug0 != divine.type) {
                        // The static value changes first, so any later tap compares against the
                        // new type.
                        ActivityConstellationBase.currentConstellationType = divine.type;

                        int debug = divine.type;
                        // Background resource for the header, looked up from the chosen type.
                        int debug2 = ConstellationBean.getBgRes(debug);

                        Context settings = AppSettings.app;
                        String key = "constellation_type";
                        PrefsHelper.putInt(settings, key, debug);

                        BaseActivity activity = appServer.activity;
                        ((ActivityConstellationBaseBinding)activity.binding).itemConstellationNameTv.setText(divine.name);
                        ((ActivityConstellationBaseBinding)activity.binding).itemConstellationDateTv.setText(divine.birth);
                        ((ActivityConstellationBaseBinding)activity.binding).itemConstellationIcon.setImageResource(divine.res);
                        ((ActivityConstellationBaseBinding)activity.binding).currentConstellationHeaderLayout.setBackgroundResource(debug2);

                        ((ActivityConstellationBaseBinding)activity.binding).activityRoot.postDelayed(new DispatchRunnable(1, appServer), 500L);
                    }
                }
                // Runs on every tap of this kind, whether or not anything changed.
                fragment.dismissDialog(false, false);
            }
            default -> {
                SmartComprehensiveSettingListItemBinding binding = (SmartComprehensiveSettingListItemBinding) target;
                SettingItem data2 = (SettingItem) data;
                // The new state is the inverse of what the box shows now. For example, an
                // unchecked box first stores true under the item's key and only then becomes
                // checked.
                boolean checked = !binding.settingCheckbox.isChecked();

                boolean enabled = checked;
                SharedPreferences settings = SettingsRepository.INSTANCE.getPrefs();
                String key = data2.getKey();
                SettingsRepository.INSTANCE.setEnabled(key, enabled);

                binding.settingCheckbox.setChecked(checked);
            }
        }
    }
}
