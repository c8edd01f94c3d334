package com.fenvaro.air.service;

import app.aqi.AqiMapData;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The air quality service of the weather server, as Retrofit makes it from AirClient's instance.
 */
public interface AirService {
    /** The stations around a place, for the AQI map (AqiMapHolder). */
    @GET("aqi_map")
    Call<AqiMapData> aqiMap(@Query("lat") double latitude, @Query("lon") double longitude);
}
