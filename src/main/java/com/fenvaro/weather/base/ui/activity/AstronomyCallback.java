/*
 * OkHttp callback for the astronomy request of ActivityTodayAstronomicalBase. A response body is
 * parsed with Gson into AstronomyData, stored in the activity's static cache and shown through
 * AstroInfoUpdater; a failed call, or a body that cannot be read or parsed, shows the
 * request-failed message instead. OkHttp may call these methods off the main thread, so every view
 * change is posted with runOnUiThread.
 */
package com.fenvaro.weather.base.ui.activity;

import model.AstronomyData;

import app.callbacks2.AstroInfoUpdater;

import android.view.View;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AstronomyCallback implements Callback {
    public final ActivityTodayAstronomicalBase activity;

    public AstronomyCallback(ActivityTodayAstronomicalBase activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        showRequestFailed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        final ResponseBody body = response.body();
        if (body != null) {
            try {
                AstronomyData data = new Gson().fromJson(body.string(), AstronomyData.class);
                // Stored before the null check, so a parse that yields null also clears the cache
                // and the next loadData fetches again.
                ActivityTodayAstronomicalBase.astronomyData = data;
                if (data != null) {
                    activity.runOnUiThread(new AstroInfoUpdater(activity, data));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showRequestFailed();
            }
        }
    }

    /** Replaces the spinner with the request-failed message, on the main thread. */
    void showRequestFailed() {
        // The raw activity reference does not carry the binding type, hence the cast on each use.
        activity.runOnUiThread(() -> {
            ((ActivityTodayAstronomicalBinding) activity.binding).errorTextTv.setText(activity.getString(R.string.request_data_fail_tx));
            ((ActivityTodayAstronomicalBinding) activity.binding).loadingErrorLayout.setVisibility(View.VISIBLE);
            ((ActivityTodayAstronomicalBinding) activity.binding).loadingPb.setVisibility(View.GONE);
        });
    }
}
