package app.widget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;

import app.widget.remote.WeatherWidgetManager;
import app.widget.remote.WidgetTheme;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;

/**
 * One of the app's widget providers, and the widgets' shared state: the theme and status chosen
 * for each widget id.
 */
public final class WidgetProviderInfo {
    public static SparseArray<WidgetTheme> themeByWidgetId = new SparseArray<>();
    public static SparseIntArray statusByWidgetId = new SparseIntArray();
    /** The app's package, as the manifest names it, until the application is known. */
    private static final String PACKAGE = "com.fenvaro.weather";
    private static ArrayList<WidgetProviderInfo> providers;

    public final Class<?> providerClass;
    public final String className;
    public final ComponentName provider;

    public WidgetProviderInfo(Class<?> providerClass) {
        this.providerClass = providerClass;
        this.className = providerClass.getName();
        this.provider = new ComponentName(
                WeatherWidgetManager.app != null ? WeatherWidgetManager.app.getPackageName() : PACKAGE, className);
    }

    /** The app's providers, made on first use. */
    private static synchronized ArrayList<WidgetProviderInfo> providers() {
        if (providers == null) {
            providers = new ArrayList<>();
            providers.add(new WidgetProviderInfo(BaseWidgetAuto.class));
            providers.add(new WidgetProviderInfo(BaseWidget5x2Styles.class));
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
