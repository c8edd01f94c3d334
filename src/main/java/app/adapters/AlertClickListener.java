package app.adapters;

import fenvaro.lib.weather.weather_data.WeatherReport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import forecast.DailyForecast;
import forecast.LocationInfo;

/**
 * Kind 0 treats host as a DailyViewHolder, data as a DailyForecast and dialog as a
 * HourlyDetailAdapter. Other kinds treat them as a Context, a WeatherReport and an AlertDialog.
 */
public final class AlertClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object data;
    public final Object dialog;
    public AlertClickListener(Object host, Object data, Object dialog, int kind) {
        this.kind = kind; this.host = host; this.data = data; this.dialog = dialog;
    }
    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: { // DailyAdapter overnight "open more": show the night detail
                DailyAdapter.DailyViewHolder h = (DailyAdapter.DailyViewHolder) host;
                if (((DailyForecast) data).hasNight) {
                    HourlyDetailAdapter a = (HourlyDetailAdapter) dialog;
                    a.expanded = true; a.notifyDataSetChanged();
                }
                // The button is hidden even when the forecast has no night details.
                h.binding.dailyNight.openMoreBtn.setVisibility(View.GONE);
                break;
            }
            default: { // Alert dialog: open the station page for this city and dismiss
                Class<?> act = ((ApplicationWeatherBase.RemoteCallbackImpl) ApplicationWeatherBase.getInstance().remoteCallback).outer
                        .getIntentStationClass();
                Context c = (Context) host;
                Intent intent = new Intent(c, act);
                // NEW_TASK is needed when host is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("notification_come", true);
                // data.location must be a LocationInfo, or this cast throws.
                intent.putExtra("city_id", ((LocationInfo) ((WeatherReport) data).location).id);
                intent.putExtra("click_for_alarm", true);
                c.startActivity(intent);
                ((AlertDialog) dialog).dismiss();
                break;
            }
        }
    }
}
