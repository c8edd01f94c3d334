package com.fenvaro.weather.base.ui.activity;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * JMA weather report screen: the report view of the current city is bound into reportLayout.
 */
public class ActivityJmaReportBase extends BaseActivity<ActivityJmaReportBaseBinding> {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_INDEX = 0;
}
