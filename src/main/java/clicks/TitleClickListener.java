package clicks;

import android.view.View;

import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;

/**
 * The visibility title of the trend screen (type 15): a tap scrolls the visibility chart back to
 * its start, as the other charts' titles do.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TitleClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ActivityWeatherTrend activity = (ActivityWeatherTrend) target;
        ((ActivityWeatherTrendBaseBinding) activity.binding).visibilityScroll.smoothScrollTo(0, 0);
    }
}
