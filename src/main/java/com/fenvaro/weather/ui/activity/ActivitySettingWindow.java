package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.base.databinding.ActivitySettingWindowBinding;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

/**
 * The settings screen's option window (units, pushes, formats ...), as the base builds it for the
 * SETTING_TYPE extra.
 */
public class ActivitySettingWindow extends ActivitySettingWindowBase<ActivitySettingWindowBinding> {
}
