package com.fenvaro.weather.base.ui.activity;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * JMA volcano screen: volcanoLayout is shown once the current city's report has arrived.
 */
public class ActivityJmaVolcanoBase extends BaseActivity<ActivityJmaVolcanoBaseBinding> {
    public static final int DEFAULT_INDEX = 0;
}
