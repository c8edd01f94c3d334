package horoscope

import androidx.annotation.DrawableRes

/** The horoscope tip's payload: the sign (1..12), the tip's title and text, the sign's picture. */
data class Item(
    val sign: Int,
    val title: String,
    val value: String,
    @DrawableRes val iconRes: Int
)
