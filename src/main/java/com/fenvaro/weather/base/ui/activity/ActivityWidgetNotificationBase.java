/*
 * Abstract base activity that hosts one subclass-supplied fragment below a title bar with a back
 * button. initView lets the subclass adjust the UI through changeUi, attaches the fragment from
 * createFragment into R.id.fragmentLayout, and then mirrors the back arrow for right-to-left
 * layouts.
 */
package com.fenvaro.weather.base.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.clicks.WeatherSettingsClickListener;


import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityNotificationWidgetBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityWidgetNotificationBase<T extends ActivityNotificationWidgetBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_STATE = 0;

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public final void initListener() {
        binding.notificationWidgetTitleView.btnBack.setOnClickListener(new WeatherSettingsClickListener(6, this));
    }

    @Override
    public final void initView() {
        changeUi();
        Fragment fragment = createFragment();
        // createFragment runs on every call, but its result is attached only when the manager
        // holds no fragment under this tag, such as one restored with the activity state.
        Fragment fragmentA = getSupportFragmentManager().findFragmentByTag("ActivityWidgetNotificat");
        if (!fragment.isAdded() && fragmentA == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragmentLayout, fragment, "ActivityWidgetNotificat");
            transaction.commitAllowingStateLoss();
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            // Runs the commit at once, so the fragment is in the manager before initView returns.
            fragmentManager1.executePendingTransactions();
        }
        // Turning the arrow by 180 degrees makes it point the other way in right-to-left layouts.
        if (isRtl) {
            binding.notificationWidgetTitleView.btnBack.setRotation(180.0F);
        }
    }

    public abstract void changeUi();

    public abstract Fragment createFragment();
}
