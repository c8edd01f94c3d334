package horoscope

import android.content.Context
import androidx.lifecycle.Observer
import com.fenvaro.weather.R
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import com.quavitia.lib_moon_data.astrology.network.model.PredictionBean

/**
 * Pairs an integer result code with the horoscope payload, which may be null.
 */
data class HoroscopeUiBean(
    val success: Int,
    val horoscopeBean: HoroscopeBean?
) {
    /** A LiveData observer that hands each value to action. */
    class LiveDataObserver<T>(private val action: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            action(value)
        }
    }

    companion object {
        /** The horoscope tip's title and text: today's horoscope, with its cosmic tip (or the personal text). */
        @JvmStatic
        fun build(context: Context, prediction: PredictionBean): Pair<String, String> {
            val text = prediction.luck.cosmic_tips?.takeIf { it.isNotEmpty() } ?: prediction.personal ?: ""
            return Pair(context.getString(R.string.smart_today_horoscope), text)
        }
    }
}
