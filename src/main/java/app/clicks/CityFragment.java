package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvaro.weather.R;

import app.weather.holder.AqiHolder;
import citydata.CityWeatherBuilder;

/**
 * The air quality card of the city given as "CITY_ID", as the main screen's AQI card shows it.
 */
public final class CityFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_main_holder_aqi, container, false);
        AqiHolder holder = new AqiHolder(view);
        holder.initBinding();
        holder.initViews();
        CityWeatherBuilder item = new CityWeatherBuilder();
        item.setCityId(requireArguments().getInt("CITY_ID", -1));
        holder.bindData(item);
        return view;
    }
}
