package com.fenvaro.weather.view.widget.empty_city;

import android.widget.Toast;

import com.fenvaro.weather.R;

import app.loading.LoadingDialog;
import fenvaro.lib.weather.weather_data.ReportManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.LocationInfo;

/**
 * Hears how adding a suggested city of the view ended: the loading dialog closes, and the view's
 * listener is told whether the city was added.
 */
public class WeatherRequestCallback implements ReportManager.UpdateListener {
    public final EmptyCityTipsView view;

    public WeatherRequestCallback(EmptyCityTipsView view) {
        this.view = view;
    }

    @Override
    public void onSucceed(LocationInfo city, WeatherReport report) {
        end(report != null);
    }

    @Override
    public void onFailed(LocationInfo city) {
        end(false);
        Toast.makeText(view.getContext(), R.string.unknown_location_please_try_again, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(LocationInfo city) {
        LoadingDialog.dismissShown();
        view.request = null;
    }

    private void end(boolean added) {
        LoadingDialog.dismissShown();
        view.request = null;
        if (view.listener != null) {
            view.listener.onResult(added);
        }
    }
}
