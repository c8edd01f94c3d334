/*
 * Routes taps from several kinds of rows through one listener. The kind field picks the branch,
 * and target and data are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on click. The empty-city branch shares lastClickTime and request with the
 * EmptyCityTipsView: a tap must pass a one-second gate, and only then is the old request cancelled
 * and replaced.
 */
package app.adapters;

import android.content.Context;
import android.widget.TextView;

import app.ads.InterstitialLoader;
import app.callbacks2.EmptyCityTipsListener;
import app.weather.ui4.DailyLaunchAction;

import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.view.widget.empty_city.TipsCallback;
import com.fenvaro.weather.view.widget.empty_city.WeatherRequestCallback;

import fenvaro.lib.weather.weather_data.ReportManager;

import forecast.LocationInfo;
import forecast.DailyForecast;
import host.ListHost;
import adapter.SearchResultAdapter;
import app.loading.LoadingDialog;

import java.lang.ref.WeakReference;

// Click listener shared by several views; kind selects the action.
public final class CitySearchClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public CitySearchClickListener (Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick (android.view.View view) {
        Object target = this.target;
        Object data = this.data;

        switch (kind) {
            case 0 -> {
                // Kind 0 expects a DailyViewHolder and a DailyForecast. The adapter's context
                // builds the action for the day's id and is passed with it to
                // InterstitialLoader.show.
                DailyForecastAdapter.DailyViewHolder holder = (DailyForecastAdapter.DailyViewHolder) target;
                DailyForecast data2 = (DailyForecast) data;
                Context context = holder.adapter.context;
                DailyLaunchAction action = new DailyLaunchAction(context, data2.id);
                InterstitialLoader.show(context, action);
            }
            case 1 -> {
                SearchResultAdapter.CityHolder itemView = (SearchResultAdapter.CityHolder) target;
                LocationInfo data2 = (LocationInfo) data;
                ListHost host = itemView.adapter.host;
                int debug = ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION;

                ((ActivityCitiesSearchBase) host.activity).addCity(data2);
            }
            default -> {
                EmptyCityTipsView.TipsViewHolder holder = (EmptyCityTipsView.TipsViewHolder) target;
                TipsCallback callback = holder.callback;
                if (callback != null) {
                    EmptyCityTipsView outer = callback.view;
                    if (outer.listener != null) {
                        // ignore repeated taps within one second
                        if (Math.abs(outer.lastClickTime - System.currentTimeMillis()) < 1000L) {
                            return;
                        }
                        // The time is stamped before the dialog and request start, so taps made
                        // while they open already fall inside the gate.
                        outer.lastClickTime = System.currentTimeMillis();
                        // The earlier request is cancelled now because its field is overwritten
                        // below, after which this view can no longer reach it.
                        if (outer.request != null)
                            outer.request.cancel();
                        EmptyCityTipsListener tipsListener = (EmptyCityTipsListener) outer.listener;
                        Context context = tipsListener.activity;
                        // The dialog gets the context through a WeakReference. Its message view
                        // may be null, so the text is set only when it exists.
                        LoadingDialog dialog = LoadingDialog.show(new WeakReference<>(context));
                        String message = context.getString(2131886804);
                        TextView messageView = dialog.messageView;
                        if (messageView != null) {
                            messageView.setText(message);
                        }
                        WeatherRequestCallback listener = new WeatherRequestCallback(outer);
                        // The new request's result goes to a WeatherRequestCallback built around
                        // outer, and the handle is stored for the next tap's cancel.
                        outer.request = ReportManager.create((LocationInfo) data, null, false, false, 0, listener);
                    }
                }
            }
        }
    }
}
