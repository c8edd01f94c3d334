package com.quavitia.lib_moon_data.astrology.network

import fenvaro.lib.weather.weather_data.WeatherApi
import fenvaro.lib.weather.weather_data.WeatherDataManager
import okhttp3.Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * STAND-IN for the maker's astrology service (not served): asks the configured server
 * (WeatherDataManager's server setting) for the horoscope of a sign and request type on the day of
 * a time, GET {server}horoscope?sign=&type=&date=yyyy-MM-dd, and gives the answer's JSON text
 * (HoroscopeBean's fields); null when none came.
 */
object HoroscopeApi {
    fun fetch(constellationType: Int, dimension: Int, time: Long): String? {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
        val url = WeatherDataManager.getServerUrl() + "horoscope?sign=$constellationType&type=$dimension&date=$date"
        return try {
            WeatherApi.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
