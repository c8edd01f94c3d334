package com.quavitia.lib_moon_data.astrology.network.model

/**
 * A horoscope as the astrology service sends it, for one sign (constellationType 1..12) and one
 * period. The field names are the service's.
 */
data class HoroscopeBean(
    val constellationType: Int,
    val prediction: PredictionBean?,
    val special: SpecialBean?
)

/** The texts of a horoscope: the lucky values and one text for each part of life. */
data class PredictionBean(
    val luck: LuckBean,
    val health: String?,
    val emotions: String?,
    val personal: String?,
    val travel: String?,
    val profession: String?
)

/** The lucky values; the lists are texts with commas between the items. */
data class LuckBean(
    val cosmic_tips: String?,
    val lucky_color: String?,
    val lucky_number: String?,
    val lucky_alphabets: String?,
    val tips_for_singles: String?,
    val tips_for_couples: String?
)

/** Values for the screen: the lucky colours as colour codes, in the order of their names. */
data class SpecialBean(
    val lucky_color_codes: String?
)
