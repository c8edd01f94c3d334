/*
 * Shows an animated splash for the launch flow: it inflates its own layout, starts the animation,
 * tints the progress bar from a subclass-supplied LaunchTint and sets the content view. It also
 * chooses launch timings and the launch type from city and VIP state, and it stops the animation
 * when the screen is destroyed.
 */
package com.fenvaro.weather.base.ui.activity;

import vip.VipChecker;

import app.ads.InterstitialLoader;

import app.weather.ui.AppSettings;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.LayoutLauncherAnimViewBinding;

public abstract class ActivityWeatherLaunchAnimBase extends ActivityWeatherLaunchBase {

    public LayoutLauncherAnimViewBinding animBinding;

    @Override
    public final void initContentView() {
        // Any failure while building the splash is printed and swallowed, so the launch can go on
        // without this view.
        try {
            animBinding = LayoutLauncherAnimViewBinding.inflate(getLayoutInflater());
            // The subclass must return a LaunchTint, since its tintList is read below.
            LaunchTint launchTint = getLaunchTint();
            animBinding.ivAnim.setAnimation("loading_06_09.json");
            animBinding.ivAnim.playAnimation();
            animBinding.getRoot().setBackgroundResource(R.drawable.bg_gradient_24);
            animBinding.ivAppNameIcon.setBackgroundResource(R.drawable.ic_launcher_background);
            animBinding.tvLoadingCity.setTextColor(Color.WHITE);
            setContentView(animBinding.getRoot());
            animBinding.progressBar.setIndeterminateTintList(launchTint.tintList);
            animBinding.progressBar.setIndeterminate(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initLaunchTime() {
        // Timeout is 6000 ms for non-VIP users with saved cities and 2000 ms otherwise; the delay
        // is 1500 ms in both cases.
        if (AppSettings.areCitiesExist() && !VipChecker.isVip(this)) {
            this.launchTimeout = 6000L;
            this.launchDelay = 1500L;
        } else {
            this.launchTimeout = 2000L;
            this.launchDelay = 1500L;
        }
    }

    @Override
    public final int getLaunchType() {
        // A pending interstitial forces type 0; otherwise type 3 requires saved cities.
        if (InterstitialLoader.pendingShow) {
            return 0;
        } else if (AppSettings.areCitiesExist()) {
            return 3;
        }
        return 0;
    }

    public abstract LaunchTint getLaunchTint();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // animBinding stays null if inflation failed, so there is nothing to cancel.
        if (animBinding != null) {
            animBinding.ivAnim.cancelAnimation();
        }
    }

    public static final class LaunchTint {
        public ColorStateList tintList;
    }
}
