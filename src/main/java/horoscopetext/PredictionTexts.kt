package horoscopetext

import android.content.Context
import com.fenvaro.weather.R
import com.quavitia.lib_moon_data.astrology.network.model.PredictionBean

/** The headline of a horoscope for the cards that show it in short: a title and the cosmic tips. */
object PredictionTexts {
    data class Texts(val title: String, val text: String?)

    @JvmStatic
    fun build(context: Context, prediction: PredictionBean): Texts =
        Texts(context.getString(R.string.smart_today_horoscope), prediction.luck.cosmic_tips)
}
