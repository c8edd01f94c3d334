package app.weather.horoscope

import androidx.lifecycle.MutableLiveData
import com.quavitia.lib_moon_data.astrology.network.HoroscopeApi
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import horoscope.HoroscopeUiBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The horoscopes: fetched from the astrology service, and today's of the user's sign kept for the tips card. */
object HoroscopeRepository {
    /** Today's horoscope of the user's sign. */
    @JvmField
    val horoscopeData = MutableLiveData<HoroscopeUiBean>()

    /**
     * The horoscope of the sign (1..12) for the request type [dimension] (1 a day, 2 a week,
     * 3 a month, 4 a year) that holds [time]; null when the service gives none.
     */
    fun fetchHoroscope(constellationType: Int, dimension: Int, time: Long): Flow<HoroscopeBean?> = flow {
        emit(HoroscopeApi.fetch(constellationType, dimension, time))
    }.flowOn(Dispatchers.IO)
}
