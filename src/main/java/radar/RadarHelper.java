package radar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import java.util.ArrayList;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * Puts the radar map into the frames that show it (the radar, windy, earthquake, alert and report
 * cards and screens): attach adds a radar layout (the radar page with its layer, zoom and locate
 * buttons) to a frame, bind loads the radar of a saved city there, detach takes it out again.
 */
public final class RadarHelper {
    public static final RadarHelper instance = new RadarHelper();

    private RadarHelper() {
    }

    /** Adds a radar layout to layout unless it holds one already; returns it. */
    public GoWeatherRadarLayout attach(FrameLayout layout) {
        GoWeatherRadarLayout view = findRadarView(layout);
        if (view == null) {
            view = new GoWeatherRadarLayout(layout.getContext(), null);
            layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** Takes the radar layout out of layout and stops its page. */
    public void detach(FrameLayout layout) {
        GoWeatherRadarLayout view = findRadarView(layout);
        if (view != null) {
            view.timeoutTimer.cancel();
            layout.removeView(view);
            if (view.radarWebView != null) {
                view.radarWebView.stopLoading();
                view.radarWebView.destroy();
            }
        }
    }

    /** Loads the radar of the saved city with this id into layout; an unknown city loads nothing. */
    public void bind(FrameLayout layout, int cityId) {
        show(layout, WeatherDataManager.getReport(cityId));
    }

    /** Loads the radar of the saved city with this location key into layout. */
    public void bind(FrameLayout layout, String locationKey) {
        ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
        for (WeatherReport report : reports) {
            if (locationKey != null && locationKey.equals(report.location.key)) {
                show(layout, report);
                return;
            }
        }
    }

    private void show(FrameLayout layout, WeatherReport report) {
        if (report == null) {
            return;
        }
        attach(layout).loadRadar(report.location.latitude, report.location.longitude);
    }

    private static GoWeatherRadarLayout findRadarView(FrameLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof GoWeatherRadarLayout) {
                return (GoWeatherRadarLayout) child;
            }
        }
        return null;
    }
}
