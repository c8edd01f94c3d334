package format

import app.weather.ui.TemperatureFormat
import fenvaro.lib.weather.weather_data.WeatherReport
import forecast.DailyForecast
import forecast.HourlyForecast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The weather assistant's one-line summary of the days and hours ahead. */
object WeatherTextFormatter {
    /**
     * Today's description and temperature range, and the first coming hour with likely
     * precipitation (probability of 50% or more, data point 26); null without daily data.
     */
    @JvmStatic
    fun format(report: WeatherReport, hourly: List<HourlyForecast>, daily: List<DailyForecast>): String? {
        val today = daily.firstOrNull() ?: return null
        val text = StringBuilder()
        if (!today.dayDesc.isNullOrEmpty()) {
            text.append(today.dayDesc).append(", ")
        }
        text.append(TemperatureFormat.formatTemperature(today.minTemp))
            .append(" ~ ")
            .append(TemperatureFormat.formatTemperature(today.maxTemp))
        val now = System.currentTimeMillis()
        val wet = hourly.firstOrNull { hour ->
            hour.time >= now && (hour.getDataPoint(26)?.value?.toDoubleOrNull() ?: 0.0) >= 50.0
        }
        if (wet != null) {
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            report.city.timeZone?.let { format.timeZone = it }
            text.append(". ").append(format.format(Date(wet.time))).append(" ☂")
        }
        return text.toString()
    }
}
