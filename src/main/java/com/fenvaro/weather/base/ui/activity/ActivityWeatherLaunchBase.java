/*
 * Handles the launch activity's routing and VIP prompt decision. onCreate makes the window
 * fullscreen, resets the stored location position, lets the subclass build its view through
 * createPrev and, when VIP sales are on, connects billing and a lifecycle observer to vipHelper.
 * intentToActivity sends users with no saved city to the location screen. Everyone else goes to
 * the main screen with the launch extras, plus a VIP purchase flag when shouldShowVipPurchase
 * allows it. That check throttles the prompt to once every 12 hours through a stored timestamp, or
 * reads a stored flag while billing is not ready.
 */
package com.fenvaro.weather.base.ui.activity;

import app.clicks.WeatherActionClickListener;

import vip.VipChecker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import app.weather.ui.AppSettings;

import purchase.VipConfig;
import purchase.VipHelper;
import purchase.VipLifecycleObserver;

import com.fenvaro.promotion.ads.helper.AdActivityHelper;

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

import billing.BillingManager;

import prefs.PrefsHelper;

import events.ActivityPlugin;
import events.ListenerRegistry;

import tracker.ActivityStack;

public abstract class ActivityWeatherLaunchBase extends AbstractLaunchActivity {
    public static final String SHOW_LAUNCHER_BG = "SHOW_LAUNCHER_BG";
    /**
     * Shared with VipLifecycleObserver; billingReady and billingAnswered are read from it here.
     */
    public final VipHelper vipHelper = new VipHelper();
    /**
     * Cleared by needShowVipPage when no prompt is due, which stops intentToActivity from adding
     * the purchase flag.
     */
    public boolean vipPromptPending = true;

    public abstract void createPrev();

    public abstract Class<? extends Activity> getMainClass();

    public abstract Class<? extends Activity> getLocationClass();

    // 是否展示购买UI
    public abstract boolean isEnableVipSale();

    /**
     * 是否满足展示会员购买UI的条件  默认每12h展示一次
     */
    public final boolean shouldShowVipPurchase() {
        // Only non-VIP users with at least one saved city can be prompted.
        if (AppSettings.areCitiesExist() && !VipChecker.isVip(this)) {
            if (vipHelper.billingReady) {
                boolean maxSetNum = VipConfig.maxSetNum;
                boolean shouldAutoShow = false;
                if (vipHelper.billingReady) {
                    long lastShown = PrefsHelper.getLong(this, "KEY_LAST_AUTO_SHOW_VIP_VIEW");
                    long now = System.currentTimeMillis();
                    // Example: last shown 13 hours ago gives a gap over 43,200,000 ms, so the
                    // current time is stored and true is returned; 5 hours ago gives false.
                    // Because a true result rewrites the timestamp, a second call within 12 hours
                    // returns false. Taking the absolute gap means a clock set backwards by more
                    // than 12 hours also counts.
                    long timeDiff = Math.abs(now - lastShown);
                    if (timeDiff > 12L * 60 * 60 * 1000) {
                        PrefsHelper.putLong(this, "KEY_LAST_AUTO_SHOW_VIP_VIEW", now);
                        shouldAutoShow = true;
                    }
                }
                return shouldAutoShow;
            } else {
                // 或者本地是否可以展示
                return PrefsHelper.getBoolean(this, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", true);
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // Only suppresses the exit animation; the activity is actually closed through forceFinish.
        overridePendingTransition(0, 0);
    }

    public void forceFinish() {
        super.finish();
    }

    @Override
    public final Class<? extends Activity> getTargetActivity() {
        return getMainClass();
    }

    @Override
    public final void intentToActivity() {
        Log.d("intentToActivityA", "intentToActivity: " + AppSettings.areCitiesExist());
        boolean cityExist = AppSettings.areCitiesExist();
        // With no saved city the location screen is opened; if the subclass gives no location
        // class, routing falls through to the main screen.
        if (!cityExist && getLocationClass() != null) {
            Intent intent = new Intent(this, getLocationClass());
            startActivity(intent);
            forceFinish();
            overridePendingTransition(0, 0);
        } else {
            if (getIntent() != null) {
                boolean shortcutCome = getIntent().getBooleanExtra("shortcut_come", false);
                boolean widgetCome = getIntent().getBooleanExtra("widget_come", false);
                // Launches from a shortcut or widget turn off the app-open ad flag.
                if (shortcutCome || widgetCome) {
                    AdActivityHelper.Companion.getInstance(getApplication()).showOpenAd = false;
                }
            }
            Intent intent = new Intent(this, getMainClass());
            // All launch extras are forwarded, then SHOW_LAUNCHER_BG is forced to false.
            intent.putExtras(getIntent());
            intent.putExtra(SHOW_LAUNCHER_BG, false);
            if (isEnableVipSale() && vipPromptPending && shouldShowVipPurchase()) {
                intent.putExtra("isShowVipPurchase", true);
                // Records whether billing was ready when the prompt was granted;
                // shouldShowVipPurchase reads this later while billing is unavailable.
                if (vipHelper.billingReady) {
                    PrefsHelper.putBoolean(this, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", true);
                } else {
                    PrefsHelper.putBoolean(this, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", false);
                }
            }
            startActivity(intent);
            for (ActivityPlugin plugin : ListenerRegistry.listeners) {
                plugin.getClass();
            }
            overridePendingTransition(0, 0);
            forceFinish();
        }
    }

    @Override
    public final boolean needShowVipPage() {
        if (!isEnableVipSale()) {
            return false;
        }
        // A false result also clears vipPromptPending, so the main screen is not told to show the
        // purchase page.
        if (shouldShowVipPurchase()) {
            return true;
        } else {
            vipPromptPending = false;
            return false;
        }
    }

    @Override
    public final boolean isBillingAnswered() {
        return vipHelper.billingAnswered;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Hides the status bar and lets the window extend beyond the screen insets for the splash.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Each launch starts again at the first stored location.
        PrefsHelper.putInt(AppSettings.app, "last_location_position", 0);
        createPrev();
        if (launchView != null) {
            launchView.setOnClickListener(new WeatherActionClickListener(5, this));
        }
        if (isEnableVipSale()) {
            // Uses the shared BillingManager instance only when none has been set yet.
            if (vipHelper.billingManager == null) {
                vipHelper.billingManager = BillingManager.instance;
            }
            getLifecycle().addObserver(new VipLifecycleObserver(vipHelper));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance();
        // Removes this activity from the ActivityStack list once it is destroyed.
        ActivityStack.activities.remove(this);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // On Android 14 and later, receivers are registered with the RECEIVER_EXPORTED flag; on
        // earlier versions the flagless overload is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            return super.registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }
}
