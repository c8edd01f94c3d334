package app.widget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.RemoteViews;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import app.weather.ui.AppSettings;
import app.widget.remote.WeatherWidgetManager;
import app.widget.remote.WidgetTheme;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import weather.widget.WeatherRemoteViews;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;

/**
 * One of the app's widget providers, and the widgets' shared state: the theme and status chosen
 * for each widget id.
 */
public final class WidgetProviderInfo {
    public static SparseArray<WidgetTheme> themeByWidgetId = new SparseArray<>();
    public static SparseIntArray statusByWidgetId = new SparseIntArray();
    /** The city each widget shows; a widget without one shows the current city. */
    public static SparseIntArray cityByWidgetId = new SparseIntArray();
    /** The app's package, as the manifest names it, until the application is known. */
    private static final String PACKAGE = "com.fenvaro.weather";
    private static ArrayList<WidgetProviderInfo> providers;

    public final Class<?> providerClass;
    public final String className;
    public final ComponentName provider;
    /** The group of the provider's themes; a widget shows the group's first until one is chosen. */
    public final int group;
    /** The widget's size (dimens) when the home screen gives none, as in the provider's xml. */
    public final int widthRes;
    public final int heightRes;

    public WidgetProviderInfo(Class<?> providerClass, int group, int widthRes, int heightRes) {
        this.providerClass = providerClass;
        this.group = group;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.className = providerClass.getName();
        this.provider = new ComponentName(
                WeatherWidgetManager.app != null ? WeatherWidgetManager.app.getPackageName() : PACKAGE, className);
    }

    /** The app's providers, made on first use. */
    private static synchronized ArrayList<WidgetProviderInfo> providers() {
        if (providers == null) {
            providers = new ArrayList<>();
            providers.add(new WidgetProviderInfo(BaseWidgetAuto.class, 1, R.dimen.wrv_auto_width, R.dimen.wrv_auto_height));
            providers.add(new WidgetProviderInfo(BaseWidget5x2Styles.class, 2, R.dimen.wrv_5x2_width, R.dimen.wrv_5x2_height));
        }
        return providers;
    }

    /** The provider's component in the app. */
    public ComponentName getProvider() {
        return provider;
    }

    /** The ids of this provider's widgets on the home screen. */
    public int[] getWidgetIds(Context context) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(getProvider());
    }

    /** The provider of the given class; null for a class that is not one of them. */
    public static WidgetProviderInfo forClass(Class<?> providerClass) {
        for (WidgetProviderInfo info : providers()) {
            if (info.providerClass == providerClass) {
                return info;
            }
        }
        return null;
    }

    /** Like forClass; without a class, the first provider. */
    public static WidgetProviderInfo getForProvider(Class<?> providerClass) {
        return providerClass == null ? providers().get(0) : forClass(providerClass);
    }

    /** The provider that shows the widget, or null. */
    public static WidgetProviderInfo getForWidget(int appWidgetId) {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(WeatherWidgetManager.app).getAppWidgetInfo(appWidgetId);
        if (info == null || info.provider == null) {
            return null;
        }
        for (WidgetProviderInfo provider : providers()) {
            if (provider.className.equals(info.provider.getClassName())) {
                return provider;
            }
        }
        return null;
    }

    public static void setTheme(int appWidgetId, WidgetTheme theme) {
        themeByWidgetId.put(appWidgetId, theme);
    }

    /** Forgets the theme and status of removed widgets. */
    public static void forget(int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            themeByWidgetId.remove(id);
            statusByWidgetId.delete(id);
            cityByWidgetId.delete(id);
        }
    }

    /** Draws the widgets: each shows its city's weather in its theme, at the size the home screen gives. */
    public void update(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        float density = context.getResources().getDisplayMetrics().density;
        for (int id : appWidgetIds) {
            WeatherReport report = reportFor(id);
            // Only this provider's widgets: another provider draws its own.
            if (report == null || getForWidget(id) != this) {
                continue;
            }
            WidgetTheme theme = themeByWidgetId.get(id, WidgetTheme.byGroup.get(group).get(0));
            Bundle options = manager.getAppWidgetOptions(id);
            int width = (int) (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) * density);
            int height = (int) (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) * density);
            if (width <= 0 || height <= 0) {
                width = context.getResources().getDimensionPixelSize(widthRes);
                height = context.getResources().getDimensionPixelSize(heightRes);
            }
            RemoteViews views = WeatherRemoteViews.draw(id, theme, report, width, height, true);
            if (views != null) {
                manager.updateAppWidget(id, views);
            }
        }
    }

    /** The report the widget shows: its city's, else the current city's, else the first saved; null with none saved. */
    public static WeatherReport reportFor(int appWidgetId) {
        WeatherReport report = WeatherDataManager.getReport(cityByWidgetId.get(appWidgetId, AppSettings.getCurrentCityId()));
        ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
        return report != null || reports.isEmpty() ? report : reports.get(0);
    }

    /** The widget moves to the saved city after the one it shows; after the last comes the first. */
    public static void nextCity(int appWidgetId) {
        WeatherReport report = reportFor(appWidgetId);
        if (report != null) {
            ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
            cityByWidgetId.put(appWidgetId, reports.get((reports.indexOf(report) + 1) % reports.size()).city.id);
        }
    }

    /** Asks every widget of every provider to redraw. */
    public static void refreshAll() {
        Context context = WeatherWidgetManager.app;
        if (context == null) {
            return;
        }
        for (WidgetProviderInfo info : providers()) {
            int[] ids = info.getWidgetIds(context);
            if (ids == null || ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(info.getProvider());
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }

    /** A city's weather changed: the widgets, which show the app's cities, redraw. */
    public static void notifyCityUpdated(int cityId, boolean changed) {
        if (changed) {
            refreshAll();
        }
    }
}
