package com.fenvaro.weather.base.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;
import fenvaro.lib.weather.weather_data.WeatherReport;
import location.SdkLocationProvider;
import location.LocationUpdates;
import prefs.PrefsHelper;

/**
 * Base of the app's screens: inflates the view binding T named by the subclass, sets it as the
 * content view and runs the hooks that subclasses override, in this order: onPreLoad, initConfig,
 * applyTheme (before the views exist), then setupWindowInsets, the view hooks, the listener hooks
 * and loadBanner.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;
    public T mBinding;
    public boolean isRtl;
    public int themeColor;
    /** Set by a screen in initConfig, before its views exist. */
    public boolean configFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreLoad();
        initConfig();
        applyTheme();
        super.onCreate(savedInstanceState);
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) {
            themeColor = value.data;
        }
        binding = inflateBinding();
        mBinding = binding;
        setContentView(binding.getRoot());
        setupWindowInsets();
        initView();
        initViews();
        setupViews();
        initListener();
        initListeners();
        bindListeners();
        setupListeners();
        initEvent();
        loadBanner();
    }

    /** Calls the static inflate(LayoutInflater) of the first ViewBinding class in the type arguments (or their bounds). */
    @SuppressWarnings("unchecked")
    private T inflateBinding() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // A base screen started as it is (ActivityWeatherAqiBase) inflates the bound of its type variable.
                    if (argument instanceof TypeVariable) {
                        argument = ((TypeVariable<?>) argument).getBounds()[0];
                    }
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (T) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class)
                                    .invoke(null, getLayoutInflater());
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("Cannot inflate " + argument, e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no ViewBinding class");
    }

    public void onPreLoad() {
    }

    public void initConfig() {
    }

    public void applyTheme() {
    }

    public void setupWindowInsets() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void setupListeners() {
    }

    public void initEvent() {
    }

    public void loadBanner() {
    }

    /** Dark status bar icons on a light background, light ones otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(light);
    }

    /** A transparent status bar over the content, with icons for a light or a dark background. */
    public static void setStatusBarStyle(Activity activity, boolean light) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        setLightStatusBar(activity, light);
    }

    /** Whether the top activity of this app's task is the one with this class name. */
    public boolean isTopActivity(String className) {
        List<ActivityManager.AppTask> tasks = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getAppTasks();
        return !tasks.isEmpty() && tasks.get(0).getTaskInfo().topActivity != null
                && className.equals(tasks.get(0).getTaskInfo().topActivity.getClassName());
    }

    /**
     * Asks for the permission to post notifications, with requestCode for onRequestPermissionsResult.
     * Nothing happens when notifications may be posted already. Where the app cannot ask (below
     * Android 13, or after the user refused for good), openSettings sends the user to the app's
     * notification settings instead.
     */
    public void requestNotificationPermission(boolean openSettings, int requestCode) {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()
                && (Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        boolean canAsk = Build.VERSION.SDK_INT >= 33
                && (!PrefsHelper.getBoolean(this, KEY_NOTIFICATION_ASKED, false)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS));
        if (canAsk) {
            PrefsHelper.putBoolean(this, KEY_NOTIFICATION_ASKED, true);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        } else if (openSettings) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        }
    }

    /** Set once the notification permission was asked for. */
    public static final String KEY_NOTIFICATION_ASKED = "KEY_NOTIFICATION_PERMISSION_ASKED";

    /**
     * Keeps the city of the ongoing notification among the saved cities: when the chosen one is
     * no longer saved, or none is chosen, the first saved city takes its place.
     */
    public void setCityNotification(ArrayList<WeatherReport> reports) {
        if (reports == null || reports.isEmpty()) {
            return;
        }
        int cityId = AppSettings.getNotifyCityId();
        for (WeatherReport report : reports) {
            if (report != null && report.city.id == cityId) {
                return;
            }
        }
        int firstId = reports.get(0).city.id;
        PrefsHelper.putInt(AppSettings.app, "setting_notify_city_id", firstId);
        PrefsCache.Holder.INSTANCE.putCached(firstId, "setting_notify_city_id");
    }

    /**
     * Publishes the launcher shortcuts to the hourly (1), daily (2) and current (3) screens and to
     * the widgets (4). Each opens the station activity with shortcut_come and its shortcut_id, which
     * the main screen reads.
     */
    public void createShortcuts(Class<? extends Activity> station) {
        int[] ids = {1, 2, 3, 4};
        int[] labels = {com.fenvaro.weather.base.R.string.fenvaro_hourly, com.fenvaro.weather.base.R.string.daily_forecast,
                com.fenvaro.weather.base.R.string.current_weather, com.fenvaro.weather.base.R.string.notification_widget};
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        int max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(this);
        for (int i = 0; i < ids.length && i < max; i++) {
            Intent intent = new Intent(this, station);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("shortcut_come", true);
            intent.putExtra("shortcut_id", ids[i]);
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(this, "shortcut_" + ids[i])
                    .setShortLabel(getString(labels[i]))
                    .setIntent(intent);
            if (getApplicationInfo().icon != 0) {
                builder.setIcon(IconCompat.createWithResource(this, getApplicationInfo().icon));
            }
            shortcuts.add(builder.build());
        }
        try {
            ShortcutManagerCompat.setDynamicShortcuts(this, shortcuts);
        } catch (RuntimeException e) {
            // A launcher that refuses the shortcuts (rate limit, no support) leaves the app as it is.
            e.printStackTrace();
        }
    }

    /** The request code of the location permission request. */
    public static final int REQUEST_LOCATION = 1000;

    /**
     * Locates the device for the current-location city; the progress goes to
     * LocationUpdates.stateLiveData. Without a location permission, it is asked for only when the
     * user asked for locating (userAsked); onRequestPermissionsResult then starts again.
     */
    public void startLocation(boolean userAsked) {
        boolean fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (fine || coarse) {
            LocationUpdates.start(new SdkLocationProvider(LocationManager.NETWORK_PROVIDER));
        } else if (userAsked) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        } else {
            LocationUpdates.end(LocationUpdates.STATE_FAILED);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            boolean granted = false;
            for (int result : grantResults) {
                granted |= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                LocationUpdates.start(new SdkLocationProvider(LocationManager.NETWORK_PROVIDER));
            } else {
                LocationUpdates.end(LocationUpdates.STATE_FAILED);
            }
        }
    }
}
