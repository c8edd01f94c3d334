/*
 * Caches one MutableStateFlow of HoroscopeUiBean per planet, time dimension and formatted date,
 * and fills it from HoroscopeRepository when loadHoroscope runs. Keys use the view model's
 * creation time, shifted one day ahead for dimension 2, so the UI can collect a flow before or
 * after loading starts. The status values used are 0 before data, 1 with data, and 2 on failure or
 * no internet.
 */
package app.ui.listener

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import horoscope.HoroscopeUiBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.weather.horoscope.HoroscopeRepository
import formatting.DateFormats
import java.util.Date

class HoroscopeViewModel(
) : ViewModel() {
    /**
     * Fixed at construction, so every key and request in this instance uses the same day, even
     * across midnight.
     */
    private val createdAt = System.currentTimeMillis()
    private val flows = HashMap<String, MutableStateFlow<HoroscopeUiBean>>()

    /**
     * Example: planet 3, dimension 2 and creation day D give the key "3-2-" followed by D+1
     * formatted.
     */
    fun getDataFlow(planet: Int, timeDimension: Int) = let {
        val t = when(timeDimension) {
            2 -> createdAt + (1000 * 86400L)
            else -> createdAt
        }
        val date = DateFormats.getDateFormat().format(Date(t))
        val key = "$planet-$timeDimension-" + date
        // Returns the stored flow, or a fresh one with status 0 that is kept only when the key was
        // missing. The fresh default is built on every call.
        flows.getOrDefault(key, MutableStateFlow(HoroscopeUiBean(0, null))).also {
            Log.i("HoroscopeViewModel", "getDataFlow = $key")
            flows[key] = it
        }
    }

    fun loadHoroscope(context: Context, planet: Int, timeDimension: Int) {
        // Request type passed to the repository
        val dimension = when(timeDimension) {
            // Example: dimension 4 becomes request type 3, while 1, 2 and unknown values become 1,
            // so today and tomorrow differ only in the time sent.
            1 -> 1
            4 -> 3
            2 -> 1
            3 -> 2
            5 -> 4
            else -> 1
        }
        // Repeats the one-day shift from getDataFlow so the request date matches the flow key.
        val time = if (timeDimension == 2) createdAt + (1000 * 86400L) else createdAt
        val dataFlow = getDataFlow(planet, timeDimension)

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = cm.activeNetwork
        // Only a network reporting NET_CAPABILITY_INTERNET counts, and a missing network or
        // missing capabilities yields false.
        val isConnected = activeNetwork?.let { cm.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (isConnected.not()) {
            viewModelScope.launch {
                dataFlow.emit(HoroscopeUiBean(2, null))
            }
            return
        }
        viewModelScope.launch {
            // After an earlier failure, the flow is reset to status 0 and waits two seconds before
            // fetching again.
            if (dataFlow.first()?.success == 2) {
                dataFlow.emit(HoroscopeUiBean(0, null))
                delay(2000L)
            }
            // Each collected result becomes status 1 with data, and a null result becomes status
            // 2.
            HoroscopeRepository.fetchHoroscope(planet, dimension, time)
                .collect {
                    if (it == null) {
                        dataFlow.emit(HoroscopeUiBean(2, null))
                    } else {
                        dataFlow.emit(HoroscopeUiBean(1, it))
                    }
                }
        }
    }
}
