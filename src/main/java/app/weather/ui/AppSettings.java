package app.weather.ui;

import android.app.Application;

import java.util.Locale;

import prefs.PrefsHelper;
import vip.VipChecker;

/**
 * Static accessors for user settings, all reading through app. Integer settings go through
 * PrefsCache, so once one has been read, a value written straight to preferences is not seen until
 * its cache entry is replaced.
 */
public final class AppSettings {
    public static int getAlertPushType() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 0, "setting_alert_push_type");
    }

    public static boolean isBringCoast() {
        return PrefsHelper.getBoolean(app, "setting_bring_coast", true);
    }

    public static float getCoatTemperature() {
        return PrefsHelper.getFloat(app, "setting_coast_prob", 15.0f);
    }

    public static int getCurrentCityId() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, -1, "current_city_id");
    }

    public static String getDailyPushTime() {
        return PrefsHelper.getString(app, "setting_daily_push_time", "");
    }

    public static String getDateFormat() {
        return PrefsHelper.getString(app, "setting_date_format", "yyyy/MM/dd");
    }

    public static Application app;

    public static float getFontScale() {
        return PrefsHelper.getFloat(app, "setting_font_scale", -1.0f);
    }

    public static String getGoLayer() {
        return PrefsHelper.getString(app, "go_layer", "temp-layout");
    }

    public static boolean is24HourFormat() {
        return PrefsHelper.getBoolean(app, "SETTING_TIME_FORMAT_24", true);
    }

    public static boolean isBringUmbrella() {
        return PrefsHelper.getBoolean(app, "setting_bring_umbrella", true);
    }

    public static boolean isBringSunscreen() {
        return PrefsHelper.getBoolean(app, "setting_bring_sunscreen", true);
    }

    public static int getNotifyCityId() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, -1, "setting_notify_city_id");
    }

    public static int getRadarType() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 1, "radar_type");
    }

    public static int getRainfallUnit() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 0, "setting_rainfall_unit");
    }

    public static int getPressureUnit() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 0, "setting_pressure_unit");
    }

    /**
     * The default is 1 only for the locale country US. It is 0 for any other country or when
     * reading the locale fails. A stored value overrides it, and the first result is cached, so a
     * later locale change has no effect in the same process.
     */
    public static int getTemperatureUnit() {
        int defaultUnit = 0;
        try {
            Locale locale = app.getResources().getConfiguration().locale;
            String lang = locale.getLanguage().toLowerCase();
            String country = locale.getCountry().toLowerCase();
            if ("us".equals(country)) {
                defaultUnit = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PrefsCache.Holder.INSTANCE.getIntCached(app, defaultUnit, "setting_temperature_unit");
    }

    public static int getTheme() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 0, "setting_theme");
    }

    public static void setCitiesExist(boolean exist) {
        PrefsHelper.putBoolean(app, "is_exist_cities", exist);
    }

    public static boolean areCitiesExist() {
        return PrefsHelper.getBoolean(app, "is_exist_cities", false);
    }

    /**
     * Setting 1 forces light and 2 forces not light. Any other value falls back to the is_light
     * flag, which is true when unset.
     */
    public static boolean isLightTheme() {
        if (getTheme() == 1) {
            return true;
        }
        if (getTheme() == 2) {
            return false;
        }
        return PrefsHelper.getBoolean(app, "is_light", true);
    }

    public static int getVisibilityUnit() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 0, "setting_visibility_unit");
    }

    public static int getWindUnit() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 0, "setting_wind_unit");
    }

    /**
     * The order must match the cases in getLayerName and getLayerTitleRes; getLayerIndex returns
     * positions in this array.
     */
    public static final String[] LAYER_IDS = {"temp-layout", "wind-layout", "rain-layout", "snow-layout", "humidity-layout", "clouds-layout", "pressure-layout"};

    public static boolean isVipEnabled() {
        return VipChecker.isVip(app);
    }

    public static boolean isNotifySwitchOn() {
        return PrefsHelper.getBoolean(app, "setting_notify_switch", true);
    }

    public static boolean isWeatherPro() {
        return PrefsHelper.getBoolean(app, "weather_pro_v", false);
    }

    public static void setNotifySwitch(boolean enabled) {
        PrefsHelper.putBoolean(app, "setting_notify_switch", enabled);
    }

    /**
     * An index outside 0 to 6 maps to humidity-layout, while getLayerIndex maps an unknown name to
     * 0, which is temp-layout.
     */
    public static String getLayerName(int index) {
        switch (index) {
            case 0:
                return "temp-layout";
            case 1:
                return "wind-layout";
            case 2:
                return "rain-layout";
            case 3:
                return "snow-layout";
            case 4:
                return "humidity-layout";
            case 5:
                return "clouds-layout";
            case 6:
                return "pressure-layout";
            default:
                return "humidity-layout";
        }
    }

    /**
     * Index 4 has no case of its own, so it shares the default resource with every out-of-range
     * index.
     */
    public static int getLayerTitleRes(int index) {
        switch (index) {
            case 0:
                return 2131886170;
            case 1:
                return 2131886251;
            case 2:
                return 2131886148;
            case 3:
                return 2131886162;
            case 5:
                return 2131886098;
            case 6:
                return 2131886144;
            default:
                return 2131886594;
        }
    }

    /**
     * An unknown or null name gives 0. The bound 7 equals LAYER_IDS.length.
     */
    public static int getLayerIndex(String name) {
        for (int i = 0; i < 7; i++) {
            if (LAYER_IDS[i].equals(name)) {
                return i;
            }
        }
        return 0;
    }

    public static void setCoatTemperature(float v) {
        PrefsHelper.putFloat(app, "setting_coast_prob", v);
    }

    public static int getNotifyIndex() {
        return PrefsCache.Holder.INSTANCE.getIntCached(app, 0, "setting_notify_index");
    }

    public static void setLocated(boolean located) {
        PrefsHelper.putBoolean(app, "is_located", located);
    }
}
