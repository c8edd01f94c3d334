package radar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvaro.weather.view.radar.GoWeatherRadarView;

import java.util.ArrayList;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * Puts the radar map into the frames that show it (the radar, windy, earthquake, alert and report
 * cards and screens): attach adds a radar web view to a frame, bind loads the radar of a saved
 * city there, detach takes the view out again.
 */
public final class RadarHelper {
    public static final RadarHelper instance = new RadarHelper();

    private RadarHelper() {
    }

    /** Adds a radar view to layout unless it holds one already; returns it. */
    public GoWeatherRadarView attach(FrameLayout layout) {
        GoWeatherRadarView view = findRadarView(layout);
        if (view == null) {
            view = new GoWeatherRadarView(layout.getContext(), null, 0);
            layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** Takes the radar view out of layout and stops it. */
    public void detach(FrameLayout layout) {
        GoWeatherRadarView view = findRadarView(layout);
        if (view != null) {
            view.stopLoading();
            layout.removeView(view);
            view.destroy();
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
        attach(layout).load(report.location.latitude, report.location.longitude);
    }

    private static GoWeatherRadarView findRadarView(FrameLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof GoWeatherRadarView) {
                return (GoWeatherRadarView) child;
            }
        }
        return null;
    }
}
