/*
 * Redraws one widget by sending the app widget update broadcast that the system itself sends.
 */
package widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import app.widget.provider.WidgetProviderInfo;
import app.widget.remote.WeatherWidgetManager;

/** Asks a widget's provider to draw that widget again (force: even if nothing changed). */
public final class WidgetUpdateTask implements Runnable {
    public final WidgetProviderInfo item;
    public final int appWidgetId;
    public final boolean force;

    public WidgetUpdateTask(WidgetProviderInfo item, int appWidgetId, boolean force) {
        this.item = item;
        this.appWidgetId = appWidgetId;
        this.force = force;
    }

    @Override
    public void run() {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The explicit component sends the broadcast only to this widget's provider.
        intent.setComponent(item.provider);
        // A one-element id array limits the provider's update to this widget alone.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        WeatherWidgetManager.app.sendBroadcast(intent);
    }
}
