/*
 * Cloth recommendation screen that reuses the base activity and applies the shared background
 * whenever the base class asks for a UI style change.
 */
package com.fenvaro.weather.ui.activity;

import weather.main.BackgroundBinder;

import com.fenvaro.weather.base.databinding.ActivityWeatherClothRecommendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherClothRecommendBase;

public class ActivityClothRecommendLocal
        extends ActivityWeatherClothRecommendBase<ActivityWeatherClothRecommendBaseBinding> {
    @Override
    public final void changeUiStyle() {
        BackgroundBinder.applyBackground(this);
    }
}
