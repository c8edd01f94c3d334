/*
 * City search screen that reuses the base search activity. It picks a search box background by
 * theme, tints the back button white, sets the search box height to 40dp, removes the back
 * button's left margin, and applies the shared background.
 */
package com.fenvaro.weather.ui.activity;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.weather.ui.AppSettings;

import weather.main.BackgroundBinder;

import dimen.DimenUtils;

import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;

public class ActivityLocationSearch extends ActivityCitiesSearchBase<ActivityCitiesSearchBaseBinding> {
    @Override
    public void changeUi() {
        binding.searchView
                .setBackgroundResource(AppSettings.isLightTheme() ? 2131230964 : 2131230965);
        binding.btnBack.setColorFilter(-1);
        // The height is set in pixels after converting 40dp, so it scales with screen density.
        binding.searchView.getLayoutParams().height = (int) DimenUtils.dpToPx(40.0f);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.btnBack.getLayoutParams();
        layoutParams.leftMargin = 0;
        // Setting the params again makes the view lay out with the zero left margin.
        binding.btnBack.setLayoutParams(layoutParams);
        BackgroundBinder.applyBackground(this);
    }
}
