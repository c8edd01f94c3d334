package com.fenvaro.weather.base.ui.activity;

import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import prefs.PrefsHelper;

/**
 * Horoscope screen: a header with the chosen sign and the readings loaded from the horoscope
 * service. The chosen sign is kept in the "constellation_type" preference.
 */
public class ActivityConstellationBase extends BaseActivity<ActivityConstellationBaseBinding> {
    public static final String CURRENT_CONSTELLATION_TYPE = "constellation_type";
    /** The sign shown in the header. */
    public static int currentConstellationType;
    /** Readings loaded so far, one "date==reading" entry each. */
    public static final CopyOnWriteArrayList<String> constellationBeanList = new CopyOnWriteArrayList<>();
    /** The readings of the last load alone. */
    public static final CopyOnWriteArrayList<String> constellationNextMonthBeanList = new CopyOnWriteArrayList<>();

    /** Set while a load runs; the load's success or failure clears it. */
    public boolean isLoading;

    /** The sign dialog's callback: it updates this screen's header when another sign is picked. */
    public static class ConstellationCallback {
        public final BaseActivity activity;

        public ConstellationCallback(ActivityConstellationBase activity) {
            this.activity = activity;
        }
    }

    @Override
    public void initView() {
        currentConstellationType = PrefsHelper.getInt(this, CURRENT_CONSTELLATION_TYPE, 0);
        binding.loadingErrorLayout.setOnClickListener(view -> loadData());
        loadData();
    }

    /** Shows the progress indicator in place of the error layout; the request runs elsewhere. */
    public void loadData() {
        isLoading = true;
        binding.loadingErrorLayout.setVisibility(View.GONE);
        binding.progressCircular.setVisibility(View.VISIBLE);
    }

    /** After a successful load: hides the progress indicator and the error layout. */
    public void refreshViews() {
        isLoading = false;
        binding.progressCircular.setVisibility(View.GONE);
        binding.loadingErrorLayout.setVisibility(View.GONE);
    }

    /** Another sign was stored in currentConstellationType: its readings are loaded anew. */
    public void switchConstellation() {
        PrefsHelper.putInt(this, CURRENT_CONSTELLATION_TYPE, currentConstellationType);
        if (!isLoading) {
            loadData();
        }
    }

    /** The date one month from today as the service's path expects it, e.g. "2024/05/17". */
    public String getNextMonthString() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        return String.format(Locale.US, "%04d/%02d/%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The service answers {"horoscope": {date: [reading, ...]}}; each reading becomes one
     * "date==reading" entry. A body of another shape gives an empty list.
     */
    public static ArrayList<String> parseConstellationList(String json) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject horoscope = new JSONObject(json).getJSONObject("horoscope");
            for (Iterator<String> keys = horoscope.keys(); keys.hasNext(); ) {
                String date = keys.next();
                JSONArray readings = horoscope.getJSONArray(date);
                for (int i = 0; i < readings.length(); i++) {
                    list.add(date + "==" + readings.get(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
