package app.zodiac

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One of the twelve signs: its id (1 aries .. 12 pisces), its name, its picture, three further
 * texts, and the dates it covers, from startMonth-startDay to endMonth-endDay inclusive (months
 * 1..12).
 */
data class ConstellationInfo(
    val id: Int,
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    @StringRes val text1: Int,
    @StringRes val text2: Int,
    @StringRes val text3: Int,
    val startMonth: Int,
    val startDay: Int,
    val endMonth: Int,
    val endDay: Int
)
