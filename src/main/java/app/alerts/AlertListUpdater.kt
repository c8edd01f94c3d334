/*
 * Rebuilds a fragment's alert list whenever it is invoked: it reads the city's alerts from the
 * store and attaches a fresh adapter to the fragment's list.
 */
package app.alerts

import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.AdapterListener
import fenvaro.lib.weather.weather_data.WeatherReport
import model.AlertItem
import store.AlertStore

class AlertListUpdater(
    private val cityData: WeatherReport,
    private val fragment: AlertRemindFragment
) : (AlertItem?) -> Unit {
    override fun invoke(item: AlertItem?) {
        val cityAlerts = AlertStore.cityAlerts(cityData)
        // The passed item is ignored; when the city has no alert list nothing changes and the old
        // adapter stays.
        cityAlerts.alertsFor(fragment.cityId)?.run {
            fragment.mViewBinding.apply {
                AlertAdapter(fragment.cityId).also {
                    it.items = this@run
                    it.notifyDataSetChanged()
                    rvList.layoutManager = LinearLayoutManager(fragment.requireContext())
                    rvList.adapter = it
                    it.listener = AdapterListener(4, fragment)
                }
            }
        }
    }
}
