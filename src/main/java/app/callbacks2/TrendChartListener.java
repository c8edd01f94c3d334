/*
 * Adapts one wrapped owner object to four callback interfaces: a layout click, a promotion result,
 * a trend chart's scroll state and a health list item click. Each method casts owner to the type
 * its callback needs and reads state from it, so nothing is cached between calls.
 */
package app.callbacks2;

import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

import app.promotion.PromotionCallback;
import app.promotion.PromotionResult;

import adapter.HealthAdapter;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;
import forecast.HealthIndex;

/**
 * Serves three callbacks, and each casts owner to a different type. Source clicks need an
 * ActivitySwitchDatasourceBase, promotion results need an AbstractLaunchActivity.LaunchCallback, and
 * scroll changes need an ActivityWeatherTrendBase. Any other owner throws ClassCastException.
 */
public final class TrendChartListener implements TrendHorizontalScrollView.OnScrollStateChangedListener, ActivitySwitchDatasourceDetailBase.PendingActionListener, PromotionCallback, HealthAdapter.OnItemClickListener {
    /**
     * Held as Object so one class can serve every interface. The cast happens per call, so a wrong
     * owner fails only when that callback fires.
     */
    public final Object owner;

    public TrendChartListener(Object obj) {
        this.owner = obj;
    }

    /**
     * Forwards to owLayout.callOnClick, which runs that view's click listener, so the same
     * handling as a real tap runs.
     */
    @Override
    public void onLayoutClick() {
        ((ActivitySwitchDatasourceBase<?>) owner).binding.owLayout.callOnClick();
    }

    /**
     * Any promotion result continues the launch flow. launchNext runs before finish, so the next
     * screen is started while the launch activity is still alive.
     */
    @Override
    public void onResult(PromotionResult promotionResult) {
        AbstractLaunchActivity.LaunchCallback callback = (AbstractLaunchActivity.LaunchCallback) owner;
        String text = promotionResult.text;
        AbstractLaunchActivity abstractLaunchActivity = callback.activity;
        abstractLaunchActivity.launchNext();
        abstractLaunchActivity.finish();
    }

    /**
     * Only the idle state recolors the UV icon from the chart's current item. For values [3.0,
     * 7.6] and index 1, the cast gives UV 7 for getUvColor. The length check skips recoloring when
     * no values exist or the index is past the end. The range labels and chart bounds are
     * refreshed on every state change.
     */
    @Override
    public void onScrollStateChanged(TrendHorizontalScrollView.ScrollState state) {
        int i = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
        TrendHorizontalScrollView.ScrollState idle = TrendHorizontalScrollView.ScrollState.IDLE;
        ActivityWeatherTrendBase activityWeatherTrendBase = (ActivityWeatherTrendBase) owner;
        if (state == idle) {
            int currentItemIndex = ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).uvIndexChart.getCurrentItemIndex();
            float[] uvValues = activityWeatherTrendBase.uvIndexValues;
            if (uvValues != null && uvValues.length > currentItemIndex) {
                int uvIndex = (int) uvValues[currentItemIndex];
                ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).uvIndexInfo.setColorFilter(activityWeatherTrendBase.getUvColor(uvIndex));
            }
        }
        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).uvIndexCatalog
                .setRange(String.valueOf(activityWeatherTrendBase.uvIndexMax), String.valueOf(activityWeatherTrendBase.uvIndexMin),
                ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).uvIndexChart.getMaxY(),
                ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.binding).uvIndexChart.getMinY());
    }

    /** A tapped life index of the health base screen: its detail is shown. */
    @Override
    public void onItemClick(HealthIndex item, int position) {
        ((ActivityWeatherHealthBase<?>) owner).showDetail(item);
    }
}
