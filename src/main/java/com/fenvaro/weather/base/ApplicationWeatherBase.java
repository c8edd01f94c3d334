package com.fenvaro.weather.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.fenvaro.promotion.ads.helper.AdActivityHelper;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import java.util.List;

import adsource.AdsSource;
import app.weather.ui.AppSettings;
import app.widget.remote.TaskRegistry;
import app.widget.remote.WeatherWidgetManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import module.ModuleBase;
import notification.NotificationHelper;
import tracker.ActivityStack;

/**
 * The application base of the weather apps: keeps the running instance, hands it to the settings
 * and starts the ad modules in onCreate, and asks the app for its screens, icons, ad modules and
 * VIP pages.
 */
public abstract class ApplicationWeatherBase extends AbstractApplication {
    public static ApplicationWeatherBase instance;

    /** The callback that remote views (alerts, notifications) use to reach this application. */
    public final Object remoteCallback = new RemoteCallbackImpl(this);

    /** The msn radar web view kept across screens, or null when none is loaded. */
    public WebView msnWebView;

    public static ApplicationWeatherBase getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppSettings.app = this;
        WeatherWidgetManager.app = this;
        WeatherWidgetManager.stateSource = (TaskRegistry.TaskMarker) remoteCallback;
        TaskRegistry.pendingCallbacks.add(NotificationHelper.REDRAW);
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        // An app that inits manually hands over and starts its ad modules itself, later.
        if (!isManuallyInit()) {
            List<AdsSource> sources = adsSources();
            AdActivityHelper.Companion.getInstance(this).getAdSources().addAll(sources);
            for (AdsSource source : sources) {
                if (source instanceof ModuleBase) {
                    ((ModuleBase) source).initialize(this);
                }
            }
        }
    }

    public View getMsnWebView() {
        return msnWebView;
    }

    /** Detaches the radar web view from its parent and frees it. */
    public void removeRadarWebView() {
        WebView webView = msnWebView;
        if (webView == null) {
            return;
        }
        msnWebView = null;
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }

    /** True when the app starts the ad modules itself rather than at launch. */
    public abstract boolean isManuallyInit();

    public abstract List<AdsSource> adsSources();

    public abstract String getAppName();

    public abstract Class<? extends Activity> getIntentStationClass();

    public abstract Class<? extends Activity> getMainClass();

    public abstract int getWeatherBackgroundResourceId(int weatherCode);

    public abstract int getWeatherDarkIconNameFenvaroStd(int weatherCode);

    public abstract int getWeatherIconNameFenvaroStd(int weatherCode);

    public abstract boolean isAdsMuted();

    public abstract int getVipBackgroundType();

    /** 1 for a Play Store build. */
    public abstract int store();

    public abstract String getAppPromotionName();

    public abstract int getDefaultDatasource();

    public abstract int getNotificationIconResId();

    public abstract boolean isAqiNativeAd();

    public abstract Intent[] getVipIntents();

    /** Gives remote views the application that owns them: the cities' load state and the weather icons. */
    public static final class RemoteCallbackImpl implements TaskRegistry.TaskMarker {
        public final ApplicationWeatherBase outer;

        RemoteCallbackImpl(ApplicationWeatherBase outer) {
            this.outer = outer;
        }

        /** The load state of the saved cities (WeatherDataManager.LoadState), 0 while none is posted. */
        @Override
        public int getState() {
            Integer state = WeatherDataManager.LoadState.stateLiveData.getValue();
            return state == null ? 0 : state;
        }

        @Override
        public int getWeatherIconNameFenvaroStd(int iconCode) {
            return outer.getWeatherIconNameFenvaroStd(iconCode);
        }
    }
}
