/*
 * Detail screen for a single HealthItem. actionStart packs the item into the intent as a
 * Parcelable under "health_entity". initViews reads it back to fill the title, icon, value and
 * description views.
 */
package com.fenvaro.weather.ui.activity;

import app.ui.dispatch.ViewClickDispatcher;

import app.weather.ui.AppSettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvaro.weather.base.bean.HealthItem;
import com.fenvaro.weather.databinding.ActivityWeatherHealthItemBinding;

public class ActivityHealthItem extends ActivityWeatherBase<ActivityWeatherHealthItemBinding> {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The key "health_entity" must match the one read in initViews.
     */
    public static void actionStart(Context context, HealthItem healthEntity) {
        Intent intent = new Intent(context, ActivityHealthItem.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("health_entity", healthEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        binding.healthTitleView.tvTitle.setText(getString(2131888277));
        HealthItem item = getIntent().getParcelableExtra("health_entity");
        // Without an item, only the screen title is set. The content views and the status bar
        // styling below are skipped.
        if (item == null) {
            return;
        }
        binding.healthTitleItemTv
                .setText(item.title);
        binding.healthIconIv
                .setImageResource(item.iconRes);
        binding.healthNameTv
                .setText(item.value);
        binding.healthTextTv
                .setText(item.description);
        // The light status bar setting follows the app's light theme flag.
        setLightStatusBar(this, AppSettings.isLightTheme());
    }

    @Override
    public final void bindListeners() {
        binding.healthTitleView.btnBack
                .setOnClickListener(new ViewClickDispatcher(12, this));
    }
}
