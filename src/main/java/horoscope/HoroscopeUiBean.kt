package horoscope

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

/**
 * Pairs an integer result code with the horoscope payload, which may be null.
 */
data class HoroscopeUiBean(
    val success: Int,
    val horoscopeBean: HoroscopeBean?
)
