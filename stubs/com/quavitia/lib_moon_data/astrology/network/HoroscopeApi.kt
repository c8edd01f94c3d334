package com.quavitia.lib_moon_data.astrology.network

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

/** Stands in for the maker's astrology service (not served): it answers no horoscope. */
object HoroscopeApi {
    fun fetch(constellationType: Int, dimension: Int, time: Long): HoroscopeBean? = null
}
