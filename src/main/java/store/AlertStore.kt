package store

import androidx.lifecycle.MutableLiveData
import fenvaro.lib.weather.weather_data.WeatherReport
import model.AlertItem

/**
 * The alert rows of the cities: built from a report's alerts, with a live value per city id that
 * announces changes to the list.
 */
object AlertStore {
    val liveDataByCity = HashMap<Int, MutableLiveData<AlertItem?>>()

    /** A city's alerts as rows; the alert level is the row type. */
    class CityAlerts(val cityId: Int, val items: ArrayList<AlertItem>) {
        /** The rows, or null for another city or a city without alerts. */
        fun alertsFor(cityId: Int): ArrayList<AlertItem>? =
            if (cityId == this.cityId && items.isNotEmpty()) items else null
    }

    fun cityAlerts(report: WeatherReport): CityAlerts =
        CityAlerts(report.city.id, report.alerts.mapTo(ArrayList()) {
            AlertItem(it.id, it.level, it.title, it.description)
        })
}
