package fenvaro.lib.weather.remote_view.app_widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.widget.provider.WidgetProviderInfo;

/** The provider of the auto-sized weather widget (themes of group 1). */
public class BaseWidgetAuto extends AppWidgetProvider {

    /** Each widget shows its city's weather in its theme. */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetProviderInfo.forClass(BaseWidgetAuto.class).update(context, appWidgetManager, appWidgetIds);
    }

    /** A removed widget's theme and status are forgotten. */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetProviderInfo.forget(appWidgetIds);
    }
}
