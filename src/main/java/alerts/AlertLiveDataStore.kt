package alerts

import androidx.lifecycle.MutableLiveData
import bean.SmartAlertSummary

/** The alert summary of each city, by city id, as a live value the tips row observes. */
object AlertLiveDataStore {
    private val byCity = HashMap<Int, MutableLiveData<SmartAlertSummary>>()

    @JvmStatic
    fun getAlertLiveData(cityId: Int): MutableLiveData<SmartAlertSummary> =
        byCity.getOrPut(cityId) { MutableLiveData() }
}
