/*
 * Builds a dialog holding a centered vertical column of three text views: city name, temperature
 * and description. They are filled once, when the dialog is created, from the stored report of the
 * city that AppSettings marks as current.
 */
package app.popups;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;
import dimen.DimenUtils;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The current conditions of the city shown, at a glance: its name, temperature and description.
 * A city without current conditions shows "--". A tap outside closes it.
 */
public class CurrentWeatherPopup extends Dialog {
    public CurrentWeatherPopup(Context context) {
        super(context);
        // Twenty dp converted to pixels; the cast drops any fractional pixel.
        int padding = (int) DimenUtils.dpToPx(20f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        TextView cityView = new TextView(context);
        TextView tempView = new TextView(context);
        TextView descView = new TextView(context);
        root.addView(cityView);
        root.addView(tempView);
        root.addView(descView);
        // The report can be null, and then the city name stays empty.
        WeatherReport report = WeatherDataManager.getReport(AppSettings.getCurrentCityId());
        if (report != null) {
            cityView.setText(report.location.name);
        }
        // A report with a location but no current conditions still shows the city's name, with
        // "--" for the temperature and an empty description.
        if (report != null && report.current != null) {
            tempView.setText(TemperatureFormat.formatTemperature(report.current.temperature));
            descView.setText(report.current.description);
        } else {
            tempView.setText("--");
        }
        setContentView(root);
        // The rows are filled before the content is set, and no later report change updates an
        // open dialog.
        setCanceledOnTouchOutside(true);
    }
}
