/*
 * Shows the air quality of one city. onCreateView reads the city id into a CityWeatherBuilder,
 * gets that city's report through it, registers for the report's updates and binds the map card
 * once with the report's coordinates. The card and daily list are bound through onUpdateSucceed,
 * the same path each later update takes, and onDestroyView unregisters the listener.
 */
package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvaro.air.ui.AqiDailyHolder;
import com.fenvaro.air.ui.AqiMapHolder;
import com.fenvaro.weather.R;

import app.weather.holder.AqiHolder;
import citydata.CityWeatherBuilder;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The air quality of the city given as "CITY_ID": its card, as the main screen's AQI card shows
 * it, the daily AQI list and the map card. The card and list bind again when the city's report
 * has been updated.
 */
public final class CityFragment extends Fragment implements WeatherReport.UpdateListener {
    public AqiHolder holder;
    public AqiDailyHolder dailyHolder;
    public CityWeatherBuilder item;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aqi_city, container, false);
        holder = new AqiHolder(view.findViewById(R.id.aqi_city_card));
        holder.initBinding();
        holder.initViews();
        dailyHolder = view.findViewById(R.id.aqi_city_daily);
        item = new CityWeatherBuilder();
        // A missing CITY_ID gives -1, and requireArguments throws if the fragment has no arguments
        // at all.
        item.setCityId(requireArguments().getInt("CITY_ID", -1));
        WeatherReport report = item.getWeatherReport();
        if (report != null) {
            report.addUpdateListener(this);
            ((AqiMapHolder) view.findViewById(R.id.aqi_city_map)).bind(report.location.latitude, report.location.longitude, false);
        }
        // Called directly so the card and list show the current data before any update arrives;
        // the flags are not read.
        onUpdateSucceed(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WeatherReport report = item.getWeatherReport();
        if (report != null) {
            // Pairs with the registration in onCreateView, so the report stops calling back into
            // this fragment once its views are gone.
            report.removeUpdateListener(this);
        }
    }

    @Override
    public void onUpdateSucceed(int flags) {
        holder.bindData(item);
        // The card binds even with no report, but the daily list binds only when there is one.
        if (item.getWeatherReport() != null) {
            dailyHolder.bind(item.getWeatherReport());
        }
    }

    @Override
    public void onUpdateFailed(int flags, boolean partial) {
    }
}
