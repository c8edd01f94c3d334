package network;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit instance of the air quality service, at the weather server in use. Making
 * an AirClient stores it in retrofit; callers make one under LOCK while it is still null.
 */
public final class AirClient {
    public static final Object LOCK = new Object();
    public static volatile Retrofit retrofit;

    public AirClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(WeatherDataManager.getServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
