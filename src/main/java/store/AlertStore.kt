package store

import alerts.AlertLiveDataStore
import androidx.lifecycle.MutableLiveData
import bean.SmartAlertSummary
import fenvaro.lib.weather.weather_data.WeatherReport
import model.AlertItem

/**
 * The alert rows of the cities: built from a report's alerts, with a live value per city id that
 * announces changes to the list.
 */
object AlertStore {
    val liveDataByCity = HashMap<Int, MutableLiveData<AlertItem?>>()

    /** A city's alerts as rows of type 100, the weather alert rows, each with its alert's id. */
    class CityAlerts(val cityId: Int, val items: ArrayList<AlertItem>) {
        /** The rows, or null for another city or a city without alerts. */
        fun alertsFor(cityId: Int): ArrayList<AlertItem>? =
            if (cityId == this.cityId && items.isNotEmpty()) items else null
    }

    fun cityAlerts(report: WeatherReport): CityAlerts =
        CityAlerts(report.city.id, report.alerts.mapTo(ArrayList()) {
            AlertItem(it.id, 100, it.title, it.description)
        })

    /**
     * Tells the observers of the report's city of its alerts just applied: the alert list gets its
     * first row, the tips row the first alert's title and text (null when there is none).
     */
    @JvmStatic
    fun post(report: WeatherReport) {
        val first = cityAlerts(report).items.firstOrNull()
        liveDataByCity.getOrPut(report.city.id) { MutableLiveData() }.postValue(first)
        AlertLiveDataStore.getAlertLiveData(report.city.id).postValue(first?.let { SmartAlertSummary(it.title, it.content) })
    }
}
